/*
 * Base handle for a map object held by a delegate stub. remove, equals and hashCode work through
 * Parcel objects exchanged with that stub, and where a result is needed one int is read from the
 * returned parcel before it is recycled. RemoteException is rethrown as the unchecked
 * RuntimeRemoteException.
 */
package app.maps;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import delegates.MapObjectDelegate;
import delegates.MapObjectStub;
import delegates.ParcelWriter;

public class RemoteMapObject {
    public final MapObjectDelegate delegate;

    /**
     * The delegate is stored as given and must be a MapObjectStub, since every method casts it.
     */
    public RemoteMapObject(MapObjectDelegate mapObjectDelegate) {
        this.delegate = mapObjectDelegate;
    }

    public final void remove() {
        try {
            MapObjectStub stub = (MapObjectStub) this.delegate;
            Parcel parcel = stub.I();
            stub.K(parcel, 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Any RemoteMapObject subtype, e.g. a CircleHandle, can equal another; the delegates
        // decide, and a non-zero int means equal.
        if (!(obj instanceof RemoteMapObject)) {
            return false;
        } else {
            try {
                MapObjectStub stub = (MapObjectStub) this.delegate;
                RemoteMapObject other = (RemoteMapObject) obj;
                Parcel out;
                Parcel in = stub.I();
                ParcelWriter.writeStrongInterface(in, other.delegate);
                out = stub.e(in, 16);
                boolean equal = out.readInt() != 0;
                out.recycle();
                return equal;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        try {
            MapObjectStub stub = (MapObjectStub) delegate;
            Parcel out;
            Parcel in = stub.I();
            out = stub.e(in, 17);
            int hash = out.readInt();
            out.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
