package compiler.stability;

import app.enums.EnumEntries;
import runtime.ResultKt;

/**
 * ENTRIES follows declaration order, so reordering constants changes its order.
 */
public enum StabilityLevel {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE;

    private static final EnumEntries<StabilityLevel> ENTRIES =
        ResultKt.entriesOf(values());
}
