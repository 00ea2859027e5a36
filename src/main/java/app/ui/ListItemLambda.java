/*
 * Lazy-list item content that draws the Turn at the given index of $messages through
 * CallScreensKt.statusBanner. It first completes the change bits for the item scope and the index.
 * It then either runs the body inside a replace group or skips to the group's end. Only variant 0
 * has a branch; any other variant does nothing and returns Unit.
 */
package app.ui;

import app.assistant.Turn;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ListItemLambda implements Function4 {
    public final int variant;
    /**
     * For variant 0 this must be a List of Turn. (The other variant waits in src/unbuilt.)
     */
    public final Object $messages;

    public ListItemLambda(Object messages, int variant) {
        this.variant = variant;
        this.$messages = messages;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composer, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope rowScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composerImpl.changed(rowScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composerImpl.changed(index) ? 32 : 16;
                }
                // Skipped only when, under mask 147, exactly bits 2, 16 and 128 are set, meaning
                // the scope and index were reported unchanged.
                if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // $messages is cast to List on each call, and the index must lie within it.
                    Turn turn = (Turn) ((List) this.$messages).get(index);
                    composerImpl.startReplaceGroup(-1701915880);
                    CallScreensKt.statusBanner(turn, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
