/*
 * Draws the car scene into a DrawScope in a fixed order of layers. Four white glows go down first,
 * outside any layer. Then a layer bounded by the car's box holds the image, the wheel ovals
 * redrawn as rotated, fading copies, two shading gradients and an optional light sweep. The shades
 * and sweep use SrcAtop, so they only touch pixels the layer already has. After the layer is
 * restored come a vignette for a not-ready image and warm light circles scaled by rainAmount.
 * Every position comes from the fixed dp box of rectForDensity, with packed fractional points read
 * through scaleOffset.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastForEachIndexed
import kotlin.math.roundToInt

/**
 * The car photo of the "studio" scene (AvatarMode.PHOTO): floor glows, the photo with its wheels
 * turning (ParticleField's wheel angle and blur), shades, a light sweep at [progress] and the
 * head-light glows at [rainAmount].
 */
class CarPhotoDrawer(
    val state: LoadState,
    val progress: Float,
    val precipitation: ParticleField?,
    val rainAmount: Float
) : (DrawScope) -> Unit {
    /**
     * The glows are drawn before saveLayer so they stay outside the layer, and the SrcAtop shades
     * further down never darken them.
     */
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val rect = rectForDensity()
            val density = 1.dp.toPx()
            // The floor glow is centred across the box and sits 6 dp above its bottom edge at 600
            // dp. Its radius is 0.56 of the box width, about 403 dp for the 720 dp box, and it
            // fades out at 90% of that radius.
            drawGlow(scope, Offset(rect.width * .5f + rect.left, density * 600f - 6 * density), rect.width * .56f, .11f, .9f)
            drawGlow(scope, rect.scaleOffset(CarPhotoPoints.accentColor), 92f * density, .16f, .95f)
            drawGlow(scope, rect.scaleOffset(CarPhotoPoints.surfaceColor), 60f * density, .18f, .9f)
            drawGlow(scope, rect.scaleOffset(CarPhotoPoints.onSurfaceColor), density * 56f, .18f, .85f)
            val bg = rectForDensity()
            // The layer gives the SrcAtop rectangles a destination made only of the image and its
            // wheel copies. It must be closed by the restore after the light sweep; without it the
            // shades would blend against the glows as well.
            drawContext.canvas.saveLayer(bg, Paint())
            drawImageRect(scope, state.icon, bg)
            // The wheels are only animated when there is a particle field and the image is the
            // real photo, not a placeholder.
            precipitation?.takeIf { state.ready }?.let { field ->
                val wheelAngle = field.controller.floatValue
                val blurSpread = field.progress.floatValue
                // With both values at zero the copies would match the untouched image, so the
                // wheel pass is skipped.
                if (wheelAngle != 0f || blurSpread != 0f) {
                    // For example, blurSpread 36 gives round(5) + 1 = 6 copies. Below -3.6 the
                    // count is zero or less and the loop draws nothing.
                    val copyCount = (kotlin.math.round(5f * blurSpread / 36f).toInt() + 1)
                    gradients.fastForEach { anchor ->
                        val width = bg.width
                        val height = bg.height
                        val center = Offset(anchor.x * width + bg.left, anchor.y * height + bg.top)
                        // The 0.985 factor keeps the oval just inside the wheel. For the 720 by
                        // 345 dp box this gives a half width of about 47.5 dp and a half height of
                        // about 65.9 dp.
                        val halfWidth = width * anchor.radiusX * .985f
                        val halfHeight = height * anchor.radiusY * .985f
                        val left = center.x - halfWidth
                        val top = center.y - halfHeight
                        val right = center.x + halfWidth
                        val bottom = center.y + halfHeight
                        val sourcePath = Path().apply {
                            addOval(
                                Rect(
                                    left,
                                    top,
                                    right,
                                    bottom
                                )
                            )
                        }
                        // The dark fill covers the original wheel inside the clip, so only the
                        // rotated copies show there and nothing spills past the oval.
                        clipPath(sourcePath) {
                            drawRect(
                                Color(0xFF26292D),
                                topLeft = Offset(left, top),
                                size = Size(right - left, bottom - top)
                            )
                            // Faded copies of the image, rotated across the sweep within the oval's own proportions
                            for (copy in 0 until copyCount) {
                                // Offsets spread evenly from wheelAngle - blurSpread/2 to
                                // wheelAngle + blurSpread/2. For example, wheelAngle 10 and
                                // blurSpread 14.4 give 3 copies at 2.8, 10 and 17.2 degrees. A
                                // single copy uses wheelAngle.
                                val offset =
                                    wheelAngle + (if (copyCount > 1) (copy.toFloat() / (copyCount - 1) - .5f) * blurSpread else 0f)
                                // The inner scale squeezes y by halfWidth/halfHeight (about 0.72
                                // for the example above), turning the oval into a circle. The
                                // rotation then turns that circle, and the outer scale stretches y
                                // back, so the image turns along the oval rather than around a
                                // circle.
                                withTransform({
                                    scale(1f, halfHeight / halfWidth, center)
                                    rotate(offset, center)
                                    scale(1f, halfWidth / halfHeight, center)
                                }) {
                                    // The first copy is fully opaque and each later one fades as
                                    // 1/2, 1/3 and so on, so the strongest copy sits at the start
                                    // of the sweep.
                                    drawImageRect(scope, state.icon, bg, alpha = 1f / (copy + 1))
                                }
                            }
                        }
                    }
                }
            }
            // This lightens the top and darkens toward the bottom, reaching 0.42 black at the
            // bottom edge of the image.
            drawRect(
                Brush.verticalGradient(
                    0f to Color.White.copy(alpha = .1f),
                    .35f to Color.Transparent,
                    .75f to Color.Transparent,
                    1f to Color.Black.copy(alpha = .42f),
                    startY = bg.top,
                    endY = bg.bottom
                ),
                bg.topLeft,
                bg.size,
                blendMode = BlendMode.SrcAtop
            )
            // This darkens only the leftmost 22% of the image, starting from 0.55 black at its
            // left edge.
            drawRect(
                Brush.horizontalGradient(
                    0f to Color.Black.copy(alpha = .55f),
                    .22f to Color.Transparent,
                    startX = bg.left,
                    endX = bg.right
                ),
                bg.topLeft,
                bg.size,
                blendMode = BlendMode.SrcAtop
            )

            // The sweep is drawn only while progress is strictly inside its run. Its centre moves
            // from 0.35 of a width left of the box at 0 to 0.35 of a width past its right edge at
            // 1. For example, progress 0.5 puts it at the middle of the box.
            if (progress in .001f..0.999f) {
                val beamWidth = bg.width
                val beamCenterX = bg.left + beamWidth * (-.35f + 1.7f * progress)
                val beamHalfWidth = beamWidth * .16f
                // The gradient line runs from top-left to a point lower and to the right, so the
                // bright band lies slanted across the image instead of upright.
                drawRect(
                    Brush.linearGradient(
                        0f to Color.Transparent,
                        .5f to Color.White.copy(alpha = .2f),
                        1f to Color.Transparent,
                        start = Offset(beamCenterX - beamHalfWidth, bg.top),
                        end = Offset(beamCenterX + beamHalfWidth, beamHalfWidth * .6f + bg.top)
                    ),
                    bg.topLeft,
                    bg.size,
                    blendMode = BlendMode.SrcAtop
                )
            }

            // Closing the layer here merges the image, wheels, shades and sweep onto the canvas
            // together.
            drawContext.canvas.restore()
            // The vignette is drawn after the restore with the normal blend, so it also dims the
            // glows inside the box, not just the image.
            if (!state.ready) {
                drawRect(
                    Brush.radialGradient(
                        .6f to Color.Transparent,
                        1f to Color.Black.copy(alpha = .6f),
                        center = bg.center,
                        radius = bg.width * .55f
                    ),
                    bg.topLeft,
                    bg.size
                )
            }
            // When rainAmount is at or near zero, none of the light circles below are drawn.
            if (rainAmount <= .001f) return
            val rainRect = rectForDensity()
            val rainDensity = 1.dp.toPx()
            val rainTint = Color(0xFFFFF1D8)
            // The first light stop gets the larger halo and core (62 and 15 dp); every later stop
            // uses 30 and 9 dp. All alphas scale linearly with rainAmount.
            CarPhotoPoints.lightStops.fastForEachIndexed { index, drop ->
                val center = rainRect.scaleOffset(drop)
                val radius = rainDensity * if (index == 0) 62f else 30f
                val mistRadius = rainDensity * if (index == 0) 15f else 9f
                drawCircle(
                    Brush.radialGradient(listOf(rainTint.copy(alpha = .32f * rainAmount), Color.Transparent), center, radius),
                    radius,
                    center
                )
                drawCircle(
                    Brush.radialGradient(listOf(Color.White.copy(alpha = .9f * rainAmount), Color.Transparent), center, mistRadius),
                    mistRadius,
                    center
                )
            }
            // Each dark stop gets one warm 18 dp circle, slightly stronger in alpha than the
            // light-stop halos.
            CarPhotoPoints.darkStops.fastForEach { drop ->
                val center = rainRect.scaleOffset(drop)
                val radius = 18f * rainDensity
                drawCircle(Brush.radialGradient(listOf(rainTint.copy(alpha = .4f * rainAmount), Color.Transparent), center, radius), radius, center)
            }
            // This centre is 92% across the box and 26 dp below its bottom edge at 600 dp.
            val windCenter = Offset(rainRect.left + rainRect.width * .92f, rainDensity * 600f + 26f * rainDensity)
            // Squashing y to 0.22 about the centre flattens the 260 dp circle into an ellipse
            // about 57 dp tall that lies along the ground.
            scale(1f, 0.22f, windCenter) {
                val windRadius = rainDensity * 260f
                drawCircle(
                    Brush.radialGradient(listOf(rainTint.copy(alpha = .12f * rainAmount), Color.Transparent), windCenter, windRadius),
                    windRadius,
                    windCenter
                )
            }
        }
    }
}

