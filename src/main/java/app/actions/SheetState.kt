package app.actions

import app.assistant.AppSlot

/**
 * What MainActivity's sheet shows: nothing (Hidden; the home with its bottom bar), the app drawer
 * (Apps, AppPickerDialog), the assistant (Assistant, AssistantSheet), the settings (Settings,
 * showThemeSettings), or the app picker of one quick-action slot ([ActionSheetState]).
 */
sealed class SheetState {
    object Hidden : SheetState()
    object Apps : SheetState()
    object Assistant : SheetState()
    object Settings : SheetState()
}

/** The sheet that picks the app of [slot]. */
data class ActionSheetState(val slot: AppSlot) : SheetState()
