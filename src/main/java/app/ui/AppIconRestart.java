/*
 * Calls the AppIcon composable with values captured at construction. invoke takes a Composer and
 * an Integer, and returns Unit as Function2's Object result.
 */
package app.ui;

import app.assistant.AppEntry;

/**
 * text is used as a flag base (text | 1), and afterOffset is passed through as the last argument.
 */
public final class AppIconRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final AppEntry appEntry;
    public final boolean isAutoSpaceEnabled;
    public final float alpha;
    public final boolean isDarkTheme;
    public final int text;
    public final int afterOffset;

    /**
     * All seven fields are final and set only here, so every invoke repeats the same AppIcon call
     * with the same arguments.
     */
    public AppIconRestart(AppEntry appEntry, boolean isAutoSpaceEnabled, float alpha, boolean isDarkTheme, int text, int afterOffset, int kind) {
        this.kind = kind;
        this.appEntry = appEntry;
        this.isAutoSpaceEnabled = isAutoSpaceEnabled;
        this.alpha = alpha;
        this.isDarkTheme = isDarkTheme;
        this.text = text;
        this.afterOffset = afterOffset;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                // The Composer cast throws ClassCastException for any other type. A null second
                // argument throws NullPointerException at getClass, and its value is otherwise
                // never read.
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Every kind ends in the same AppIcon call. kind only selects the branch.
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(text | 1);
                // For example, text 6 becomes 7 before updateChangedFlags, while an odd text such
                // as 5 stays 5.
                AppComposablesKt.AppIcon(appEntry, isAutoSpaceEnabled, alpha, isDarkTheme, composer3, updated, afterOffset);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(text | 1);
                AppComposablesKt.AppIcon(appEntry, isAutoSpaceEnabled, alpha, isDarkTheme, composer3, updated, afterOffset);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
