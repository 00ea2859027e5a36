package text.style;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TextDirection {
    /**
     * A text direction holds a value of Ltr, when text direction is left to right.
     */
    Ltr,

    /**
     * A text direction holds a value of Rtl, when text direction is right to left.
     */
    Rtl;

    /**
     * Built once from values(), in declaration order: Ltr, then Rtl.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    TextDirection() {
    }
}
