@file:JvmName("ScreenEffects")

package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.assistant.AvatarMode
import app.core.DispatchingLambda

/** Page switch of the drive screen. */
val PageSwitchSpec: AnimationSpec<Float> = tween(450, easing = FastOutSlowInEasing)

/** Sky, floor and horizon glows behind everything (BackgroundCanvasDrawer's backdrop). */
@JvmName("Starfield")
@Composable
fun Starfield(alpha: Float, color: Color, modifier: Modifier?, effects: ParticleField) {
    Canvas((modifier ?: Modifier).fillMaxSize(), onDraw = BackgroundCanvasDrawer(alpha, color, effects))
}

/** Light streaks along the road while driving; they move with the scene's scroll. */
@JvmName("SpeedStreaks")
@Composable
fun SpeedStreaks(alpha: Float, color: Color, modifier: Modifier?, effects: ParticleField) {
    Canvas((modifier ?: Modifier).fillMaxSize()) {
        val unit = 1.dp.toPx()
        for (i in 0 until 8) {
            val y = (560f + i * 9f) * unit
            val x = ((i * 337f - effects.delta * (1.5f + i * 0.2f)) % 1400f + 1400f) % 1400f - 100f
            drawLine(color.copy(alpha = 0.12f * alpha), Offset(x * unit, y), Offset((x + 90f + i * 14f) * unit, y), 2f * unit)
        }
    }
}

/**
 * The scene by the chosen style: the city skyline, or the car drawing over its floor glow (the car
 * photo is [CarPhoto]). horizon fades it in; drift and tilt move it.
 */
@JvmName("HorizonScene")
@Composable
fun HorizonScene(
    scenery: AvatarMode, horizon: Float, drift: Float, tilt: Float, accent: Color,
    effects: ParticleField, reduced: Boolean, modifier: Modifier,
) {
    Box(modifier.fillMaxSize().graphicsLayer { alpha = horizon; translationX = drift * density; rotationZ = tilt }) {
        if (scenery == AvatarMode.CITY) {
            Canvas(Modifier.fillMaxSize(), onDraw = BackgroundCanvasDrawer(effects, accent, horizon, 0))
        } else if (scenery == AvatarMode.SILHOUETTE) {
            val car = Modifier.offset(20.dp, 255.dp).size(720.dp, 345.dp)
            if (!reduced) Canvas(car) { b0.c_2(4, accent.value.toLong())(this) }
            Canvas(car) { b0.c_2(3, accent.value.toLong())(this) }
        }
    }
}

/**
 * The car photo of the "studio" style (AvatarMode.PHOTO), its wheels turning with the scene, and
 * its reflection on the floor; until a photo is picked, an empty one under the vignette.
 */
@Composable
fun CarPhoto(photo: ImageBitmap?, effects: ParticleField, reduced: Boolean, modifier: Modifier) {
    val state = remember(photo) { LoadState(photo ?: ImageBitmap(720, 345), photo != null) }
    Canvas(modifier.fillMaxSize()) {
        DispatchingLambda(state, 21)(this)
        CarPhotoDrawer(state, 0f, effects.takeUnless { reduced }, 0f)(this)
    }
}

/**
 * Drives the scene each frame: frame time (x), scroll (delta) at the current speed
 * (touchSlop, km/h), wheel turn (controller), blur (progress) and glow (alpha).
 */
@Composable
fun EffectClock(effects: ParticleField, modifier: Modifier?) {
    LaunchedEffect(effects) {
        var last = 0L
        while (true) withFrameNanos { now ->
            val seconds = if (last == 0L) 0f else (now - last) / 1e9f
            last = now
            val speed = effects.touchSlop
            effects.delta += speed * seconds * 4f
            effects.controller.floatValue = (effects.controller.floatValue + speed * seconds * 60f) % 360f
            effects.progress.floatValue = (speed / 5f).coerceAtMost(36f)
            effects.alpha.floatValue = (speed / 160f).coerceIn(0f, 1f)
            effects.y.floatValue = speed
            effects.x.longValue = now
        }
    }
}

/** Faint horizontal lines over the screen. */
@Composable
fun ScanlineOverlay(modifier: Modifier?) {
    Canvas((modifier ?: Modifier).fillMaxSize()) {
        val step = 3.dp.toPx()
        var y = 0f
        while (y < size.height) {
            drawLine(Color.Black.copy(alpha = 0.07f), Offset(0f, y), Offset(size.width, y), 1f)
            y += step
        }
    }
}

/** Play (progress 0) morphing into pause (progress 1), on a 24-unit grid. */
@JvmName("PlayPauseGlyph")
@Composable
fun PlayPauseGlyph(progress: Float, size: Dp, color: Color, modifier: Modifier?) {
    Canvas((modifier ?: Modifier).size(size)) {
        val scale = this.size.minDimension / 24f
        drawPath(interpolatePath(scale, progress, listOf(7f, 5f, 13f, 8.5f, 13f, 15.5f, 7f, 19f), listOf(6f, 5f, 10f, 5f, 10f, 19f, 6f, 19f)), color)
        drawPath(interpolatePath(scale, progress, listOf(13f, 8.5f, 19f, 12f, 19f, 12f, 13f, 15.5f), listOf(14f, 5f, 18f, 5f, 18f, 19f, 14f, 19f)), color)
    }
}
