package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dimens.textSize
import settings.ThemePrefs

object CallScreens {

    /**
     * Theme settings panel.
     *
     * @param prefs The theme preferences.
     * @param presets The available presets.
     * @param isScreening Whether screening.
     * @param isDark Whether dark.
     * @param callbacks The callbacks.
     * @param state The settings state.
     */
    @Composable
    fun showThemeSettings(
        prefs: ThemePrefs,
        presets: LinkedHashMap<*, *>,
        isScreening: Boolean,
        isDark: Boolean,
        callbacks: ScreenCallbacks,
        state: SettingsState,
    ) {
        val accent = AppTypography.LocalAccent.current

        showInfoDialog(
            title = "Seu tema",
            subtitle = "Do seu jeito, no seu City.",
            onClose = callbacks.onClose,
        ) {}
    }
}
