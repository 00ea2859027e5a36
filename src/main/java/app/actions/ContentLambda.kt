package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.assistant.UpdateChecker
import app.assistant.Release
import app.dispatch3.restart
import app.ui.UpdateAvailableCard
import dev.quamerel.launcher.MainActivity

/**
 * caseIndex selects which of the three argument shapes target, context and the invoke arguments
 * are cast to. (The other cases wait in src/unbuilt.)
 */
class ContentLambda(
    private val caseIndex: Int,
    private val target: Any?,
    private val context: Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val updateInfo = target as Release?
                val activity = context as MainActivity
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                val currentValue = third as Int?
                if (updateInfo == null) {
                    // Each branch starts a group under its own key. Both reach endReplaceGroup below,
                    // so the calls stay paired whichever path runs.
                    composer.startReplaceGroup(1067972453)
                } else {
                    composer.startReplaceGroup(1067972454)
                    val isDownloading = UpdateChecker.isDownloading.value as Boolean
                    val changed1 = composer.changedInstance(activity) or composer.changed(updateInfo)
                    // The remembered value is reused unless activity or updateInfo changed or it is
                    // still the sentinel; a new one is then remembered.
                    var next = composer.rememberedValue()
                    val sentinel = Composer.Empty
                    if (changed1 || next == sentinel) {
                        next = UpdateCardAction(activity, updateInfo, 0)
                        composer.updateRememberedValue(next)
                    }
                    val onUpdateClick = next as () -> Unit
                    val changed2 = composer.changedInstance(activity) or composer.changed(updateInfo)
                    var next2 = composer.rememberedValue()
                    if (changed2 || next2 == sentinel) {
                        next2 = UpdateCardAction(activity, updateInfo, 1)
                        composer.updateRememberedValue(next2)
                    }
                    restart(composer, 0) { UpdateAvailableCard(updateInfo, isDownloading, onUpdateClick, next2 as () -> Unit) }
                }
                composer.endReplaceGroup()
                return Unit
            }
            else -> return Unit
        }
    }
}
