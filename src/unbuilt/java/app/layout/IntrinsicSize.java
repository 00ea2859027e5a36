package app.layout;

import app.enums.EnumEntries;
import app.util.ResultKt;

public enum IntrinsicSize {
    Min,
    Max;
    
    /**
     * Holds the constants in declaration order: Min, then Max.
     */
    private static final EnumEntries ENTRIES = ResultKt.enumEntries(values());

    private IntrinsicSize() {
    }
}
