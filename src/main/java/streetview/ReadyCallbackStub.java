/*
 * Binder stub for a panorama-ready callback: transaction code 1 carries a panorama delegate
 * binder, which it turns into a local interface or a StreetViewPanoramaDelegateProxy before
 * checking the parcel and the delegate; any other code returns false.
 */
package streetview;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ipc.BinderStub;
import common.Checks;
import mapsinternal.StreetViewPanoramaDelegateProxy;
import parcels.ParcelWriter;

public final class ReadyCallbackStub extends BinderStub {
    @Override
    public final boolean onTransactFallback(int code, Parcel parcel, Parcel reply) {
        // Only transaction 1, which carries the panorama delegate binder, is handled.
        if (code != 1) {
            return false;
        }
        IBinder strongBinder = parcel.readStrongBinder();
        StreetViewPanoramaDelegateProxy streetViewPanoramaDelegateProxy = null;
        if (strongBinder != null) {
            // A binder living in this process returns its local object here, which avoids wrapping
            // it in a proxy.
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (queryLocalInterface instanceof StreetViewPanoramaDelegateProxy) {
                streetViewPanoramaDelegateProxy = (StreetViewPanoramaDelegateProxy) queryLocalInterface;
            } else {
                streetViewPanoramaDelegateProxy = new StreetViewPanoramaDelegateProxy(strongBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate", 5);
            }
        }
        ParcelWriter.enforceNoDataAvail(parcel);
        Checks.checkNotNullArgument(streetViewPanoramaDelegateProxy, "delegate");
        throw null;
    }

    public ReadyCallbackStub(String str, int code) {
        super(str, code);
    }
}
