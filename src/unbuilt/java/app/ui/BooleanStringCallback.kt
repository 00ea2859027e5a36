package app.ui

class BooleanStringCallback(
    val host: BuilderSink,
    val mode: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Mode 0 submits false; every other mode submits true.
        if (mode == 0) {
            host.onSubmit(false, value)
        } else {
            host.onSubmit(true, value)
        }
    }
}
