package app.ui;

import app.assistant.AppEntry;

/**
 * text is used as a flag base (text | 1), and afterOffset is passed through as the last argument.
 */
public final class ToggleLambda implements ia.n_2 {
    public final int kind;
    public final AppEntry appEntry;
    public final boolean isAutoSpaceEnabled;
    public final float alpha;
    public final boolean isDarkTheme;
    public final int text;
    public final int afterOffset;

    public ToggleLambda(AppEntry appEntry, boolean isAutoSpaceEnabled, float alpha, boolean isDarkTheme, int text, int afterOffset, int kind) {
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
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                // Every kind ends in the same AppIcon call. kind only selects the branch.
                int updated = q0.b_2.w(text | 1);
                AppComposables.AppIcon(appEntry, isAutoSpaceEnabled, alpha, isDarkTheme, composer3, updated, afterOffset);
                break;
            }
            default: {
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                int updated = q0.b_2.w(text | 1);
                AppComposables.AppIcon(appEntry, isAutoSpaceEnabled, alpha, isDarkTheme, composer3, updated, afterOffset);
                break;
            }
        }
        return t9.y_2.a;
    }
}
