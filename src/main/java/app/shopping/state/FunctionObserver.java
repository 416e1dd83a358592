/*
 * Adapts a ResultCallback to a LiveData Observer. Each onChanged value goes to the wrapped
 * callback, and equality and hashing both go through that callback. As a result, two adapters
 * around the same function compare equal. Both kind branches run the same code in every method.
 */
package app.shopping.state;

import androidx.lifecycle.Observer;

import functions.ResultCallback;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Az értesítésnél kapott értéket továbbítja a megadott függvénynek.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Picks a switch branch in each method, but every branch is identical, so any int gives the
     * same behavior.
     */
    public final int kind;
    public final ResultCallback delegate;

    public FunctionObserver(ResultCallback functionN, int i) {
        this.kind = i;
        this.delegate = functionN;
    }

    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Matches any object that is both an Observer and a FunctionAdapter and whose
                // delegate equals this one's, whatever its class or kind.
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashes the delegate, which keeps hashCode consistent with equals.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    public final ResultCallback getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    public final void onChanged(Object obj) {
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
