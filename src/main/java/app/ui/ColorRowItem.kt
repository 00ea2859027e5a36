/*
 * Lays out one row of app cards in equal-width slots and fills the remaining slots with empty
 * spacers. Each card is flagged as selected when its component name equals selectedColor's value,
 * and every card is told whether any app is selected at all.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.assistant.AppEntry

@Composable
fun LazyGridItemScope.ColorRowItem(
    colors: List<AppEntry>,
    enabled: Boolean,
    onColorSelected: (AppEntry) -> Unit,
    selectedColor: MutableState<String?>,
) = Row(
    modifier = Modifier.fillMaxWidth().padding(bottom = 26.dp),
    horizontalArrangement = Arrangement.spacedBy(14.dp),
) {
    // With 3 apps, 3 weighted boxes and 2 spacers each take a fifth of the width. With more than 5
    // apps, repeat gets a negative count and adds no spacers.
    colors.forEachIndexed { index, app ->
        Box(Modifier.weight(1f)) {
            ContentBox(index) {
                AppItemCard(app, enabled, selectedColor.value == app.componentName, selectedColor.value != null, null) { onColorSelected(app) }
            }
        }
    }
    // Completa a linha até 5 posições.
    repeat(5 - colors.size) { Spacer(Modifier.weight(1f)) }
}
