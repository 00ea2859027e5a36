/*
 * Exposes a fixed array of enum constants as a read-only, serializable list, answering membership
 * and index lookups by the element's ordinal instead of scanning.
 */
package app.enums

import java.io.Serializable

class EnumEntriesList(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>(), EnumEntries<Enum<*>>, Serializable {

    override val size: Int
        get() = entries.size

    override fun contains(element: Enum<*>): Boolean {
        // Relies on entries[i] having ordinal i; an ordinal past the end, such as 5 in a
        // three-entry array, gives null and so false, as does a constant of another enum with a
        // matching ordinal.
        return entries.getOrNull(element.ordinal) == element
    }

    override fun get(index: Int): Enum<*> {
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
        return entries[index]
    }

    override fun indexOf(element: Enum<*>): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Matches indexOf, since each ordinal maps to at most one position.
     */
    override fun lastIndexOf(element: Enum<*>): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }
}
