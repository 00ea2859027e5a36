package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.assistant.AppEntry
import app.core.composable
import java.util.SortedMap

/**
 * "topLabel" and "top" share one key space with the component names used as item keys. Lazy grid
 * keys must be unique, so a component name must not appear twice across groups.
 */
fun ColorGridContent(
    onAppSelected: (AppEntry) -> Unit,
    appFilter: String?,
    topApps: List<AppEntry>,
    bottomItemList: List<AppEntry>,
    filteredGroups: SortedMap<String, List<AppEntry>>,
    screenState: MutableState<String>,
    selectedApp: MutableState<String?>,
    isEditMode: Boolean,
): LazyGridScope.() -> Unit = {
    if ((screenState.value.isBlank() && appFilter == null) && (topApps.isNotEmpty())) {
        // The top row appears only with an empty screen state, no filter and at least one top app.
        item(
            key = "topLabel",
            span = { GridItemSpan(maxLineSpan) },
            content = SectionItemRenderer.header
        )
        item(
            key = "top",
            span = { GridItemSpan(maxLineSpan) }
        ) {
            ColorRowItem(topApps, isEditMode, onAppSelected, selectedApp)
        }
    }
    val orderedLabels = filteredGroups.values.mapNotNull {
        // The first app of each group marks where a section starts. Empty groups add no label.
        it.firstOrNull()?.componentName
    }.toSet()

    val positionMap = filteredGroups.flatMap { (letter, list) ->
        list.map { it.componentName to letter }
    }.toMap()

    val allApps = filteredGroups.values.flatten()

    // Each app is drawn by ItemListContent, the compiled body of this item.
    items(
        allApps.size,
        key = { allApps[it].componentName },
        itemContent = composable(ItemListContent(ArrayList(allApps), bottomItemList, isEditMode, orderedLabels, positionMap, onAppSelected, selectedApp, screenState))
    )
}
