/*
 * Base for local Binder objects. An int mode, fixed at construction, decides which abstract hook
 * answers incoming transactions. The constructor registers the object under the given descriptor,
 * so asBinder and a local interface lookup with that descriptor both yield this same instance.
 * onTransact handles user codes and system codes differently before it hands the request to the
 * hook for the mode. Subclasses supply the three abstract hooks and may override
 * onTransactFallback.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Set once in the constructor and read by onTransact on every call.
     */
    public final int mode;

    @Override
    public final IBinder asBinder() {
        int i = this.mode;
        return this;
    }

    public abstract boolean onTransactPrimary(int i, Parcel parcel, Parcel parcel2);

    public abstract boolean onTransactSecondary(int i, Parcel parcel, Parcel parcel2);

    /**
     * Gets the request parcel and the code but no reply parcel, so this hook cannot write results
     * back.
     */
    public abstract boolean onTransactSimple(Parcel parcel, int i);

    public BinderStub(String str, int i) {
        this.mode = i;
        switch (mode) {
            case 1:
                // Each mode attaches the same way, so the descriptor passed here is the one later
                // checked against incoming user-code parcels.
                attachInterface(this, str);
                return;
            case 2:
                attachInterface(this, str);
                return;
            case 3:
                attachInterface(this, str);
                return;
            case 4:
                attachInterface(this, str);
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }

    /**
     * Used by mode 2 and by any unlisted mode. Returning false reports the code as not handled.
     */
    public boolean onTransactFallback(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    // Codes above the user range go to Binder first; user codes must carry this interface's descriptor.
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Mode 0 goes to onTransactSecondary, 1 to onTransactPrimary, 3 to onTransactSimple, and 2
        // or any other value to onTransactFallback.
        switch (mode) {
            case 0:
                if (i <= 16777215) {
                    // enforceInterface throws SecurityException when the parcel's interface token
                    // differs from this descriptor, so the hook never sees a mismatched user-code
                    // request.
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                // A system code that Binder did not handle also reaches the hook, with no
                // descriptor check.
                return onTransactSecondary(i, parcel, parcel2);
            case 1:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                return onTransactPrimary(i, parcel, parcel2);
            case 2:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                return onTransactFallback(i, parcel, parcel2);
            case 3:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                return onTransactSimple(parcel, i);
            default:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                return onTransactFallback(i, parcel, parcel2);
        }
    }
}
