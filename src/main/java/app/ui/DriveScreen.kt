/*
 * Draws an in-car home screen in Jetpack Compose: a large animated clock, a greeting with date and
 * weather, a scenery layer, a status panel, a media card with quick actions, and a second page
 * that fades in over the clock. HomeScreen reads its data from a HomeUiState and sends most
 * gestures to HomeActions callbacks. It keeps only the ticking clock and animation state itself.
 * Wake and phone events run flickerIn and sweepOnce on Animatables held in a HomeIntro, whose
 * values fade or pulse the layers. The smoothed vehicle speed is written into a ParticleField that
 * the background effects also receive.
 */
package app.ui

import android.os.SystemClock
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.AppSlot
import app.assistant.AvatarMode
import app.assistant.NowPlaying
import app.dispatch3.TaskDispatcher
import app.media.AlbumArt
import app.ui.AppTypography.LocalAccentColor
import app.ui.AppTypography.bodyStyle
import app.ui.CallScreens.Glyph
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Formats as a 24-hour, zero-padded time, so its output is always five characters with the colon.
 * ClockDigits relies on that fixed length to match each character with an entry of the digit alpha
 * list.
 */
val TimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

/**
 * Uses the Brazilian Portuguese locale so that weekday and month names come out in Portuguese. The
 * literal 'de' is quoted so the formatter prints it as text and does not read it as pattern
 * letters.
 */
val DateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("EEEE, d 'de' MMMM", Locale.forLanguageTag("pt-BR"))

/** Faixa de ações rápidas do card de mídia. */
val QuickActionItems: List<QuickAction> = listOf(
    QuickAction("Assistente", ActionIcon.Spark, null, "assistant"),
    QuickAction("Navegação", ActionIcon.Nav, AppSlot.NAV, null),
    QuickAction("Telefone", ActionIcon.Phone, AppSlot.PHONE, null),
    QuickAction("Rádio", ActionIcon.Radio, AppSlot.RADIO, null),
    QuickAction("Apps", ActionIcon.Apps, null, "apps"),
    QuickAction("Tema", ActionIcon.Theme, null, "theme"),
)

/** Brilho em tela cheia com o ícone do celular ao centro; some abaixo de 0.001. */
@Composable
fun BoxScope.CelularPulse(progress: Float, color: Color) {
    // The early return keeps the full-screen Canvas and the glyph out of composition while the
    // pulse is idle. sweepOnce snaps back to 0 at its end, so the overlay disappears completely
    // once a sweep finishes.
    if (progress <= 0.001f) return
    Canvas(Modifier.fillMaxSize()) {
        // The rectangle's alpha grows with progress and tops out at 0.2. The scene stays visible
        // under the tint even at the peak of the pulse.
        drawRect(color, alpha = 0.2f * progress)
    }
    Glyph(
        ActionIcon.Celular,
        64f,
        color,
        Modifier.align(Alignment.Center).graphicsLayer { alpha = progress },
    )
}

