package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Espera um atraso que cresce com o índice e então leva o alvo até 1f. */
class PulseAnimationCoroutine : suspend (CoroutineScope) -> Unit {
    val mode: Int
    val index: Int
    val target: Any

    /**
     * Pass mode 0, 1 or 2 here (mode 3, a list scroll, waits in src/unbuilt).
     */
    constructor(index: Int, value: Animatable<Float, AnimationVector1D>, mode: Int) {
        this.mode = mode
        this.index = index
        this.target = value
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutine: CoroutineScope) {
        when (mode) {
            0 -> {
                // The delay stops growing at index 30: index 5 waits 80 ms, and index 40 waits 480
                // ms, the same as index 30.
                val delayMs = ((if (index > 30) 30 else index) * 16).toLong()
                delay(delayMs)
                (target as Animatable<Float, AnimationVector1D>).animateTo(
                    1f,
                    spring(dampingRatio = 0.8f, stiffness = 240f)
                )
            }

            1 -> {
                // For example, index 2 waits 2 * 80 + 420 = 580 ms.
                val delayMs = index * 80L + 420L
                delay(delayMs)
                (target as Animatable<Float, AnimationVector1D>).animateTo(1f, StaggerSpring)
            }

            2 -> {
                // Index 2 waits 2 * 110 + 1000 = 1220 ms, so its 900 ms tween ends at 2120 ms.
                val delayMs = index * 110L + 1000L
                delay(delayMs)
                (target as Animatable<Float, AnimationVector1D>).animateTo(
                    1f,
                    tween(durationMillis = 900, easing = FastOutSlowInEasing)
                )
            }
        }
    }
}

/** The entry spring of the staggered bars (mode 1), as mode 0's. */
val StaggerSpring = spring<Float>(dampingRatio = 0.8f, stiffness = 240f)
