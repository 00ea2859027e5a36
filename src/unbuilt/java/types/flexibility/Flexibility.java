package types.flexibility;

import app.enums.EnumEntries;
import runtime.ResultKt;

/**
 * ENTRIES follows declaration order, so reordering constants changes its order.
 */
public enum Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND;

    private static final EnumEntries<Flexibility> ENTRIES =
        ResultKt.entriesOf(values());
}
