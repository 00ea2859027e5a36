package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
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
     * Pass mode 0, 1 or 2 here (those modes build in src/main), because any other mode casts the
     * Animatable to y.q0_2 and throws.
     */
    constructor(index: Int, value: Animatable<Float, AnimationVector1D>, mode: Int) {
        this.mode = mode
        this.index = index
        this.target = value
    }

    constructor(listState: y.q0_2, index: Int) {
        this.mode = 3
        this.target = listState
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutine: CoroutineScope) {
        when (mode) {
            else -> {
                val state = target as y.q0_2
                state.u.f(index)
            }
        }
    }
}
