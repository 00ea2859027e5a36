/*
 * Renders a PlaceHeader when navInfo is present; when navInfo is null, it renders a single
 * ellipsized place line above a row of two option cards, house then work. All labels and flags in
 * the second layout come from constructor values.
 */
package app.ui

import android.location.Location
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.NavInfo

class HomeWorkButtonsContent(
    val location: Location?,
    val placeName: String?,
    val hasHouse: Boolean,
    val hasWork: Boolean,
    val onHouseClick: () -> Unit,
    val workSet: Boolean,
    val onWorkClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navInfo: NavInfo?,
    ) {
        if (navInfo != null) {
            PlaceHeader(navInfo)
        } else {
            Column(
                modifier = Modifier.padding(start = 8.dp, top = 6.dp)
            ) {
                Text(
                    text = if (location == null) "Procurando GPS" else placeName
                        ?: "Você está aqui",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.bodyStyle(34.sp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    OptionCard(
                        ActionIcon.House,
                        if (hasHouse) "Casa" else "Definir casa",
                        hasHouse && !hasWork,
                        onHouseClick,
                    )
                    OptionCard(
                        ActionIcon.Work,
                        if (workSet) "Trabalho" else "Definir trabalho",
                        workSet && hasWork,
                        onWorkClick,
                    )
                }
            }
        }
    }
}
