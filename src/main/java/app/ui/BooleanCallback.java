/*
 * Adapts a one-argument callback to a no-argument one: invoking it calls $block with FALSE when
 * variant is 0 and with TRUE for any other variant, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {
    public final int variant;
    public final Function1 $block;

    public BooleanCallback(Function1 block, int variant) {
        this.variant = variant;
        this.$block = block;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$block.invoke(Boolean.FALSE);
                break;
            default:
                this.$block.invoke(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
