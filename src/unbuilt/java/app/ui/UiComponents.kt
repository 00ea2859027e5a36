package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.PendingReply
import kotlinx.coroutines.delay
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun DeviceControlsPanel(quick: QuickActions) {
    val night = quick.nightModeOn
    // Taps on the dimmed backdrop outside the panel dismiss it.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)).clickableArea(alpha = 1f, onClick = quick.onDismiss)) {
        Column(
            Modifier.align(Alignment.TopCenter).padding(top = 14.dp).width(900.dp).glassPanel(36.dp)
                // Consumes taps on the panel so they don't reach the backdrop.
                .clickableArea(alpha = 1f, onClick = {}).padding(28.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp),
        ) {
            ProgressRow(ActionIcon.Volume, "Volume", quick.volume, quick.onSetVolume)
            ProgressRow(ActionIcon.Sun, "Brilho", quick.brightness, quick.onSetBrightness)
            val rowArrangement = Arrangement.spacedBy(14.dp)
            Row(horizontalArrangement = rowArrangement) {
                SelectableCard(ActionIcon.Wifi, "Wi-Fi", null, quick.onOpenWifi, modifier = Modifier.weight(1f))
                SelectableCard(ActionIcon.Bluetooth, "Bluetooth", null, quick.onOpenBluetooth, modifier = Modifier.weight(1f))
                // night is three-state: null means auto. The card shows as selected for both "sim"
                // and "auto", and only "não" shows it unselected.
                SelectableCard(
                    ActionIcon.Moon,
                    when (night) {
                        true -> "Noite: sim"
                        false -> "Noite: não"
                        null -> "Noite: auto"
                    },
                    night != false,
                    quick.onCycleNight,
                    modifier = Modifier.weight(1f),
                )
                SelectableCard(
                    ActionIcon.Spark, if (quick.motionEnabled) "Movimento" else "Sem movimento",
                    quick.motionEnabled, quick.onToggleMotion, modifier = Modifier.weight(1f))
                SelectableCard(ActionIcon.Moon, "Descansar", null, quick.onRestNow, modifier = Modifier.weight(1f))
            }
            MoodSelector(quick.driveMode, quick.onSetDriveMode)
        }
    }
}

@Composable
fun VoiceReplyPanel(reply: PendingReply, onDismiss: (Boolean) -> Unit) {
    Column(Modifier.fillMaxWidth().glassPanel(28.dp).padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            InitialAvatar(reply.to, size = 44f)
            Spacer(Modifier.width(12.dp))
            Column {
                Text("Responder ${reply.to}", style = headingStyle(24.sp))
                Text("${reply.app} · diga \"enviar\" ou toque", style = bodyStyle(13.sp))
            }
        }
        Spacer(Modifier.height(10.dp))
        Text("“${reply.text}”", style = bodyStyle(18.sp, Cyan).copy(lineHeight = 26.sp))
        Spacer(Modifier.height(14.dp))
        val replyArrangement = Arrangement.spacedBy(12.dp)
        Row(horizontalArrangement = replyArrangement) {
            // onDismiss(false) cancels the reply and onDismiss(true) sends it.
            IconButton(ActionIcon.Close, "Cancelar", false, { onDismiss(false) }, modifier = Modifier.weight(1f))
            IconButton(ActionIcon.Arrow, "Enviar", true, { onDismiss(true) }, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun ClockScreen(onWake: () -> Unit) {
    val now = remember { mutableStateOf(LocalDateTime.now()) }
    // Runs once while the screen is shown and is cancelled when it leaves. Refreshing every 30 s
    // means the minute shown can lag the real one by up to 30 s.
    LaunchedEffect(Unit) { while (true) { delay(30_000); now.value = LocalDateTime.now() } }
    Box(
        Modifier.fillMaxSize().background(Color(0xFF050607)).clickableArea(alpha = 1f, onClick = onWake),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(now.value.format(DateTimeFormatter.ofPattern("HH:mm")), style = headingStyle(230.sp, Cyan.copy(alpha = 0.55f)))
            // The pt-BR locale spells the weekday and month names in Portuguese.
            Text(now.value.format(DateTimeFormatter.ofPattern("EEEE, d 'de' MMMM", Locale.forLanguageTag("pt-BR"))),
                style = bodyStyle(18.sp, TextGrey))
        }
        Text("Toque para voltar", modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 30.dp),
            style = bodyStyle(13.sp, TextGrey.copy(alpha = 0.6f)))
    }
}

internal fun createPolygonPath(vararg points: Pair<Float, Float>): Path = Path().also { path ->
    path.moveTo(points[0].first, points[0].second)
    for (k in 1 until points.size) path.lineTo(points[k].first, points[k].second)
    path.close()
}

// Projects a vertex (x, y, depth) onto the canvas around the packed [center] offset, scaled by [size].
fun rotatePoint(center: Long, size: Float, sinx: Float, cosx: Float, x: Float, y: Float, okEdge: Float): Pair<Float, Float> {
    // The packed center holds x's float bits in the high 32 bits and y's in the low 32; x is only
    // scaled, while y mixes y and okEdge by the sin and cos terms.
    return Pair(
        Float.fromBits((center shr 32).toInt()) + x * size,
        Float.fromBits((center and 0xFFFFFFFFL).toInt()) + (y * sinx - okEdge * cosx) * size,
    )
}

fun rotatePointAround(center: Long, size: Float, sinx: Float, cosx: Float, point: Triple<Float, Float, Float>): Pair<Float, Float> =
    rotatePoint(center, size, sinx, cosx, point.first, point.second, 0.52f)
