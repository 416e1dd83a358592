/*
 * Wraps one immutable int so it can be passed around as a ValueHolder.
 */
package app.gambling.draws;

import holders.ValueHolder;

public final class IntValueHolder implements ValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
