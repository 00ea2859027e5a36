/*
 * Lists three flexibility kinds, inflexible, upper bound and lower bound, with ENTRIES wrapping
 * values() as Kotlin EnumEntries.
 */
package types.flexibility;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND;

    private static final EnumEntries<Flexibility> ENTRIES =
        EnumEntriesKt.enumEntries(values());
}
