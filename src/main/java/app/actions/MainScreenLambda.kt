/*
 * Renders the activity's sheet as animated-visibility content. Each invoke casts its three
 * arguments to a scope, a Composer and flags. It then reads the sheet state at call time and
 * passes it, together with the slot-to-entry map, to renderSheet through restart.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.assistant.AppEntry
import app.assistant.AppSlot
import app.dispatch3.restart
import dev.quamerel.launcher.MainActivity
import java.util.LinkedHashMap

class MainScreenLambda(
    private val activity: dev.quamerel.launcher.MainActivity,
    private val settingsMap: LinkedHashMap<AppSlot, AppEntry>,
    private val valueState: State<SheetState>
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        contextScope: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {
        val scope = contextScope as AnimatedVisibilityScope
        val composer = composer as Composer
        val flags = flags as Int?
        // Read on every call, so each invocation renders the current sheet. A null or
        // non-SheetState value fails the cast.
        val currentValue = valueState.value
        restart(composer, 0) { activity.renderSheet(currentValue as SheetState, settingsMap) }
        return Unit
    }
}
