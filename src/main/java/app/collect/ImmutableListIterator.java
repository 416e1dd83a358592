/*
 * Read-only cursor that moves both ways over an ImmutableList. The index sits between elements:
 * next reads at it and then advances, previous steps back and then reads, and every mutator
 * throws.
 */
package app.collect;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends UnmodifiableIterator implements ListIterator {
    public final ImmutableList list;
    public int index;
    public final int size;

    public ImmutableListIterator(ImmutableList immutableList, int i) {
        super(0);
        int size = immutableList.size();
        // Accepts 0 through size, so the cursor may start at the end. For example, size 3 and i 3
        // give hasNext false, and previous returns element 2.
        Preconditions.checkPositionIndex(i, size);
        // Size is captured once, which holds because an ImmutableList cannot change.
        this.size = size;
        this.index = i;
        this.list = immutableList;
    }

    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return get(this.index++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return get(--this.index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, as ListIterator requires.
        return this.index - 1;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
