package app.actions

import dev.quamerel.launcher.MainActivity
import j1.k0_2
import j1.t_2
import l1.d_2
import q0.k2_2

/**
 * caseIndex picks the branch; each branch reads state.value as a Number and casts the input to the
 * type it draws on, so a wrong input type throws ClassCastException.
 */
class GraphicsLayerEffect(
    private val animationState: k2_2,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val index = caseIndex
        val defaultResult = Unit
        val state = animationState
        when (index) {
            0 -> {
                val layerScope = input as k0_2
                val currentValue = MainActivity.DEFAULT_FLAGS
                // Shrinks as the value grows: at 1 the scale is 0.93 and b gets 0.45.
                val scale = 1f - (state.value as Number).toFloat() * 0.07f
                layerScope.h(scale)
                layerScope.q(scale)
                layerScope.b(1f - (state.value as Number).toFloat() * 0.55f)
                return defaultResult
            }
            1 -> {
                val layerScope = input as k0_2
                // At a value of 1 this gives 0.96.
                val scale = 1f - (state.value as Number).toFloat() * 0.04f
                layerScope.h(scale)
                layerScope.q(scale)
                layerScope.g(6f)
                return defaultResult
            }
            2 -> {
                val drawScope = input as d_2
                // d() packs two floats into one Long: the upper 32 bits hold the first, the lower
                // 32 the second.
                val halfWidth = java.lang.Float.intBitsToFloat((drawScope.d() shr 32).toInt()) / 2f
                val scaledHeight = java.lang.Float.intBitsToFloat((drawScope.d() and 0xFFFFFFFFL).toInt()) * 0.75f
                // Packs the centre back the same way. With 400 by 800 the centre is (200, 600) and
                // the radius below is 200.
                val packedCenter = (java.lang.Float.floatToRawIntBits(halfWidth).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(scaledHeight).toLong() and 0xFFFFFFFFL)
                val startColor = t_2.b
                // Starts at 0.55 when the value is 0 and falls to 0.35 at 1.
                val alpha = 0.55f - (state.value as Number).toFloat() * 0.2f
                val endColor = t_2.f
                val colorList = listOf(t_2(t_2.b(alpha, startColor)), t_2(endColor))
                val radialBrush = a1.j_2.i(
                    colorList,
                    packedCenter,
                    java.lang.Float.intBitsToFloat((drawScope.d() shr 32).toInt()) * 0.5f
                )
                val sizePacked = drawScope.d()
                // Both halves are the bits of 0f, which are zero, so origin is 0L.
                val origin = (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
                drawScope.Q(radialBrush, origin, sizePacked, l1.f_2.b)
                return defaultResult
            }
            3 -> {
                val layerScope = input as k0_2
                // Negative, so A moves further the larger the value; at 0 it gets 0.
                val range = -(layerScope.u.a() * 8)
                layerScope.A((state.value as Number).toFloat() * range)
                val scale = 1f + (state.value as Number).toFloat() * 0.04f
                layerScope.h(scale)
                layerScope.q(scale)
                return defaultResult
            }
            4 -> {
                val layerScope = input as k0_2
                val factor = -(state.value as Number).toFloat()
                val width = layerScope.u.a()
                // At 0 the offset is 0 and b is 1. At 1 the offset is -260 times a() and b is 0.
                layerScope.z((width * 260) * factor)
                layerScope.b(1f - (state.value as Number).toFloat())
                return defaultResult
            }
            5 -> {
                val layerScope = input as k0_2
                layerScope.b((state.value as Number).toFloat())
                val factor = 1f - (state.value as Number).toFloat()
                val width = layerScope.u.a()
                // Mirrors branch 4: at 0 the offset is 160 times a() and b is 0. At 1 the offset
                // is 0 and b is 1.
                layerScope.z((width * 160) * factor)
                return defaultResult
            }
            6 -> {
                val layerScope = input as k0_2
                layerScope.b((state.value as Number).toFloat())
                return defaultResult
            }
            7 -> {
                val layerScope = input as k0_2
                layerScope.b((state.value as Number).toFloat())
                return defaultResult
            }
            8 -> {
                val drawScope = input as d_2
                d_2.s(
                    drawScope,
                    t_2.b((state.value as Number).toFloat(), t_2.b),
                    0L,
                    0L,
                    126
                )
                return defaultResult
            }
            else -> {
                // Any caseIndex outside 0 to 8 lands here; h and q get the raw value unscaled.
                val layerScope = input as k0_2
                layerScope.h((state.value as Number).toFloat())
                layerScope.q((state.value as Number).toFloat())
                return defaultResult
            }
        }
    }
}
