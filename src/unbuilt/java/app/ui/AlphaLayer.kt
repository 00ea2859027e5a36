package app.ui

class AlphaLayer(val enabled: Boolean) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as j1.k0_2
        // Disabled content stays visible at 35% opacity instead of disappearing.
        p1.b(if (enabled) 1f else 0.35f)
        return Unit
    }
}
