package app.ui

import app.assistant.ChimePlayer
import coroutines.delay
import animation.AnimationSpecs
import animation.Easings

// Runs the animation step selected by phase on the given animated values.
suspend fun AnimationLoopCoroutine(a: AnimatedValues, phase: Int) {
    // Phase 5 and any unlisted phase repeat the animations of phases 2 and 3, with no delay or
    // chime.
    when (phase) {
        0 -> a.offsetX.c(1f, AnimationSpecs.n(1400, 2, Easings.Standard))
        1 -> {
            delay(120)
            a.offsetY.c(1f, AnimationSpecs.m(1f, 24f, null, 4))
        }
        2 -> {
            delay(1250)
            // The chime plays only when enabled, and the pulse runs either way.
            if (ChimePlayer.enabled) ChimePlayer.playPcm(ChimePlayer.toneSecond.value)
            runPulseAnimation(a.scaleX)
        }
        3 -> {
            delay(1650)
            runFadeAnimation(a.scaleY)
        }
        4 -> a.alpha.c(1f, AnimationSpecs.m(0.92f, 230f, null, 4))
        5 -> runPulseAnimation(a.scaleX)
        else -> runFadeAnimation(a.scaleY)
    }
}
