/*
 * Zeroes every animatable in the intro palette, then launches child coroutines in the caller's
 * scope: four AnimationLoopCoroutine loops with indexes 0 to 3 and one PulseAnimationCoroutine per
 * bar.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runAccentSync(palette: IntroAnimatables) {
    // Each snapTo suspends in turn, so all values are zero before any animation starts.
    listOf(palette.offsetX, palette.offsetY, palette.scaleX, palette.scaleY).plus(palette.barsLow)
        .plus(palette.barsHigh).forEach { it.snapTo(0f) }
    launch { AnimationLoopCoroutine(palette, 0) }
    launch { AnimationLoopCoroutine(palette, 1) }
    palette.barsLow.forEachIndexed { i, s ->
        launch(block = PulseAnimationCoroutine(i, s, 1))
    }
    palette.barsHigh.forEachIndexed { i, s ->
        launch(block = PulseAnimationCoroutine(i, s, 2))
    }
    launch { AnimationLoopCoroutine(palette, 2) }
    launch { AnimationLoopCoroutine(palette, 3) }
}
