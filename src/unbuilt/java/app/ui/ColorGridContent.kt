package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import app.assistant.AppEntry
import java.util.SortedMap

/**
 * "topLabel" and "top" share one key space with the package names used as item keys. Lazy grid
 * keys must be unique, so a package name must not appear twice across groups.
 */
fun ColorGridContent(
    onAppSelected: (String) -> Unit,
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
            content = TopLabelContent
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
        it.firstOrNull()?.packageName
    }.toSet()

    val positionMap = filteredGroups.flatMap { (letter, list) ->
        list.map { it.packageName to letter }
    }.toMap()

    val allApps = filteredGroups.values.flatten()

    items(
        allApps,
        key = { it.packageName }
    ) { app ->
        SectionWithContent(app, orderedLabels, positionMap, onAppSelected, selectedApp, bottomItemList, isEditMode, screenState)
    }
}