/** Dígito com slide up/down quando muda */
@Composable
fun ClockDigits(
    time: String,
    digitAlphas: List<Animatable<Float, AnimationVector1D>>,
    modifier: Modifier,
) {
    val baseStyle = bodyStyle(fontSize = 214.sp, letterSpacing = (-5).sp)
    val style = baseStyle.copy(
        brush = Brush.verticalGradient(
            listOf(ColorPalette.white, ColorPalette.white.copy(alpha = 0.92f), ColorPalette.white.copy(alpha = 0.35f)),
        ),
    )
    // Each character gets its own AnimatedContent keyed by that character. Only positions whose
    // character actually changes play the slide. For example, going from "12:59" to "13:00", index
    // 2 (the colon) stays still while the other four slide. digitAlphas must have at least as many
    // entries as time has characters, because it is indexed by position.
    Row(modifier) {
        time.forEachIndexed { index, digit ->
            AnimatedContent(
                targetState = digit,
                modifier = Modifier.graphicsLayer { alpha = digitAlphas[index].value },
                transitionSpec = {
                    (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
                },
                label = "digit$index",
            ) { shown ->
                Text(shown.toString(), style = style)
            }
        }
    }
}

/** Card de mídia com as ações rápidas à direita. */
@Composable
fun MediaCard(state: HomeUiState, actions: HomeActions, modifier: Modifier) {
    val hasAccess = state.hasMediaAccess
    val accent = LocalAccentColor.current
    val shape = RoundedCornerShape(30)
    val nowPlaying = state.nowPlaying
    val hasTitle = nowPlaying != null && nowPlaying.title.isNotBlank()
    Row(
        modifier
            .clip(shape)
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF262A30).copy(alpha = 0.82f), Color(0xFF16191D).copy(alpha = 0.9f)),
                ),
            )
            .border(
                1.dp,
                Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.2f), Color.White.copy(alpha = 0.03f))),
                shape,
            )
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This inner row takes all the width left over by the transport buttons and quick actions.
        // A double tap here toggles play/pause, and a single press goes to the TaskDispatcher
        // call.
        Row(
            Modifier
                .weight(1f)
                .pointerInput(Unit) { detectTapGestures(onDoubleTap = { actions.onPlayPause() }) }
                .clickableNoRipple(pressScale = 0.98f) { TaskDispatcher(13, state, actions)() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AlbumArt(nowPlaying?.art, null, tween(500), "art")
            Spacer(Modifier.width(14.dp))
            Column(Modifier.weight(1f)) {
                // The title is chosen in order: without media access a prompt is shown, then the
                // track title if it is not blank, otherwise a "nothing playing" text. hasTitle
                // already guarantees that nowPlaying is not null, which is what makes the !! below
                // hold.
                val title = if (!hasAccess) {
                    "Ver o que está tocando"
                } else if (hasTitle) {
                    nowPlaying!!.title
                } else {
                    "Nada tocando"
                }
                AnimatedContent(
                    targetState = title,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "title",
                ) { shown ->
                    Text(shown, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                val subtitle = if (!hasAccess) {
                    "Permitir acesso"
                } else if (hasTitle) {
                    // A blank artist is replaced by a single space so the subtitle line keeps its
                    // height and the progress bar does not jump up.
                    nowPlaying!!.artist.ifBlank { " " }
                } else {
                    "Abrir a música"
                }
                Text(
                    subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bodyStyle(13.sp, if (!hasAccess) accent else ColorPalette.secondary),
                )
                Spacer(Modifier.height(7.dp))
                PlaybackProgressBar(nowPlaying, Modifier.fillMaxWidth())
            }
        }
        Spacer(Modifier.width(10.dp))
        Box(Modifier.size(42.dp).clickableNoRipple(onClick = actions.onPrevious), contentAlignment = Alignment.Center) {
            Glyph(ActionIcon.Prev, 20f, ColorPalette.white)
        }
        // The target is 1 only while a track is actually playing, and 0 when nowPlaying is null or
        // paused. The spring lets PlayPauseGlyph morph between its two shapes instead of switching
        // at once.
        val playPause by animateFloatAsState(
            if (nowPlaying != null && nowPlaying.isPlaying) 1f else 0f,
            spring(dampingRatio = 0.7f, stiffness = 400f),
            label = "pp",
        )
        Box(
            Modifier
                .size(52.dp)
                .clickableNoRipple(onClick = actions.onPlayPause)
                .clip(CircleShape)
                .background(ColorPalette.white),
            contentAlignment = Alignment.Center,
        ) {
            PlayPauseGlyph(playPause, 26.dp, ColorPalette.black, null)
        }
        Box(Modifier.size(42.dp).clickableNoRipple(onClick = actions.onNext), contentAlignment = Alignment.Center) {
            Glyph(ActionIcon.Next, 20f, ColorPalette.white)
        }
        Box(Modifier.padding(horizontal = 14.dp).size(1.dp, 48.dp).background(ColorPalette.outline))
        for (action in QuickActionItems) {
            val slot = action.slot
            val key = action.key
            // ações sem app associado estão sempre disponíveis
            val available = slot == null || state.installedApps[slot] != null
            // Only slot-backed actions get a long press, and it opens that slot directly. Actions
            // without a slot pass null, so a long press does nothing for them.
            val onLongClick: (() -> Unit)? = if (slot == null) null else { { actions.onOpenSlot(slot) } }
            Box(
                Modifier
                    .size(50.dp, 64.dp)
                    .clickableNoRipple(onLongClick) { NavigationClick(action, available, actions)() }
                    .graphicsLayer { alpha = if (available) 1f else 0.35f },
                contentAlignment = Alignment.Center,
            ) {
                Glyph(
                    action.icon,
                    28f,
                    if (key != "theme" && key != "assistant") ColorPalette.white else accent,
                )
            }
        }
    }
}

/** Home do carro: relógio, saudação, painel de status, card de mídia e uma segunda página. */
@Composable
fun HomeScreen(
    state: HomeUiState,
    actions: HomeActions,
    secondPage: @Composable (Modifier) -> Unit,
) {
    val reducedEffects = state.reducedEffects
    val driving = state.isDriving
    val page = state.page
    val accent = LocalAccentColor.current
    val scope = rememberCoroutineScope()
    val intro = remember { HomeIntro() }
    // Keyed on wakeEvent, so the flicker runs on first composition and again each time the wake
    // event value changes. The whole screen's alpha follows intro.glow.
    LaunchedEffect(state.wakeEvent) {
        flickerIn(intro.glow)
    }
    LaunchedEffect(state.phoneEvent) {
        // The effect restarts when phoneEvent changes, but the pulse only plays for a non-null
        // event. Clearing the event therefore does not trigger a sweep.
        if (state.phoneEvent != null) sweepOnce(intro.phonePulse)
    }
    // This is refreshed once per second by the loop below. The greeting, the date and the clock
    // digits recompose from it, and the loop ends when the effect leaves composition.
    val now = remember { mutableStateOf(LocalDateTime.now()) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(1_000)
            now.value = LocalDateTime.now()
        }
    }
    Box(Modifier.fillMaxSize().graphicsLayer { alpha = intro.glow.value }) {
        val speed = state.speedKmh
        val effects = remember { ParticleField() }
        // Speed is clamped to 0–160 km/h, and a null reading counts as 0. Anything not driving
        // targets 0. The fully damped spring with stiffness 12 eases slowly toward new readings,
        // so a jump from 0 to 100 takes a while to settle and does not overshoot.
        val animatedSpeed by animateFloatAsState(
            if (driving) (speed ?: 0f).coerceIn(0f, 160f) else 0f,
            spring(dampingRatio = 1f, stiffness = 12f),
            label = "driveSpeed",
        )
        // rememberUpdatedState lets the single LaunchedEffect(Unit) below read the latest animated
        // value without restarting. snapshotFlow then copies each new value into
        // effects.touchSlop.
        val currentSpeed = rememberUpdatedState(animatedSpeed)
        LaunchedEffect(Unit) {
            snapshotFlow { currentSpeed.value }.collect { effects.touchSlop = it }
        }
        Starfield(intro.glow.value, accent, null, effects)
        if (driving && !reducedEffects) {
            SpeedStreaks(intro.glow.value, accent, null, effects)
        }
        Column(Modifier.offset(60.dp, 34.dp).graphicsLayer { alpha = intro.horizon.value }) {
            Row {
                val hour = now.value.hour
                val name = state.driverName
                // The hour picks the salutation: 5–11 gives "Bom dia", 12–17 "Boa tarde", and
                // every other hour, including 0–4, "Boa noite". The driver name is trimmed, and
                // left out entirely when blank.
                val salutation = if (hour in 5..11) {
                    "Bom dia"
                } else if (hour in 12..17) {
                    "Boa tarde"
                } else {
                    "Boa noite"
                }
                val greeting = if (name.isBlank()) "$salutation." else "$salutation, ${name.trim()}."
                Text(greeting, Modifier.alignByBaseline(), style = bodyStyle(fontSize = 34.sp))
                Spacer(Modifier.width(18.dp))
                val weather = state.weather
                val date = now.value.format(DateFormatter)
                // When weather is null the suffix is empty. The rain clause appears only when
                // rainAt is set. For example, 22°, "nublado" and rainAt 16 give " · 22° nublado,
                // chuva às 16h".
                val weatherText = weather?.let { w ->
                    val rain = w.rainAt?.let { ", chuva às ${it}h" } ?: ""
                    " · ${w.tempC}° ${w.description}$rain"
                } ?: ""
                Text(date + weatherText, Modifier.alignByBaseline(), style = bodyStyle(15.sp))
            }
            if (state.notice != null) {
                Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(7.dp).clip(CircleShape).background(accent))
                    Spacer(Modifier.width(8.dp))
                    Text(state.notice, style = bodyStyle(14.sp, ColorPalette.white.copy(alpha = 0.8f)))
                }
            }
        }
        // Page 0 animates to 0f and page 1 to 1f. The clock, the scenery and the second page
        // cross-fade using this same progress value.
        val pageProgress = animateFloatAsState(page.toFloat(), PageSwitchSpec, label = "page")
        // relógio e cenário somem conforme a segunda página entra
        val clockLayer = Modifier.graphicsLayer { alpha = 1f - pageProgress.value }
        ClockDigits(
            now.value.format(TimeFormatter),
            intro.digits,
            Modifier.offset(48.dp, 54.dp).then(clockLayer),
        )
        HorizonScene(
            state.scenery,
            intro.horizon.value,
            intro.drift.value,
            intro.tilt.value,
            accent,
            effects,
            state.reducedEffects,
            clockLayer,
        )
        if (state.scenery == AvatarMode.PHOTO) {
            // The photo layer chains the page fade with the intro horizon fade. It disappears when
            // the second page opens and also during the intro.
            CarPhoto(state.carPhoto, effects, state.reducedEffects, clockLayer.graphicsLayer { alpha = intro.horizon.value })
        }
        Box(
            Modifier
                .offset(y = 96.dp)
                .size(752.dp, 508.dp)
                .pointerInput(state.reducedEffects) {
                    detectTapGestures(onLongPress = {
                        if (!state.reducedEffects) scope.launch { flickerIn(intro.glow) }
                    })
                }
                .pointerInput(page) {
                    // Keyed on page so the drag detector restarts after a page switch. Each
                    // horizontal drag delta is passed raw to onPageDrag, which decides when to
                    // change pages.
                    detectHorizontalDragGestures { _, dragAmount -> actions.onPageDrag(dragAmount) }
                },
        )
        // The second page is composed only once it is more than 1% faded in, so it does not take
        // taps or cost work while page 0 is showing. A double tap on it returns to page 0.
        if (pageProgress.value > 0.01f) {
            Box(
                Modifier
                    .offset(40.dp, 104.dp)
                    .size(700.dp, 496.dp)
                    .graphicsLayer { alpha = pageProgress.value }
                    .pointerInput(Unit) { detectTapGestures(onDoubleTap = { actions.onSelectPage(0) }) },
            ) {
                secondPage(Modifier.fillMaxSize())
            }
        }
        Row(Modifier.offset(370.dp, 600.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // There are two page dots. The current page's dot is widened to 18 dp and turned
            // white, and tapping a dot selects that page.
            for (index in 0 until 2) {
                Box(
                    Modifier
                        .size(if (index == page) 18.dp else 6.dp, 6.dp)
                        .clip(CircleShape)
                        .background(if (index == page) ColorPalette.white else ColorPalette.muted)
                        .clickableNoRipple { actions.onSelectPage(index) },
                )
            }
        }
        EffectClock(effects, null)
        showCallScreen(
            state.location,
            state.speedKmh,
            state.locationEnabled,
            state.navigation,
            state.placeLabel,
            state.installedApps[AppSlot.CELULAR] != null,
            Modifier.offset(764.dp, 22.dp).size(494.dp, 676.dp).graphicsLayer { alpha = intro.horizon.value },
            {
                // The phone pulse always plays on tap, but the phone slot opens only when an app
                // is installed for AppSlot.CELULAR.
                scope.launch { sweepOnce(intro.phonePulse) }
                if (state.installedApps[AppSlot.CELULAR] != null) actions.onOpenSlot(AppSlot.CELULAR)
            },
            { actions.onOpenNavigation() },
            actions.permissionLauncher,
            state.speedLimit,
            state.home != null,
            state.work != null,
            now.value.hour in 5..11,
            actions.onHome,
            actions.onWork,
            state.reducedEffects,
        )
        MediaCard(
            state,
            actions,
            Modifier.offset(34.dp, 616.dp).size(706.dp, 84.dp).graphicsLayer { alpha = intro.horizon.value },
        )
        if (!reducedEffects) {
            ScanlineOverlay(null)
        }
        // This is drawn last in the Box, so the phone pulse sits on top of every other layer.
        CelularPulse(intro.phonePulse.value, accent)
    }
}

