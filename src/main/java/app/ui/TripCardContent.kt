/*
 * Draws the body of one dashboard card inside a caller's Column, picking one of three layouts from
 * an integer kind. Kind 0 shows trip distance, average speed and a GPS odometer with a reset
 * button. Kind 1 shows a fixed row of four favorite-contact slots. Any other value lists up to
 * five recent messages. Every value shown comes from one HomeState snapshot, and every tap or long
 * press is passed on to the callbacks held in ListenerState.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.ListenerState

/**
 * Holds a read-only snapshot plus callbacks and does not keep state of its own, so the caller must
 * build a new instance to show changed data.
 */
class TripCardContent(val trip: HomeState, val actions: ListenerState, val kind: Int) {

    /**
     * The caller passes its own ColumnScope because invoke is not an extension on ColumnScope, and
     * the column-only weight modifier is reached through that scope below.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        // Only 0 and 1 are matched exactly, so every other integer, negatives included, falls
        // through to the messages layout.
        when (kind) {
            0 -> {
                val weight = trip.weight
                // Keeps one decimal and swaps the dot for a comma, so 12.34 renders as "12,3"; if
                // the default locale already formats with a comma, the replace changes nothing.
                val displayValue = String.format("%.1f", weight).replace('.', ',')
                // The label below prints this value directly as a minute count, with no
                // conversion.
                val minutesOn = trip.startTime
                // Average speed in km/h, only once more than a minute has passed
                val average = if (trip.endTime > 60) {
                    // Dividing by 3600 turns seconds into hours; for example, 15 km over 1800 s
                    // gives 15 / 0.5 = 30 km/h, and toInt below truncates any fraction.
                    weight / (trip.endTime / 3600.0f)
                } else {
                    0.0f
                }

                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = displayValue,
                        style = AppTypography.bodyStyle(64.sp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "km",
                        style = AppTypography.bodyStyle(16.sp)
                    )
                }
                Text(
                    text = "$minutesOn min desde que ligou · média ${average.toInt()} km/h",
                    style = AppTypography.bodyStyle(14.sp)
                )
                // Takes all free vertical space in the caller's column, which pins the odometer
                // row to the bottom of the card.
                Spacer(modifier = with(scope) { Modifier.weight(1f) })
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The odometer reading is truncated, not rounded, so 99.9 shows as 99.
                    Text(
                        text = "Hodômetro GPS ${trip.ratio.toInt()} km",
                        modifier = Modifier.weight(1.0f),
                        style = AppTypography.bodyStyle(13.sp, ColorPalette.secondary)
                    )
                    // A pill-shaped button that calls onResetTrip directly when tapped.
                    Box(
                        modifier = Modifier
                            .clickableNoRipple(onClick = actions.onResetTrip)
                            .clip(CircleShape)
                            .background(ColorPalette.surface)
                            .border(1.dp, ColorPalette.outline, CircleShape)
                            .padding(horizontal = 14.dp, vertical = 8.dp)
                    ) {
                        Text(
                            text = "Zerar",
                            style = AppTypography.bodyStyle(13.sp, ColorPalette.white)
                        )
                    }
                }
            }
            1 -> {
                val favorites = trip.favorites
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Always draws four equal-width slots. getOrNull returns null for missing
                    // indices, so a short list leaves empty add slots, and favorites past index 3
                    // are never shown.
                    repeat(4) { index ->
                        val favorite = favorites.getOrNull(index)
                        // An empty slot calls onAddFavorite instead of onSelectFavorite. Long press
                        // exists only on a filled slot, so onRemoveFavorite never gets null.
                        Column(
                            modifier = Modifier
                                .weight(1.0f)
                                .clickableNoRipple(
                                    onLongClick = if (favorite != null) {
                                        { actions.onRemoveFavorite(favorite) }
                                    } else {
                                        null
                                    },
                                    onClick = ActionRunnable(favorite, actions) as () -> Unit
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            if (favorite != null) {
                                // The 64 size matches the 64.dp placeholder circle, so filled and
                                // empty slots line up.
                                initialAvatar(favorite.name, 64f)
                            } else {
                                Box(
                                    modifier = Modifier
                                        .size(64.dp)
                                        .clip(CircleShape)
                                        .border(1.dp, ColorPalette.outline, CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "+",
                                        style = AppTypography.bodyStyle(30.sp, AppTypography.LocalAccentColor.current)
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            // Shows only the text before the first space, so "Ana Souza" becomes
                            // "Ana" and a name with no space is shown whole.
                            Text(
                                text = favorite?.name?.substringBefore(' ') ?: "Adicionar",
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.bodyStyle(
                                    13.sp,
                                    if (favorite != null) ColorPalette.white else ColorPalette.secondary
                                )
                            )
                        }
                    }
                }
                // Pushes the usage hint to the bottom of the card, as in the trip layout.
                Spacer(modifier = with(scope) { Modifier.weight(1f) })
                Text(
                    text = "Toque para ligar · segure para remover",
                    style = AppTypography.bodyStyle(12.sp, ColorPalette.secondary)
                )
            }
            else -> {
                val messages = trip.messages
                // With an empty list the loop below draws nothing, so this line is the only
                // content shown.
                if (messages.isEmpty()) {
                    Text(
                        text = "Nenhuma mensagem recente.",
                        style = AppTypography.bodyStyle(14.sp)
                    )
                }
                // Caps the list at five rows, and each row opens its own message through
                // onOpenMessage with a slight press-scale effect.
                messages.take(5).forEach { message ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableNoRipple(pressScale = 0.97f, onClick = { actions.onOpenMessage(message) })
                            .padding(vertical = 7.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        initialAvatar(message.sender, 38f)
                        Spacer(modifier = Modifier.width(10.dp))
                        Column(
                            modifier = Modifier.weight(1.0f)
                        ) {
                            Text(
                                text = message.sender,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.bodyStyle(14.sp, ColorPalette.white)
                            )
                            // Voice messages show a fixed label instead of their text.
                            Text(
                                text = if (message.isVoiceMessage) "Mensagem de voz" else message.text,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.bodyStyle(13.sp)
                            )
                        }
                    }
                }
            }
        }
    }
}
