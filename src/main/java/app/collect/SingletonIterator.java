/*
 * Read-only iterator that yields its one element, which may be null, exactly once and then reports
 * that it is exhausted.
 */
package app.collect;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    public boolean done;
    public final Object element;

    public SingletonIterator(Object obj) {
        super(0);
        this.element = obj;
    }

    @Override
    public boolean hasNext() {
        return !this.done;
    }

    @Override
    public Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        // The flag is set before returning, so a second call to next throws
        // NoSuchElementException.
        this.done = true;
        return this.element;
    }
}
