/*
 * Holds the six arguments of one showThemeSettings call so that invoke can repeat that call with
 * the Composer it receives and return Unit.
 */
package app.ui;

import app.assistant.AppPreferences;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays showThemeSettings with the captured arguments. The flag value is always 9, whatever the
 * incoming changed argument holds.
 */
public final class ThemeSettingsRestart implements Function2 {
    public final ScreenCallbacks $callbacks;
    public final SettingsActions $callbacksB;
    public final AppPreferences $config;
    public final boolean $isSelected;
    public final boolean $isVisible;
    public final LinkedHashMap $options;

    public ThemeSettingsRestart(AppPreferences config, LinkedHashMap options, boolean isSelected, boolean isVisible, ScreenCallbacks callbacks, SettingsActions callbacksB, int flags) {
        this.$config = config;
        this.$options = options;
        this.$isSelected = isSelected;
        this.$isVisible = isVisible;
        this.$callbacks = callbacks;
        this.$callbacksB = callbacksB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        // The second argument is the map that renderSheet fills with slot-to-app pairs; a composer
        // that is not a Composer throws ClassCastException.
        CallScreens.showThemeSettings(this.$config, this.$options, this.$isSelected, this.$isVisible, this.$callbacks, this.$callbacksB, (androidx.compose.runtime.Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
