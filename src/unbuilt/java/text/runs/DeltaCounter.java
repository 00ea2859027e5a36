/*
 * Mutable holder for a single int whose equality, hash and text all derive from count alone.
 */
package text.runs;

import util.Strings;

public final class DeltaCounter {
    public int count;

    /**
     * Equality follows count alone, so mutating count while the counter sits in a hashed
     * collection changes its hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DeltaCounter)) return false;
        DeltaCounter counter = (DeltaCounter) other;

        return count == counter.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return Strings.appendAndClose(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}
