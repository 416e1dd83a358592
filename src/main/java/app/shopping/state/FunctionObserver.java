package app.shopping.state;

import androidx.lifecycle.F_2;

import callbacks.ResultCallback;

import checks.ValueHolder;

/**
 * Az értesítésnél kapott értéket továbbítja a megadott függvénynek.
 */
public final class FunctionObserver implements F_2, ValueHolder {
    /**
     * Both kinds behave the same. The kind value does not change equality, hashing or dispatch.
     */
    public final int kind;
    public final ResultCallback delegate;

    public FunctionObserver(ResultCallback functionN, int i) {
        this.kind = i;
        this.delegate = functionN;
    }

    /**
     * Equality compares the wrapped callbacks, so two observers around the same callback count as
     * equal. This holds even when their kinds differ.
     */
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof F_2 && (obj instanceof ValueHolder)) {
                    return this.delegate.equals(((ValueHolder) obj).getFunction());
                }
                return false;
            default:
                if (obj instanceof F_2 && (obj instanceof ValueHolder)) {
                    return this.delegate.equals(((ValueHolder) obj).getFunction());
                }
                return false;
        }
    }

    /**
     * The hash comes from the same callback that equals compares, so the two stay consistent.
     */
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getFunction().hashCode();
            default:
                return getFunction().hashCode();
        }
    }

    public final ResultCallback getFunction() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    /**
     * Passes each value to the callback unchanged and drops the callback's result.
     */
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                this.delegate.invoke(obj);
                return;
            default:
                this.delegate.invoke(obj);
                return;
        }
    }
}
