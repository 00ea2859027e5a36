/*
 * Enumerates three stability levels; ENTRIES wraps values() once as a Kotlin EnumEntries list.
 */
package compiler.stability;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StabilityLevel {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE;

    private static final EnumEntries<StabilityLevel> ENTRIES =
        EnumEntriesKt.enumEntries(values());
}