/** Barra de progresso da faixa atual */
@Composable
fun PlaybackProgressBar(nowPlaying: NowPlaying?, modifier: Modifier) {
    val accent = LocalAccentColor.current
    val tick = remember { mutableLongStateOf(0L) }
    // The effect is keyed on the NowPlaying value. While that value reports playing, tick is
    // updated every 250 ms to force recomposition. A paused or null value ends the loop at once,
    // so the bar stays still.
    LaunchedEffect(nowPlaying) {
        while (nowPlaying?.isPlaying == true) {
            tick.longValue = SystemClock.elapsedRealtime()
            delay(250)
        }
    }
    var fraction = 0f
    if (nowPlaying != null) {
        val duration = nowPlaying.durationMs
        if (duration > 0L) {
            val now = SystemClock.elapsedRealtime()
            var position = nowPlaying.positionMs
            if (nowPlaying.isPlaying) {
                // extrapola a posição desde a última atualização
                position += ((now - nowPlaying.positionTimestamp) * nowPlaying.speed).toLong()
            }
            val clamped = if (nowPlaying.durationMs > 0L) {
                position.coerceIn(0L, nowPlaying.durationMs)
            } else {
                position.coerceAtLeast(0L)
            }
            // Coercing to 0–1 keeps fillMaxWidth within range even if the estimate runs past the
            // end of the track. A zero or negative duration skips this block and leaves the
            // fraction at 0.
            fraction = (clamped.toFloat() / duration).coerceIn(0f, 1f)
            // lido só para recompor a cada tique
            tick.longValue
        }
    }
    // The 250 ms tween matches the tick interval, so the fill slides smoothly between ticks
    // instead of stepping.
    val progress by animateFloatAsState(fraction, tween(250), label = "progress")
    Box(modifier.height(2.dp).clip(CircleShape).background(ColorPalette.outline)) {
        Box(Modifier.fillMaxHeight().fillMaxWidth(progress).background(accent))
    }
}

/** Acende com um piscar e assenta em 0.8. */
suspend fun flickerIn(anim: Animatable<Float, AnimationVector1D>) {
    // Starting from 0 gives the same flicker whatever the value was before. The whole sequence
    // runs 70 + 120 + 160 + 900 = 1250 ms: full on, dim to 0.15, full on again, then ease down to
    // 0.8.
    anim.snapTo(0f)
    anim.animateTo(1f, tween(70))
    anim.animateTo(0.15f, tween(120))
    anim.animateTo(1f, tween(160))
    anim.animateTo(0.8f, tween(900, easing = FastOutSlowInEasing))
}

/** Varre de 0 a 1 e volta a 0. */
suspend fun sweepOnce(anim: Animatable<Float, AnimationVector1D>) {
    // The value rises linearly over 1700 ms. Snapping back to 0 at the end lets CelularPulse hide
    // itself, since it returns early at or below 0.001.
    anim.snapTo(0f)
    anim.animateTo(1f, tween(1700, easing = LinearEasing))
    anim.snapTo(0f)
}
