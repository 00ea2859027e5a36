/*
 * Base state for walking the slots of a JsonObjectBuilder, tracking the current slot, the last
 * returned slot and the expected modification count. It also offers a short read from a ByteBuffer
 * through the same fields.
 */
package app.iterator;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import org.maplibre.android.location.d_2;

import v9.JsonObjectBuilder;

public abstract class HashIterator {
    public Object map;
    public int index;
    public int lastReturned;
    public int expectedModCount;

    /**
     * On first construction, creates the shared static d_2 instance with argument 28, and later
     * constructions reuse it. The int constructor skips this step.
     */
    public HashIterator() {
        if (d_2.g == null) {
            d_2.g = new d_2(28);
        }
    }

    // Reads a short at the given offset, or 0 when the offset is past the limit.
    public int readShort(int offset) {
        if (offset < this.expectedModCount) {
            // In this read, map must be a ByteBuffer, lastReturned is the base position and
            // expectedModCount is the limit. For example, base 8 with offset 2 reads bytes 10 and
            // 11.
            return ((ByteBuffer)this.map).getShort(this.lastReturned + offset);
        } else {
            return 0;
        }
    }

    public void checkForComodification() {
        if (((JsonObjectBuilder)(this.map)).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Skips slots marked as empty (negative marker).
    public void advanceToNext() {
        while(this.index < ((JsonObjectBuilder)(this.map)).length && ((JsonObjectBuilder)this.map).slotMarkers[this.index] < 0) {
            ++this.index;
        }

    }

    public boolean hasNext() {
        return this.index < ((JsonObjectBuilder)(this.map)).length;
    }

    public void remove() {
        JsonObjectBuilder builder = (JsonObjectBuilder)(this.map);
        this.checkForComodification();
        // -1 means no slot is current. It is reset after each removal, so a second remove in a row
        // throws.
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        } else {
            builder.checkIsMutable();
            builder.removeEntryAt(this.lastReturned);
            this.lastReturned = -1;
            this.expectedModCount = builder.modCount;
        }
    }

    public HashIterator(int unused) {}
}
