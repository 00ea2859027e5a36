/*
 * Paints one of three canvas layers as a function object handed to a DrawScope: a scrolling street
 * scene, a static sky-and-floor backdrop, or a scaled icon. The scene and the backdrop work in dp
 * coordinates multiplied by the pixel density and share a 600 dp horizon. Every color alpha in
 * those two layers is multiplied by the alpha field, so 0 hides the street layer and flattens the
 * backdrop to its base color. Because ParticleField state values are read inside invoke, Compose
 * redraws when they change.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp

/**
 * Draw callback whose kind picks the content: 0 is the animated street scene and needs a
 * ParticleField, 1 is the backdrop and allows a null scene, and any other value draws an ActionIcon.
 * The cast happens at draw time, so a scene of the wrong type throws there.
 */
internal class BackgroundCanvasDrawer(
    private val scene: Any?,
    private val tint: Color,
    private val alpha: Float,
    private val kind: Int,
) : (DrawScope) -> Unit {

    /**
     * Backdrop shortcut: takes alpha and tint first and always fixes kind to 1, so the scene may
     * be null.
     */
    constructor(alpha: Float, tint: Color, scene: ParticleField?) : this(scene, tint, alpha, 1)

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when (kind) {
                0 -> {
                    // Throws if scene is null or is not a ParticleField.
                    val scene = scene as ParticleField
                    // Read only to subscribe this drawing to frame changes
                    scene.x.longValue
                    // Pixels per dp; every layout number below is in dp and is multiplied by this.
                    val density = 1.dp.toPx()
                    val glow = scene.alpha.floatValue
                    val groundY = density * 600f
                    // Light level runs from 0.06 at glow 0 to 0.13 at glow 1.
                    val lightLevel = glow * 0.07f + 0.06f
                    // Warm lamp base shifted 15% toward the tint.
                    val lampColor = lerp(Color(0xFFFFE3B8), tint, 0.15f)
                    // Parallax: the skyline moves at 22% of delta, while lamps use the full delta.
                    val layerOffset = scene.delta * 0.22f
                    val spread = scene.y
                    // Widening grows with spread and light; spread 100 at light 0.13 adds 100 ×
                    // 0.22 × 0.13 ≈ 2.9 dp.
                    val extraWidth = spread.floatValue * 0.22f * lightLevel
                    // The skyline is drawn twice side by side so it scrolls without a gap
                    repeat(2) { rep ->
                        scene.particles.forEach { building ->
                            val wrapped = layerOffset % 2600f
                            // Kotlin % keeps the dividend's sign, so wrapped is in [0, 2600) only
                            // for a non-negative offset; copy 1 sits 2600 dp right of copy 0.
                            val repOffset = rep * 2600f
                            val left = building.x - wrapped + repOffset
                            // Culls buildings wholly outside -40..1300 dp; e.g. x 100 with wrapped
                            // 2000 gives -1900 for copy 0 and 700 for copy 1.
                            if (left > 1300f || left + building.width < -40f) return@forEach
                            // Each building rect runs from its top down to the 600 dp ground line.
                            val top = building.top * density
                            // Shade lifts building opacity: shade 0 gives 0.028 × alpha, shade 1
                            // gives 0.048 × alpha.
                            drawRect(
                                Color.White.copy(alpha = (building.shade * 0.02f + 0.028f) * alpha),
                                topLeft = Offset(left * density, top),
                                size = Size((building.width + extraWidth) * density, groundY - top),
                            )
                            // Windows of a kept building are drawn without their own cull, using
                            // the same wrap offsets, 8 dp tall and 6 dp plus the widening wide.
                            building.windows.forEach { window ->
                                val windowX = (window.x - wrapped + repOffset) * density
                                drawRect(
                                    Color(0xFFFFD9A0).copy(alpha = alpha * 0.22f),
                                    topLeft = Offset(windowX, window.y * density),
                                    size = Size((extraWidth + 6f) * density, 8f * density),
                                )
                            }
                        }
                    }
                    // Lamp heads and beams widen by the spread times the light level.
                    val lampWidth = spread.floatValue * lightLevel
                    // For a non-negative delta the first lamp starts in (-500, -250] dp, giving
                    // seven or eight lamps spaced 250 dp up to 1300 dp.
                    var lampX = -(scene.delta % 250f) - 250f
                    while (lampX < 1300f) {
                        // Every lamp head sits 232 dp from the top.
                        val lampCenter = Offset(lampX * density, 232f * density)
                        val beamHeight = 300f * density
                        // Beam fades from 5.5% lamp color at the head to transparent 300 dp below.
                        val beam = Brush.verticalGradient(
                            0f to lampColor.copy(alpha = 0.055f * alpha),
                            1f to Color.Transparent,
                            startY = lampCenter.y,
                            endY = lampCenter.y + beamHeight,
                        )
                        // Beam starts 50 dp left of the lamp center and spans the lamp width plus
                        // 100 dp.
                        drawRect(
                            beam,
                            topLeft = Offset(lampCenter.x - 50f * density, lampCenter.y),
                            size = Size((lampWidth + 100f) * density, beamHeight),
                        )
                        val corner = 7f * density
                        // Head is 14 dp tall with a 7 dp corner radius, so its ends are fully
                        // rounded, overhanging 11 dp to the left.
                        drawRoundRect(
                            lampColor.copy(alpha = alpha * 0.85f),
                            topLeft = Offset(lampCenter.x - 11f * density, lampCenter.y - corner),
                            size = Size((lampWidth + 22f) * density, 14f * density),
                            cornerRadius = CornerRadius(corner, corner),
                        )
                        val glowRadius = 60f * density
                        // Soft 60 dp halo around each lamp head.
                        drawCircle(
                            Brush.radialGradient(
                                listOf(lampColor.copy(alpha = alpha * 0.22f), Color.Transparent),
                                center = lampCenter,
                                radius = glowRadius,
                            ),
                            radius = glowRadius,
                            center = lampCenter,
                        )
                        // Stepping 250 dp keeps lamps aligned with the delta % 250 phase as the
                        // scene scrolls.
                        lampX += 250f
                    }
                }

                1 -> {
                    // Nullable cast: null passes, while any non-ParticleField object throws.
                    val scene = scene as ParticleField?
                    val density = 1.dp.toPx()
                    val horizon = 600f * density
                    val base = Color(0xFF050607)
                    // Sky: alpha 0 leaves flat base, alpha 1 gives the full palette
                    // background-to-surface gradient.
                    drawRect(
                        Brush.verticalGradient(
                            0f to lerp(base, ColorPalette.background, alpha),
                            1f to lerp(base, ColorPalette.surface, alpha),
                            startY = 0f,
                            endY = horizon,
                        ),
                        size = size.copy(height = horizon),
                    )
                    // Floor fills from the horizon to the canvas bottom and always ends at the
                    // plain base color.
                    drawRect(
                        Brush.verticalGradient(
                            0f to lerp(base, Color(0xFF181B20), alpha),
                            0.35f to lerp(base, Color(0xFF101216), alpha),
                            1f to base,
                            startY = horizon,
                            endY = size.height,
                        ),
                        topLeft = Offset(0f, horizon),
                        size = size.copy(height = size.height - horizon),
                    )
                    // Glows center at a fixed 360 dp, not at the canvas width's midpoint.
                    val centerX = density * 360f
                    // Center sits 60 dp above the top edge, so only the lower part of the 820 dp
                    // circle shows.
                    val skyGlowCenter = Offset(centerX, -60f * density)
                    val skyGlowRadius = 820f * density
                    drawCircle(
                        Brush.radialGradient(
                            listOf(Color.White.copy(alpha = 0.085f * alpha), Color.Transparent),
                            center = skyGlowCenter,
                            radius = skyGlowRadius,
                        ),
                        radius = skyGlowRadius,
                        center = skyGlowCenter,
                    )
                    val horizonGlowCenter = Offset(centerX, horizon - 150f * density)
                    // Stretching 1.6× horizontally around the center turns the circle into a wide
                    // ellipse.
                    scale(1.6f, 1f, horizonGlowCenter) {
                        // Without a scene, glow is 0, so the core alpha is 0.13 × alpha; glow 1
                        // raises it to 0.20 × alpha.
                        val glow = if (scene != null) scene.alpha.floatValue else 0f
                        val radius = density * 330f
                        drawCircle(
                            Brush.radialGradient(
                                0f to tint.copy(alpha = (0.07f * glow + 0.13f) * alpha),
                                0.5f to tint.copy(alpha = alpha * 0.04f),
                                1f to Color.Transparent,
                                center = horizonGlowCenter,
                                radius = radius,
                            ),
                            radius = radius,
                            center = horizonGlowCenter,
                        )
                    }
                    val floorGlowCenter = Offset(centerX, density * 18f + horizon)
                    // Squashing to 0.2 height makes a flat pool about 1240 dp wide and 248 dp
                    // tall, 18 dp below the horizon.
                    scale(1f, 0.2f, floorGlowCenter) {
                        val radius = 620f * density
                        drawCircle(
                            Brush.radialGradient(
                                0f to Color.White.copy(alpha = 0.1f * alpha),
                                0.45f to tint.copy(alpha = 0.035f * alpha),
                                1f to Color.Transparent,
                                center = floorGlowCenter,
                                radius = radius,
                            ),
                            radius = radius,
                            center = floorGlowCenter,
                        )
                    }
                    // A 60 dp band centered on the horizon, brightest exactly at the horizon line.
                    val lineHalf = density * 30f
                    val lineTop = horizon - lineHalf
                    drawRect(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            0.5f to Color.White.copy(alpha = 0.025f * alpha),
                            1f to Color.Transparent,
                            startY = lineTop,
                            endY = horizon + lineHalf,
                        ),
                        topLeft = Offset(0f, lineTop),
                        size = size.copy(height = density * 60f),
                    )
                }

                else -> {
                    // Icons are defined on a 24 unit grid
                    val factor = size.minDimension / 24f
                    scale(factor, factor, Offset.Zero) {
                        // drawIcon comes from the CallScreens scope; the cast throws unless scene
                        // is an ActionIcon.
                        with(CallScreens) { drawIcon(scene as ActionIcon, tint, alpha) }
                    }
                }
            }
        }
    }
}
