/*
 * Composable screens and widgets for a dashboard-style app: a quick-controls overlay, a
 * voice-reply confirmation card, an idle clock, an address search row, a place header and a
 * MapLibre map, plus small path and point helpers for canvas drawing. Most composables hold no
 * state of their own; they render what the caller passes in and report taps back through the given
 * lambdas. LocationMap is the exception: it keeps remembered state for the map, style readiness,
 * view height and first fix. Its ready handler, its effects and its size callback all read or
 * write that state.
 */
package app.ui

import android.content.Context
import android.location.Location
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import app.actions.GraphicsLayerEffect
import app.assistant.NavInfo
import app.core.DispatchingLambda
import app.dispatch3.LayerVisibilityJob
import app.lifecycle.LifecycleObserverAdapter
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.MapLibre
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMapOptions
import org.maplibre.android.maps.MapView
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.PendingReply
import app.ui.AppTypography.LocalAccentColor
import app.ui.AppTypography.bodyStyle
import app.ui.AppTypography.headingStyle
import app.ui.CallScreens.Glyph
import app.ui.CallScreens.SelectableCard
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
fun DeviceControlsPanel(quick: QuickActions) {
    // nightModeOn is a nullable Boolean read as three states: true, false and null, where null is
    // shown as automatic.
    val night = quick.nightModeOn
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)).clickableNoRipple(onClick = quick.close)) {
        Column(
            Modifier.align(Alignment.TopCenter).padding(top = 14.dp).width(900.dp).glassPanel(36.dp)
                // Consumes taps on the panel so they don't reach the backdrop.
                .clickableNoRipple(onClick = {}).padding(28.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp),
        ) {
            progressRow(ActionIcon.Volume, "Volume", quick.volume, quick.setVolume)
            progressRow(ActionIcon.Sun, "Brilho", quick.brightness, quick.setBrightness)
            val rowArrangement = Arrangement.spacedBy(14.dp)
            Row(horizontalArrangement = rowArrangement) {
                SelectableCard(ActionIcon.Wifi, "Wi-Fi", null, quick.openWifi, modifier = Modifier.weight(1f))
                SelectableCard(ActionIcon.Bluetooth, "Bluetooth", null, quick.openBluetooth, modifier = Modifier.weight(1f))
                // The selected flag is night != false, so both "sim" (true) and "auto" (null) draw
                // as selected; only an explicit false is unselected.
                SelectableCard(
                    ActionIcon.Moon,
                    when (night) {
                        true -> "Noite: sim"
                        false -> "Noite: não"
                        null -> "Noite: auto"
                    },
                    night != false,
                    quick.cycleNight,
                    modifier = Modifier.weight(1f),
                )
                // Label and selection both follow motionEnabled, so one tap on toggleMotion flips
                // the text and the highlight together.
                SelectableCard(
                    ActionIcon.Spark, if (quick.motionEnabled) "Movimento" else "Sem movimento",
                    quick.motionEnabled, quick.toggleMotion, modifier = Modifier.weight(1f))
                SelectableCard(ActionIcon.Moon, "Descansar", null, quick.restNow, modifier = Modifier.weight(1f))
            }
            MoodSelector(quick.driveMode, quick.setDriveMode)
        }
    }
}

