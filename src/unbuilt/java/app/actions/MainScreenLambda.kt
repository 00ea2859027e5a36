package app.actions

import dev.quamerel.launcher.MainActivity
import java.util.LinkedHashMap
import q0.q_2
import q0.v0_2

class MainScreenLambda(
    private val activity: dev.quamerel.launcher.MainActivity,
    private val settingsMap: LinkedHashMap<Any?, Any?>,
    private val valueState: v0_2
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        contextScope: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {
        val scope = contextScope as l.w_2
        val composer = composer as q_2
        val flags = flags as Int?
        val defaultFlags = MainActivity.DEFAULT_FLAGS
        // Read on every call, so each invocation renders the current sheet. A null or
        // non-SheetContent value fails the cast.
        val currentValue = valueState.value
        activity.renderSheet(currentValue as SheetContent, settingsMap, composer, 0)
        return Unit
    }
}