/** The car photo, and whether it is one (a placeholder is dimmed by a vignette). */
class LoadState(val icon: ImageBitmap, val ready: Boolean)

/** A wheel of the photo: centre and radii as fractions of the car's box. */
class WheelAnchor(val x: Float, val y: Float, val radiusX: Float, val radiusY: Float)

/** The two wheels, where the car drawing has them (SceneIcons' 67-unit wheels on its 1000 by 345). */
val gradients = listOf(WheelAnchor(.19f, .759f, .067f, .194f), WheelAnchor(.78f, .759f, .067f, .194f))

/** The car's box, where HorizonScene puts the car: 20 dp in, 255 dp down, 720 by 345 dp. */
fun DrawScope.rectForDensity() = Rect(20.dp.toPx(), 255.dp.toPx(), 740.dp.toPx(), 600.dp.toPx())

/** A point given as fractions of this box, packed as CarPhotoPoints packs them. */
fun Rect.scaleOffset(packed: Long) =
    Offset(left + width * Float.fromBits((packed shr 32).toInt()), top + height * Float.fromBits(packed.toInt()))

/** [image] stretched over [rect]. */
fun drawImageRect(scope: DrawScope, image: ImageBitmap, rect: Rect, alpha: Float = 1f) = scope.drawImage(
    image, dstOffset = IntOffset(rect.left.roundToInt(), rect.top.roundToInt()),
    dstSize = IntSize(rect.width.roundToInt(), rect.height.roundToInt()), alpha = alpha,
)

/** A pool of white light: [alpha] at the centre, gone at [stop] of [radius]. */
fun drawGlow(scope: DrawScope, center: Offset, radius: Float, alpha: Float, stop: Float) = scope.drawCircle(
    Brush.radialGradient(0f to Color.White.copy(alpha = alpha), stop to Color.Transparent, center = center, radius = radius),
    radius, center,
)