@Composable
fun VoiceReplyPanel(reply: PendingReply, onDismiss: (Boolean) -> Unit) {
    Column(Modifier.fillMaxWidth().glassPanel(28.dp).padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            initialAvatar(reply.to, size = 44f)
            Spacer(Modifier.width(12.dp))
            Column {
                Text("Responder ${reply.to}", style = AppTypography.headingStyleDefault(24.sp))
                Text("${reply.app} · diga \"enviar\" ou toque", style = bodyStyle(13.sp))
            }
        }
        Spacer(Modifier.height(10.dp))
        // The reply text is wrapped in curly quotes and drawn in the current accent colour, with a
        // taller line height so multi-line replies stay readable.
        Text("“${reply.text}”", style = bodyStyle(18.sp, LocalAccentColor.current).copy(lineHeight = 26.sp))
        Spacer(Modifier.height(14.dp))
        val replyArrangement = Arrangement.spacedBy(12.dp)
        Row(horizontalArrangement = replyArrangement) {
            iconButton(ActionIcon.Close, "Cancelar", false, { onDismiss(false) }, modifier = Modifier.weight(1f))
            iconButton(ActionIcon.Arrow, "Enviar", true, { onDismiss(true) }, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun ClockScreen(onWake: () -> Unit) {
    // Remembered so the stored time survives recomposition; only the loop below replaces it.
    val now = remember { mutableStateOf(LocalDateTime.now()) }
    // Refreshes every 30 seconds, so the minute shown can trail the real clock by up to 30
    // seconds. The loop is cancelled when ClockScreen leaves the composition.
    LaunchedEffect(Unit) { while (true) { delay(30_000); now.value = LocalDateTime.now() } }
    Box(
        Modifier.fillMaxSize().background(Color(0xFF050607)).clickableNoRipple(onClick = onWake),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(now.value.format(DateTimeFormatter.ofPattern("HH:mm")), style = headingStyle(230.sp, LocalAccentColor.current.copy(alpha = 0.55f)))
            // Day and month names come from the pt-BR locale regardless of device language, e.g. a
            // weekday line followed by "3 de março".
            Text(now.value.format(DateTimeFormatter.ofPattern("EEEE, d 'de' MMMM", Locale.forLanguageTag("pt-BR"))),
                style = bodyStyle(18.sp, ColorPalette.secondary))
        }
        Text("Toque para voltar", modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 30.dp),
            style = bodyStyle(13.sp, ColorPalette.secondary.copy(alpha = 0.6f)))
    }
}

/**
 * Needs at least one point, since points[0] is read unconditionally. It moves to the first point,
 * draws a straight line to each later one, and close() adds the edge back to the start. For
 * example, (0,0), (10,0), (0,10) yields a closed triangle.
 */
internal fun createPolygonPath(vararg points: Pair<Float, Float>): Path = Path().also { path ->
    path.moveTo(points[0].first, points[0].second)
    for (k in 1 until points.size) path.lineTo(points[k].first, points[k].second)
    path.close()
}

// Projects a vertex (x, y, depth) onto the canvas around the packed [center] offset, scaled by [size].
fun rotatePoint(center: Long, size: Float, sinx: Float, cosx: Float, x: Float, y: Float, depth: Float): Pair<Float, Float> {
    // The packed center holds x's float bits in the high 32 bits and y's in the low 32; x is only
    // scaled, while y mixes y and depth by the sin and cos terms.
    return Pair(
        Float.fromBits((center shr 32).toInt()) + x * size,
        Float.fromBits((center and 0xFFFFFFFFL).toInt()) + (y * sinx - depth * cosx) * size,
    )
}

/**
 * Uses the point's first two values and a fixed depth of 0.52, ignoring point.third. With sinx = 0
 * and cosx = 1, every point lands 0.52 × size above the center, whatever its y.
 */
fun rotatePointOnTop(center: Long, size: Float, sinx: Float, cosx: Float, point: Triple<Float, Float, Float>): Pair<Float, Float> =
    rotatePoint(center, size, sinx, cosx, point.first, point.second, 0.52f)

@Composable
fun AddressSearchPanel(
    title: String,
    value: String?,
    onUseCurrentLocation: () -> Unit,
    onQueryChange: (String) -> Unit,
    onClose: () -> Unit
) {
    val cursorColor = LocalAccentColor.current
    // The typed query starts empty and is not seeded from value. It lives only while this panel
    // stays composed.
    var query by remember { mutableStateOf("") }
    Column(modifier = Modifier.padding(vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, style = headingStyle(16.sp, ColorPalette.white))
                // A null value shows "Não definido"; the close button below also appears only when
                // value is non-null.
                Text(value ?: "Não definido", style = AppTypography.headingStyleDefault(13.sp))
            }
            Box(
                modifier = Modifier
                    .clickableNoRipple { onUseCurrentLocation() }
                    .clip(CircleShape)
                    .background(ColorPalette.surface)
                    .border(1.dp, ColorPalette.outline, CircleShape)
                    .padding(horizontal = 14.dp, vertical = 9.dp)
            ) {
                Text("Usar local atual", style = headingStyle(14.sp, ColorPalette.white))
            }
            // Only a set value can be cleared, so the close target is omitted while nothing is
            // defined.
            if (value != null) {
                Spacer(Modifier.width(8.dp))
                Box(
                    modifier = Modifier.size(40.dp).clickableNoRipple { onClose() },
                    contentAlignment = Alignment.Center
                ) {
                    Glyph(ActionIcon.Close, 16f, ColorPalette.muted)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(ColorPalette.surface)
                    .border(1.dp, ColorPalette.outline, RoundedCornerShape(16.dp))
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // placeholder shown while the field is empty
                if (query.isEmpty()) {
                    // Placeholder and field share the same CenterStart box, so the hint sits under
                    // the cursor and vanishes on the first typed character.
                    Text("Ou digite o endereço", style = headingStyle(14.sp, ColorPalette.muted))
                }
                BasicTextField(
                    value = query,
                    onValueChange = { query = it },
                    textStyle = headingStyle(14.sp, ColorPalette.white),
                    singleLine = true,
                    cursorBrush = SolidColor(cursorColor)
                )
            }
            Spacer(Modifier.width(8.dp))
            // onQueryChange fires only on this tap, not per keystroke. It passes the current query
            // as is, even when it is empty or blank.
            Box(
                modifier = Modifier
                    .clickableNoRipple { onQueryChange(query) }
                    .clip(CircleShape)
                    .background(ColorPalette.surface)
                    .border(1.dp, ColorPalette.outline, CircleShape)
                    .padding(horizontal = 14.dp, vertical = 12.dp)
            ) {
                Text("Buscar", style = headingStyle(14.sp, ColorPalette.white))
            }
        }
    }
}

