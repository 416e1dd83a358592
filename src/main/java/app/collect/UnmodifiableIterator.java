/*
 * Base for the read-only iterators here. Because remove is final, no subclass can re-enable
 * removal.
 */
package app.collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
  // Variant tag; every variant rejects removal.
  public final int kind;
  
  public UnmodifiableIterator(int kind) {
    this.kind = kind;
  }

  @Override
  public final void remove() {
    // Every kind value, including unknown ones, ends in the same exception.
    switch (this.kind) {
      case 0:
        throw new UnsupportedOperationException();
      case 1:
        throw new UnsupportedOperationException();
      default:
        throw new UnsupportedOperationException();
    }
  }
}
