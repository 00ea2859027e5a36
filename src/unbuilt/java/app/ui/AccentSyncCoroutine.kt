package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every value is reset to 0 before the loops start. The function returns once they are launched,
 * and they run until the receiver scope is cancelled.
 */
internal suspend fun CoroutineScope.runAccentSync(palette: AnimatedValues) {
    listOf(palette.first, palette.second, palette.third, palette.fourth).plus(palette.primaryWaves)
        .plus(palette.secondaryWaves).forEach { it.snapTo(0f) }
    launch { AnimationLoopCoroutine(palette, 0) }
    launch { AnimationLoopCoroutine(palette, 1) }
    palette.primaryWaves.forEachIndexed { i, s ->
        launch { PulseAnimationCoroutine(i, s, 1) }
    }
    palette.secondaryWaves.forEachIndexed { i, s ->
        launch { PulseAnimationCoroutine(i, s, 2) }
    }
    launch { AnimationLoopCoroutine(palette, 2) }
    launch { AnimationLoopCoroutine(palette, 3) }
}