@Composable
fun DotIndicator(fraction: Float, size: Dp, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.size(size)) {
        // Radius is half the smaller side scaled by fraction. At 20.dp and fraction 0.5 the dot
        // has a 5.dp radius, and a fraction of 0 draws nothing visible.
        drawCircle(color = color, radius = this.size.minDimension / 2f * fraction)
    }
}

// Blends two flat [x0, y0, x1, y1, ...] point lists by factor and scales the result into a closed path.
fun interpolatePath(frameScale: Float, factor: Float, p1: List<Float>, p2: List<Float>): Path {
    val path = Path()
    // The point count comes from p1 alone. p2 must be at least as long, and n must be even and at
    // least 2, or the index reads throw.
    val n = p1.size

    fun mix(a: Float, b: Float, t: Float) = a + (b - a) * t

    // Each coordinate is linearly mixed and then scaled. With p1[0] = 0, p2[0] = 8, factor 0.25
    // and frameScale 2, x becomes (0 + 8 × 0.25) × 2 = 4.
    path.moveTo(mix(p1[0], p2[0], factor) * frameScale, mix(p1[1], p2[1], factor) * frameScale)
    // Starts at index 2 because the first pair was consumed by moveTo; each step reads one x and
    // its following y.
    for (i in 2 until n step 2) {
        val x = mix(p1[i], p2[i], factor) * frameScale
        val y = mix(p1[i + 1], p2[i + 1], factor) * frameScale
        path.lineTo(x, y)
    }
    path.close()
    return path
}

@JvmName("PulsingPuck")
@Composable
fun PulsingPuck(color: Color, active: Boolean) {
    // Returning before the transition is created drops the animation while inactive. Turning
    // active back on starts a fresh pulse from zero.
    if (!active) return
    val transition = rememberInfiniteTransition(label = "puck")
    // A linear 0 to 1 ramp over 2600 ms that repeats from the start each cycle.
    val pulse = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 2600, easing = LinearEasing)),
        label = "pulse"
    )
    Canvas(modifier = Modifier.fillMaxSize()) {
        val t = pulse.value
        // The circle grows while it fades. At t = 0.5 it is at half the maximum radius and half
        // the colour's alpha, and at t = 1 it is fully transparent.
        drawCircle(
            color = color.copy(alpha = 1f - t),
            radius = size.minDimension / 2f * t
        )
    }
}

