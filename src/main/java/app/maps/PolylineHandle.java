/*
 * Wraps a polyline delegate and forwards each operation to it through Parcel objects: getPoints
 * reads back a list of LatLng, while equals and hashCode ask the delegate, so identity is decided
 * by the delegate and not by this object's fields. Any RemoteException is rethrown as the
 * unchecked RuntimeRemoteException.
 */
package app.maps;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import common.Preconditions;

import java.util.ArrayList;

import delegates.ParcelWriter;
import delegates.PolylineDelegate;
import delegates.PolylineHandleDelegate;

public final class PolylineHandle {
    public final PolylineHandleDelegate delegate;

    public PolylineHandle(PolylineHandleDelegate polylineHandleDelegate) {
        // A null delegate is rejected here; it must also be a PolylineDelegate, or the casts in
        // each method throw ClassCastException.
        Preconditions.checkNotNull(polylineHandleDelegate);
        this.delegate = polylineHandleDelegate;
    }

    public final ArrayList getPoints() {
        try {
            w_2 delegate = (PolylineDelegate)this.delegate;
            Parcel parcelIn = delegate.I();
            Parcel parcelOut = delegate.e(parcelIn, 4);
            // The list is created from the parcel before the parcel is recycled, since a recycled
            // parcel must not be read.
            ArrayList out = parcelOut.createTypedArrayList(LatLng.CREATOR);
            parcelOut.recycle();
            return out;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PolylineHandle)) {
            return false;
        } else {
            try {
                w_2 delegate = (PolylineDelegate)this.delegate;
                PolylineHandle handle = (PolylineHandle)obj;
                Parcel in = delegate.I();
                // The other handle's delegate is written into the parcel so the delegate can
                // compare the two; a non-zero int in the result means equal.
                ParcelWriter.writeStrongInterface(in, handle.delegate);
                Parcel out = delegate.e(in, 19);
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
            w_2 delegate = (PolylineDelegate)this.delegate;
            Parcel parcel = delegate.I();
            parcel = delegate.e(parcel, 20);
            // The hash is whatever int the delegate returns, keeping it in line with the
            // delegate-decided equals.
            int out = parcel.readInt();
            parcel.recycle();
            return out;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
