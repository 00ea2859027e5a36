/*
 * Chooses whether an intrinsic measurement uses the minimum or the maximum intrinsic size.
 */
package app.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IntrinsicSize {
    Min,
    Max;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private IntrinsicSize() {
    }
}
