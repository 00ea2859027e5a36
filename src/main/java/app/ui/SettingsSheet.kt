/*
 * settingsSheet returns a ColumnScope content lambda that lays entries out in a two-column lazy
 * grid with 32dp padding and 4dp vertical gaps, and passes every parameter unchanged to
 * ColorGridContent.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.assistant.AppEntry
import java.util.SortedMap

/** Body of the sheet: a padded grid of the entries. */
internal fun settingsSheet(
    onSelected: (AppEntry) -> Unit, title: String?, items: List<AppEntry>, options: List<AppEntry>,
    labels: SortedMap<String, List<AppEntry>>, query: MutableState<String>, selected: MutableState<String?>,
    enabled: Boolean
): @Composable ColumnScope.() -> Unit = {
    LazyVerticalGrid(
        GridCells.Fixed(2),
        contentPadding = PaddingValues(32.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // ColorGridContent returns a function that is applied to the grid's own scope, so the
        // items it adds go into this grid.
        ColorGridContent(onSelected, title, items, options, labels, query, selected, enabled)(this)
    }
}
