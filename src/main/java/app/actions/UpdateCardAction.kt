package app.actions

import androidx.lifecycle.lifecycleScope
import app.assistant.Release
import app.assistant.UpdateChecker
import app.dispatch3.SpeedWatchCoroutine
import dev.quamerel.launcher.MainActivity
import kotlinx.coroutines.launch

/** The update card's buttons: kind 0 (Instalar) downloads and installs [release]; 1 (Depois) hides the card. */
class UpdateCardAction(val activity: MainActivity, val release: Release, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) activity.lifecycleScope.launch(block = SpeedWatchCoroutine(activity, release, 8))
        else UpdateChecker.update.value = null
    }
}
