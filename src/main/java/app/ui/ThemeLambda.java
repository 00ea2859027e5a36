/*
 * Lets a composable in CallScreensKt be passed as a two-argument lambda. It stores one float and
 * one object argument and forwards them when a composer invokes it.
 */
package app.ui;

/**
 * Each constructor fixes kind: the float-and-modifier one sets 0 for VolumeRow, the String one
 * sets 1 for initialAvatar. argument must hold the type that its kind casts to.
 */
public final class ThemeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 selects VolumeRow; any other value takes the initialAvatar branch.
     */
    public final int kind;
    /**
     * Holds VolumeRow's float for kind 0 and the counter rotation handed to initialAvatar for kind
     * 1.
     */
    public final float value;
    public final Object argument;

    /**
     * changed is discarded here and in the String constructor, and the flags sent on are
     * constants.
     */
    public ThemeLambda(float value, androidx.compose.ui.Modifier modifier, int changed) {
        kind = 0;
        this.value = value;
        this.argument = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) argument;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                CallScreensKt.VolumeRow(value, modifier, composerImpl, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                String contactId = (String) argument;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Sends flags 49 here and 1 for VolumeRow, whatever the caller passed.
                CallScreensKt.initialAvatar(contactId, value, composerImpl, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ThemeLambda(String contactId, float counterRotation, int changed) {
        kind = 1;
        this.argument = contactId;
        this.value = counterRotation;
    }
}
