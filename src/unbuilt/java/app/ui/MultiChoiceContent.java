/*
 * Composable content lambda whose switch has only a default branch. invoke casts the five Object
 * fields to m.z0_2, m.w0_2, two Float values and m.v_2. It then passes them with the composer to
 * m.a1_2.a.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All five fields are Object and are shared by both variants. Which cast applies depends on the
 * constructor that set variant. (Variant 0 builds in src/main.)
 */
public final class MultiChoiceContent implements Function2 {
    public final int variant;
    public final Object $label;
    public final Object $hint;
    public final Object $onPick;
    public final Object $reset;
    public final Object $block;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            default:
                m.z0_2 indicator = (m.z0_2) this.$label;
                m.w0_2 marker = (m.w0_2) this.$hint;
                Float first = (Float) this.$onPick;
                Float second = (Float) this.$reset;
                m.v_2 spec = (m.v_2) this.$block;
                q0.q_2 defaultComposer = (q0.q_2) composer;
                ((Number) changed).intValue();
                // The change word passed on is computed from 1 through q0.b_2.w, and the changed
                // argument to invoke is ignored.
                m.a1_2.a(indicator, marker, first, second, spec, defaultComposer, q0.b_2.w(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The constructor fixes variant at 1 and ignores flags. Because every variant reaches the
     * default branch, the fields must hold exactly the types this constructor takes, or the casts
     * throw ClassCastException.
     */
    public MultiChoiceContent(m.z0_2 indicator, m.w0_2 marker, Float first, Float second, m.v_2 spec, int flags) {
        this.variant = 1;
        this.$label = indicator;
        this.$hint = marker;
        this.$onPick = first;
        this.$reset = second;
        this.$block = spec;
    }
}
