/*
 * Adapts one app entry plus shared state into an AppItemCard call, reading both states at
 * composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.assistant.AppEntry

class AppGridItemContent(
    val item: AppEntry,
    val selected: Boolean,
    val favorites: Set<String>,
    val labels: Map<String, String>,
    val onClick: (AppEntry) -> Unit,
    val nameState: MutableState<String?>,
    val queryState: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // The third argument is true only for the entry named by nameState; the fourth is true
        // whenever nameState holds any name.
        AppItemCard(
            item,
            selected,
            nameState.value == item.componentName,
            nameState.value != null,
            // The saved label only shows while the query is blank.
            if (item.componentName in favorites && queryState.value.isBlank())
                labels[item.componentName] else null,
            { onClick(item) },
        )
    }
}
