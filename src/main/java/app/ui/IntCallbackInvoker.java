/*
 * Binds an int index to a one-argument callback so it can be passed where a no-argument function
 * is expected. Invoking it calls $callback with the boxed $index and returns Unit; both variant
 * branches do the same.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackInvoker implements Function0 {
    public final int variant;
    public final Function1 $callback;
    public final int $index;

    public IntCallbackInvoker(int index, int variant, Function1 callback) {
        this.variant = variant;
        this.$callback = callback;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$callback.invoke(Integer.valueOf(this.$index));
                break;
            default:
                this.$callback.invoke(Integer.valueOf(this.$index));
                break;
        }
        return Unit.INSTANCE;
    }
}