@Composable
fun LocationMap(
    location: Location?,
    zoom: Float?,
    modifier: Modifier,
    useTilt: Boolean
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Each state is remembered, so it lives for as long as this call site stays in the
    // composition.
    val mapViewState = remember { mutableStateOf<MapLibreMap?>(null) }
    val isStyleReady = remember { mutableStateOf(false) }
    val mapHeight = remember { mutableStateOf(0) }
    // Built once per call site. MapLibre.getInstance must run before the MapView is constructed,
    // which is why it comes first inside this block.
    val mapView = remember {
        MapLibre.getInstance(context)
        // Map options start at their defaults and are then read from the map view attributes.
        val options = MapLibreMapOptions.createFromAttributes(context)
        // Applied after the attribute reads, so texture mode always wins over them.
        options.textureMode(true)
        val view = MapView(context, options)
        val readyHandler = MapStyleLoader(context, isStyleReady, mapViewState)
        // The handler receives the map once it is ready and fills mapViewState and
        // isStyleReady.
        view.getMapAsync(readyHandler::applyStyle)
        view
    }
    // The observer ties the map view to the host lifecycle. The returned object is what Compose
    // runs when mapView or lifecycle changes or the map leaves composition.
    DisposableEffect(mapView, lifecycle) {
        val observer = LifecycleObserverAdapter(mapView, 1)
        lifecycle.addObserver(observer)
        DisposableCleanup(lifecycle, observer, mapView, 0)
    }
    // Reading both values here makes this composable recompose when the ready handler fills them,
    // which in turn restarts the keyed effects below.
    val map = mapViewState.value
    val styleReady: Boolean = isStyleReady.value
    // A new useTilt value restarts the layer job with it.
    LaunchedEffect(map, styleReady, useTilt, block = LayerVisibilityJob(useTilt, mapViewState, null).asEffect())
    // Kept outside the camera job so its value persists across that job's restarts.
    val isFirstFix = remember { mutableStateOf(true) }
    val height: Int = mapHeight.value
    // Restarts on a new map, location or height. A change to zoom or useTilt alone does not
    // restart this job, because neither is a key.
    LaunchedEffect(map, location, height, block = CameraFollowCoroutine(location, zoom, useTilt, mapViewState, mapHeight, isFirstFix, null).asEffect())
    // Fades the map in over 900 ms once the style reports ready, and back out if readiness drops.
    val mapAlpha = animateFloatAsState(if (isStyleReady.value) 1.0f else 0.0f, tween(900), label = "mapIn")
    // The size callback writes into the same state that is read as height above. That is
    // how a layout change reaches the location effect's keys.
    val sizedModifier = modifier.onSizeChanged { mapHeight.value = it.height }
    @Suppress("UNCHECKED_CAST")
    AndroidView(DispatchingLambda(mapView, 20) as (Context) -> MapView, sizedModifier.graphicsLayer(GraphicsLayerEffect(mapAlpha, 6) as GraphicsLayerScope.() -> Unit))
}

/** A coroutine class compiled from a suspend lambda (kotlin's SuspendLambda), run as an effect. */
@Suppress("UNCHECKED_CAST")
internal fun Any.asEffect() = this as suspend CoroutineScope.() -> Unit

@Composable
fun PlaceHeader(
    info: NavInfo
) {
    val padding = 16.dp
    // Header card with a fixed-size icon tile on the left and the text column taking the remaining
    // width.
    Row(
        Modifier.fillMaxWidth().glassCard(RoundedCornerShape(28.dp)).padding(padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(64.dp).clip(RoundedCornerShape(18.dp)).background(ColorPalette.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            val icon = info.icon
            // A null icon falls back to the navigation glyph, drawn at the same white tint.
            if (icon != null) {
                Image(icon, null, Modifier.size(44.dp), colorFilter = ColorFilter.tint(ColorPalette.white))
            } else {
                Glyph(ActionIcon.Nav, 32f, ColorPalette.white)
            }
        }
        Spacer(Modifier.width(padding))
        Column(Modifier.weight(1f)) {
            // The title is capped at one line and ellipsized so long place names keep the card
            // height fixed.
            Text(info.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.headingStyleDefault(38.sp))
            // Subtitle and detail are joined with a middle dot, blank parts left out.
            val secondary = listOf(info.text, info.sub).filterNot { it.isBlank() }.joinToString(" \u00b7 ")
            // If both parts are blank, the joined string is empty and only the title is shown. For
            // example, text "Rua A" with a blank sub yields just "Rua A".
            if (secondary.isNotBlank()) {
                Text(secondary, maxLines = 2, overflow = TextOverflow.Ellipsis, style = bodyStyle(15.sp, ColorPalette.secondary))
            }
        }
    }
}
