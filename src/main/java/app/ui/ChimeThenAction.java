/*
 * Wraps a no-argument action. For variant 0 it first plays the toneFirst PCM through ChimePlayer
 * when ChimePlayer.enabled is set, and then runs $action. Any other variant runs $action with no
 * sound.
 */
package app.ui;

import app.assistant.ChimePlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChimeThenAction implements Function0 {
    public final int variant;
    public final Function0 $action;

    public ChimeThenAction(Function0 action, int variant) {
        this.variant = variant;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (ChimePlayer.enabled) {
                    ChimePlayer.INSTANCE.playPcm((short[]) ChimePlayer.toneFirst.getValue());
                }
                this.$action.invoke();
                break;
            default:
                this.$action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
