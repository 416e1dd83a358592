/*
 * Forwards a Street View panorama fragment's lifecycle to a remote panorama delegate. Each
 * callback builds a parcel from the delegate's I(), writes its arguments in a fixed order, and
 * sends it under a numbered transaction through K, or through e when a reply must be read.
 * Incoming bundles are passed through BundleHelper.copy into a fresh Bundle before the call and
 * back again afterwards. Any RemoteException is rethrown as the unchecked RuntimeRemoteException,
 * so callers see no checked exception.
 */
package streetview;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import common.Checks;
import host.lifecycle.BinderWrapper;
import host.lifecycle.FragmentCallbacks;
import host.lifecycle.MapHandle;
import mapsinternal.BundleHelper;
import mapsinternal.StreetViewPanoramaDelegate;
import parcels.ParcelWriter;

public final class StreetViewFragmentDelegate implements FragmentCallbacks {
    public final StreetViewPanoramaDelegate delegate;
    public final SupportStreetViewPanoramaFragment fragment;

    public StreetViewFragmentDelegate(SupportStreetViewPanoramaFragment fragment, StreetViewPanoramaDelegate delegate) {
        Checks.checkNotNull(delegate);
        this.delegate = delegate;
        Checks.checkNotNull(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        try {
            w_2 proxy = this.delegate;
            // Sends the parcel from I() under transaction code 14; the other argument-free
            // lifecycle callbacks follow the same pattern with their own codes.
            proxy.K(proxy.I(), 14);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            w_2 proxy = this.delegate;
            proxy.K(proxy.I(), 13);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            w_2 proxy = this.delegate;
            proxy.K(proxy.I(), 8);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            w_2 proxy = this.delegate;
            proxy.K(proxy.I(), 5);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleHelper.copy(bundle, bundle2);
            w_2 proxy = this.delegate;
            BinderWrapper inflaterWrapper = new BinderWrapper(layoutInflater);
            BinderWrapper containerWrapper = new BinderWrapper(viewGroup);
            Parcel data = proxy.I();
            // Inflater and container are written as binder wrappers before the state bundle; the
            // remote side reads them in this order, so it must not change.
            ParcelWriter.writeBinder(data, inflaterWrapper);
            ParcelWriter.writeBinder(data, containerWrapper);
            ParcelWriter.writeParcelable(data, bundle2);
            Parcel reply = proxy.e(data, 4);
            // The reply holds the created view as a strong binder, which is unwrapped back into a
            // View.
            MapHandle viewHandle = BinderWrapper.fromBinder(reply.readStrongBinder());
            // Recycled only after its binder has been read, since a recycled parcel must not be
            // read.
            reply.recycle();
            BundleHelper.copy(bundle2, bundle);
            return (View) BinderWrapper.unwrap(viewHandle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            w_2 proxy = this.delegate;
            proxy.K(proxy.I(), 6);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            w_2 proxy = this.delegate;
            proxy.K(proxy.I(), 7);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleHelper.copy(bundle, bundle2);
            w_2 proxy = this.delegate;
            Parcel data = proxy.I();
            ParcelWriter.writeParcelable(data, bundle2);
            Parcel reply = proxy.e(data, 10);
            // A nonzero int flags that a bundle follows; with 0 the outgoing copy is kept
            // unchanged and copied back.
            if (reply.readInt() != 0) {
                bundle2.readFromParcel(reply);
            }
            reply.recycle();
            BundleHelper.copy(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle, Bundle bundle2) {
        try {
            Bundle bundle3 = new Bundle();
            BundleHelper.copy(bundle2, bundle3);
            w_2 proxy = this.delegate;
            BinderWrapper activityWrapper = new BinderWrapper(activity);
            Parcel data = proxy.I();
            ParcelWriter.writeBinder(data, activityWrapper);
            // A literal 0 int sits between the activity binder and the bundle, and the remote side
            // expects a field at that position.
            data.writeInt(0);
            ParcelWriter.writeParcelable(data, bundle3);
            // Sent through K, so no reply is read here.
            proxy.K(data, 2);
            BundleHelper.copy(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleHelper.copy(bundle, bundle2);
            Bundle bundle3 = this.fragment.x;
            // If the fragment's x bundle holds StreetViewPanoramaOptions, that entry is added to
            // the outgoing bundle so it travels with the restored state; otherwise the state goes
            // unchanged.
            if (bundle3 != null && bundle3.containsKey("StreetViewPanoramaOptions")) {
                BundleHelper.putParcelable(bundle2, "StreetViewPanoramaOptions", bundle3.getParcelable("StreetViewPanoramaOptions"));
            }
            w_2 proxy = this.delegate;
            Parcel data = proxy.I();
            ParcelWriter.writeParcelable(data, bundle2);
            proxy.K(data, 3);
            BundleHelper.copy(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void getStreetViewPanoramaAsync() {
        try {
            w_2 proxy = this.delegate;
            // A new callback stub is sent on every call, and transactions arriving on its binder
            // are handled by ReadyCallbackStub.onTransactFallback.
            ReadyCallbackStub readyCallbackStub = new ReadyCallbackStub("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback", 4);
            Parcel data = proxy.I();
            ParcelWriter.writeBinder(data, readyCallbackStub);
            proxy.K(data, 12);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            w_2 proxy = this.delegate;
            proxy.K(proxy.I(), 9);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
