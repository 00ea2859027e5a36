/*
 * Two composables for the bodies of forecast cards. The reminder body draws one accent-dotted row
 * per string, or a Portuguese setup prompt when the list is empty. The weather body shows
 * temperature, description and rain time from HomeState.user, or a waiting message while that is
 * null.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach

@Composable
internal fun RemindersContent(reminders: List<String>) {
    if (reminders.isEmpty()) {
        Text("Nada pendente. Configure óleo, licenciamento e rodízio em Tema.", style = AppTypography.bodyStyle(14.sp))
    } else {
        reminders.fastForEach { reminder ->
            Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The bullet colour is read from the composition local at composition time, so it
                // follows whatever accent colour is provided above this content.
                Box(Modifier.size(8.dp).clip(CircleShape).background(AppTypography.LocalAccentColor.current))
                Spacer(Modifier.width(10.dp))
                Text(reminder, style = AppTypography.bodyStyle(15.sp, ColorPalette.white))
            }
        }
    }
}

@Composable
internal fun WeatherSummaryContent(forecastState: HomeState) {
    // Binding user in the when lets the else branch use it as non-null.
    when (val user = forecastState.user) {
        null -> Text("Aguardando localização e internet", style = AppTypography.bodyStyle(14.sp))
        else -> {
            Row(verticalAlignment = Alignment.Bottom) {
                Text("${user.tempC}°", style = AppTypography.headingStyleDefault(64.sp))
                Spacer(Modifier.width(10.dp))
                Text(user.description, style = AppTypography.bodyStyle(16.sp))
            }
            // A rainAt of 15 gives "Chuva prevista por volta das 15h". A null rainAt shows the
            // no-rain message instead.
            Text(user.rainAt?.let { "Chuva prevista por volta das ${it}h" } ?: "Sem chuva nas próximas horas", style = AppTypography.bodyStyle(14.sp))
        }
    }
}
