/*
 * Iterates a list in one of two modes, chosen by the constructor: kind 0 walks an Object[] by
 * index, and kind 1 reports one object at every position. The superclass holds the cursor index
 * and the bound that hasNext and hasPrevious check. next reads at the cursor and then advances,
 * while previous steps back first and then reads, so the two calls mirror each other.
 */
package app.collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import java.util.NoSuchElementException;

public final class PersistentListIterator extends AbstractListIterator {
    /**
     * 0 means source is an Object[] read by index; 1 means source itself is the element.
     */
    public final int kind;
    public final Object source;

    public PersistentListIterator(int i, int i2, Object[] objArr) {
        super(i, i2);
        this.kind = 0;
        this.source = objArr;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.getIndex();
                this.setIndex(i + 1);
                // Reads at the old index, so the first next after construction at index 0 yields
                // objArr[0].
                return ((Object[]) this.source)[i];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.setIndex(this.getIndex() + 1);
                return this.source;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    int i = this.getIndex() - 1;
                    this.setIndex(i);
                    return ((Object[]) this.source)[i];
                }
                throw new NoSuchElementException();
            default:
                if (hasPrevious()) {
                    this.setIndex(this.getIndex() - 1);
                    return this.source;
                }
                throw new NoSuchElementException();
        }
    }

    /**
     * Single-element mode with a bound of 1: from index 0, next returns obj and moves to 1, then
     * previous returns obj and moves back to 0.
     */
    public PersistentListIterator(Object obj, int i) {
        super(i, 1);
        this.kind = 1;
        this.source = obj;
    }
}
