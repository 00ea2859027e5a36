package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.Release

@Composable
fun Toggle(value: Boolean, onToggle: (Boolean) -> Unit) {
    val accent = LocalAccentColor.current
    // Knob travel is the track's inner width minus the knob: 60 minus 3 padding per side leaves
    // 54, and 54 minus the 28 knob leaves 26.
    val knob by animateDpAsState(if (value) 26.dp else 0.dp, spring(0.62f, 520f), label = "tg")
    val track by animateColorAsState(
        if (!value) Color.White.copy(alpha = 0.14f) else accent,
        label = "tgc",
    )
    // Clicks report the flipped value but change nothing here; the knob and track move only once
    // the caller passes the new value back.
    Box(
        modifier = Modifier
            .size(width = 60.dp, height = 34.dp)
            .clip(CircleShape)
            .background(track)
            .pressable(scale = 0.95f, onClick = { onToggle(!value) })
            .padding(3.dp),
    ) {
        // Knob slides to the right while the toggle is on.
        Box(modifier = Modifier.offset(x = knob).size(28.dp).clip(CircleShape).background(Color.White))
    }
}

@Composable
fun SettingRow(title: String, value: Boolean, onToggle: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes all leftover width, so long titles wrap and the toggle stays at the
        // row's end.
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = bodyStyle(16.sp, ITInkSoft),
        )
        Toggle(value, onToggle)
    }
}

@Composable
fun UpdateAvailableCard(
    release: Release,
    isInstalling: Boolean,
    onInstall: () -> Unit,
    onLater: () -> Unit,
) {
    Column(modifier = Modifier.glassPanel(radius = 28f).padding(18.dp), verticalArrangement = Arrangement.Top) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(48.dp).clip(CircleShape).background(LocalAccentColor.current),
                contentAlignment = Alignment.Center,
            ) {
                // The arrow glyph is turned to point up-right.
                Box(modifier = Modifier.rotate(135f)) {
                    Glyph(IconKind.Arrow, 24f, ITOnAccent, strokeWidth = 1.9f)
                }
            }
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text("Nimbus ${release.name}", style = headingStyle(26.sp))
                Text(
                    text = "Versão nova disponível",
                    style = bodyStyle(13.sp),
                )
            }
        }
        val notes = release.notes
        // Null or whitespace-only notes drop both the text and its spacer, so the buttons sit 14dp
        // under the heading.
        if (!notes.isNullOrBlank()) {
            Spacer(Modifier.height(10.dp))
            Text(
                notes,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = bodyStyle(15.sp, ITInkSoft).copy(lineHeight = 22.sp),
            )
        }
        Spacer(Modifier.height(14.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            iconButton(IconKind.Close, "Depois", false, onLater, Modifier.weight(1f))
            val label = if (isInstalling) "Baixando…" else "Instalar"
            // Taps while a download is running are ignored, so onInstall fires at most once until
            // isInstalling turns false again.
            iconButton(IconKind.Arrow, label, true, { if (!isInstalling) onInstall() }, Modifier.weight(1f))
        }
    }
}

@Composable
fun VolumeRow(level: Float, modifier: Modifier) {
    val accent = LocalAccentColor.current
    Row(
        modifier = modifier.glassPanel(radius = 28f).padding(horizontal = 22.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Glyph(IconKind.Volume, 26f, ITInkSoft)
        Spacer(Modifier.width(16.dp))
        Box(
            modifier = Modifier.width(260.dp).height(6.dp).clip(CircleShape).background(ITSurfaceAlt),
        ) {
            // The fill is clamped to 0..1, so out-of-range levels show an empty or full bar
            // instead of a wrong width.
            Box(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(level.coerceIn(0f, 1f)).background(accent),
            )
        }
        Spacer(Modifier.width(16.dp))
        // toInt truncates toward zero, so a level of 0.456 reads "45%".
        Text(
            text = "${(level * 100).toInt()}%",
            style = bodyStyle(15.sp, ITInkSoft),
        )
    }
}
