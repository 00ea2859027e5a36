/*
 * Adapts one of four composables, ContentBox, PlaceHeader, MoodSelector or Label, to a
 * two-argument composable lambda. kind picks the target and value carries its main argument.
 */
package app.ui;

import app.assistant.NavInfo;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Its role depends on kind. It is the first argument of ContentBox and MoodSelector, but the
     * flag bits for PlaceHeader and Label.
     */
    public final int label;
    public final Object value;

    /**
     * Drops changed, and kind is passed in explicitly, as in the other constructor.
     */
    public ContentLambda(int label, kotlin.Function value, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) value;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Flags are fixed at 49 and do not depend on label.
                AppComposablesKt.ContentBox(label, content, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            }
            case 1: {
                NavInfo navigation = (NavInfo) value;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // label is ORed with 1 before the update, so label 6 gives 7 and label 0 gives 1.
                UiComponentsKt.PlaceHeader(navigation, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(label | 1));
                break;
            }
            case 2: {
                // value must be a Function1 here, and label goes to MoodSelector as its first
                // argument.
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) value;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                CallScreensKt.MoodSelector(label, onSelect, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                String text = (String) value;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                CallScreensKt.Label(text, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(label | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes value as Object, which kind 1's NavInfo and the default branch's String need.
     */
    public ContentLambda(Object value, int label, int kind) {
        this.kind = kind;
        this.value = value;
        this.label = label;
    }
}
