/*
 * Suspends for one step of an intro sequence, chosen by phase; phases 1 to 3 wait first, and phase
 * 5 or any unmatched value repeats the sweep or flicker with no delay.
 */
package app.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import app.assistant.ChimePlayer
import kotlinx.coroutines.delay

// Runs the animation step selected by phase on the given animated values.
suspend fun AnimationLoopCoroutine(a: IntroAnimatables, phase: Int) {
    when (phase) {
        0 -> a.offsetX.animateTo(1f, tween(1400, easing = FastOutSlowInEasing))
        1 -> {
            delay(120)
            a.offsetY.animateTo(1f, spring(1f, 24f))
        }
        2 -> {
            delay(1250)
            // The chime sounds only when enabled, just before the scaleX sweep starts.
            if (ChimePlayer.enabled) ChimePlayer.playPcm(ChimePlayer.toneSecond.value)
            sweepOnce(a.scaleX)
        }
        3 -> {
            delay(1650)
            flickerIn(a.scaleY)
        }
        4 -> a.alpha.animateTo(1f, spring(0.92f, 230f))
        5 -> sweepOnce(a.scaleX)
        else -> flickerIn(a.scaleY)
    }
}
