/*
 * Composable content lambda built with variant 0. invoke casts the captured label and hint to
 * String and the three callbacks to their function types. It then draws
 * UiComponentsKt.AddressSearchPanel with them and the composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All five fields are Object and are shared by both variants. Which cast applies depends on the
 * constructor that set variant. (Variant 1 waits in src/unbuilt.)
 */
public final class MultiChoiceContent implements Function2 {
    public final int variant;
    public final Object $label;
    public final Object $hint;
    public final Object $onPick;
    public final Object $reset;
    public final Object $block;

    /**
     * flags is ignored and variant is fixed at 0. The parameters are kept in the order
     * AddressSearchPanel takes them, and the casts in invoke rely on the types declared here.
     */
    public MultiChoiceContent(String label, String hint, Function0 onPick, Function1 reset, Function0 block, int flags) {
        this.variant = 0;
        this.$label = label;
        this.$hint = hint;
        this.$onPick = onPick;
        this.$reset = reset;
        this.$block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Function0 block = (Function0) this.$block;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                UiComponentsKt.AddressSearchPanel((String) this.$label, (String) this.$hint, (Function0) this.$onPick, (Function1) this.$reset, block, composerImpl, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
