package app.ui

class IndexedAction(
    val target: Any?,
    val value: Int,
    val scopeId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // scopeId decides the target's type, so a target of another type throws
        // ClassCastException. (Kinds 0 and 1 build in src/main.)
        when (scopeId) {
            else -> {
                val ev = target as m0.r
                return (ev.e as m2.l0_2).b_3.d(value)
            }
        }
    }
}
