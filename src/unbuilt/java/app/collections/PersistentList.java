/*
 * Abstract base for lists whose changing operations each return a PersistentList. It builds the
 * read-only List methods on indexOf, listIterator(int) and a builder. Subclasses supply lookup,
 * positioned iteration and the builder, and bulk addition runs through that builder.
 */
package app.collections;

import app.core.LoadState;
import app.immutable.SubList;
import app.markers.ImmutableCollection;
import app.stdlib.PersistentBase;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends PersistentBase implements List, Collection, ImmutableCollection {
    public abstract PersistentList append(Object obj);

    @Override
    public final boolean contains(Object obj) {
        // Relies on the subclass's indexOf returning -1 for an absent element.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained in every list, even an empty one, so the element loop
        // is skipped.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public abstract PersistentListBuilder builder();

    public abstract PersistentList insertAt(int i, Object obj);

    /**
     * Adds the whole collection in one builder pass and returns what the builder builds; an empty
     * collection adds nothing.
     */
    public PersistentList plusAll(Collection collection) {
        PersistentListBuilder persistentListBuilder = builder();
        persistentListBuilder.addAll(collection);
        return persistentListBuilder.build();
    }

    public abstract PersistentList removeAt(int i);

    public abstract PersistentList replaceAt(int i, Object obj);

    @Override
    public final List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }

    public abstract PersistentList withFilter(LoadState loadState);

    @Override
    public final Iterator iterator() {
        // Both plain iteration and listIterator() start at position 0 of listIterator(int).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public PersistentList() {
        super(0);
    }
}
