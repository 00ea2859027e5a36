/*
 * Lazy-list item content whose switch has only a default branch, so every variant, 0 included,
 * takes it. The index is read and dropped. The change word gets its scope bits from f on the
 * composer, and the result of N decides between calling d on $messages and calling Q.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ListItemLambda implements Function4 {
    public final int variant;
    /**
     * For variant 0 this must be a List of Turn (that variant builds in src/main). For any other
     * variant it must be a y0.c_2.
     */
    public final Object $messages;

    public ListItemLambda(Object messages, int variant) {
        this.variant = variant;
        this.$messages = messages;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composer, Object changedArg) {
        switch (this.variant) {
            default:
                x.i_2 itemScope = (x.i_2) scope;
                ((Number) indexArg).intValue();
                q0.q_2 itemComposer = (q0.q_2) composer;
                int itemChanged = ((Number) changedArg).intValue();
                // Bits 1–2 are filled only when the caller left them zero: 4 when f returns true
                // for the scope, otherwise 2.
                if ((itemChanged & 6) == 0) {
                    itemChanged |= itemComposer.f(itemScope) ? 4 : 2;
                }
                // The second argument is false only when, under mask 131, exactly bits 2 and 128
                // are set, as with a change word of 130.
                if (itemComposer.N(itemChanged & 1, (itemChanged & 131) != 130)) {
                    ((y0.c_2) this.$messages).d(itemScope, itemComposer, itemChanged & 14);
                    break;
                } else {
                    itemComposer.Q();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
