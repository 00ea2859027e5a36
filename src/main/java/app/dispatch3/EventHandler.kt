/*
 * Lets a composable be run again through a plain two-argument function. invoke casts the three
 * captured values back to the arguments of one composable, chosen by selector. It then hands
 * restart a lambda that calls that composable with the composer it was given. restart invokes the
 * lambda directly as (Composer, Int), passing a fixed changed value for each branch. The incoming
 * mask is only type-checked, and every branch returns Unit.
 */
package app.dispatch3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.assistant.CallInfo
import app.ui.ClockDigits
import app.ui.IncomingCall
import app.ui.HomeActions
import app.ui.HomeScreen
import app.ui.HomeUiState
import app.ui.StatusBadge
import app.actions.SheetState
import app.assistant.AppEntry
import app.assistant.AppSlot
import dev.quamerel.launcher.MainActivity
import java.util.LinkedHashMap

// Two-argument callbacks that share a class: `selector` picks the variant,
// `first`..`third` hold the values it captured. These are the restart lambdas of the drive
// screen's composables and of MainActivity.renderSheet: they run the composable again with the
// composer they are given.
class EventHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int
) : (Any?, Any?) -> Any? {
    /**
     * The fourth argument is dropped; selector is taken from the last one.
     */
    constructor(first: Any?, second: Any?, third: Any?, unused: Int, selector: Int) : this(first, second, third, selector)

    /**
     * Builds selector 6, which no numbered branch matches, so it reaches the StatusBadge case;
     * label is stored in second and the modifier in first, where that branch reads them.
     */
    constructor(second: String, first: Modifier, third: @Composable ColumnScope.() -> Unit, unused: Int) : this(first, second, third, 6)

    /**
     * Builds selector 3, the ClockDigits case, storing text in second, the digit animations in
     * third and the modifier in first.
     */
    constructor(second: String, third: List<*>, first: Modifier, unused: Int) : this(first, second, third, 3)

    override fun invoke(input: Any?, extra: Any?): Any? {
        return when (selector) {
            2 -> {
                val activity = first as MainActivity
                val sheet = second as SheetState
                @Suppress("UNCHECKED_CAST")
                val map = third as LinkedHashMap<AppSlot, AppEntry>
                // A first argument that is not a Composer throws ClassCastException before
                // renderSheet runs.
                val composer = input as Composer
                val firstChangedMask = extra as Int
                restart(composer, 1) { activity.renderSheet(sheet, map) }
                Unit
            }
            3 -> {
                val text = second as String
                @Suppress("UNCHECKED_CAST")
                val digits = third as List<Animatable<Float, AnimationVector1D>>
                val modifier = first as Modifier
                val composer = input as Composer
                val firstChangedMask = extra as Int
                restart(composer, 1) { ClockDigits(text, digits, modifier) }
                Unit
            }
            4 -> {
                val driveState = first as HomeUiState
                val dependencies = second as HomeActions
                @Suppress("UNCHECKED_CAST")
                val content = third as @Composable (Modifier) -> Unit
                val composer = input as Composer
                val firstChangedMask = extra as Int
                // HomeScreen is restarted with changed 393, StatusBadge with 391, and the other
                // three composables with 1.
                restart(composer, 393) { HomeScreen(driveState, dependencies, content) }
                Unit
            }
            5 -> {
                val callInfo = first as CallInfo
                val onFirstAction = second as () -> Unit
                val onSecondAction = third as () -> Unit
                val composer = input as Composer
                val firstChangedMask = extra as Int
                restart(composer, 1) { IncomingCall(callInfo, onFirstAction, onSecondAction) }
                Unit
            }
            else -> {
                // Besides selector 6, this branch takes 0, 1 and every other unlisted selector, so
                // those must also carry StatusBadge arguments.
                val label = second as String
                val modifier = first as Modifier
                @Suppress("UNCHECKED_CAST")
                val content = third as @Composable ColumnScope.() -> Unit
                val composer = input as Composer
                val firstChangedMask = extra as Int
                restart(composer, 391) { StatusBadge(label, modifier, content) }
                Unit
            }
        }
    }
}

/** Runs [content] with [composer], as the compiled composable takes it: (Composer, changed). */
@Suppress("UNCHECKED_CAST")
internal fun restart(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}
