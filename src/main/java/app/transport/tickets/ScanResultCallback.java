package app.transport.tickets;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import activityresult.ActivityResultCallback;

import app.databinding.SwipeRefreshListBinding;

import androidx.viewbinding.ViewBinding;

import internal.Intrinsics;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;

/**
 * Serves as the fragment's H0.j callback and as the result callback for the scanner screen.
 */
public final class ScanResultCallback implements H0.j, ActivityResultCallback {

    public final MyTransportTicketsFragment fragment;

    public ScanResultCallback(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b() {
        MyTransportTicketsFragment fragment = this.fragment;
        fragment.loadTickets();
        ViewBinding b = fragment.binding;
        Intrinsics.b(b);
        ((SwipeRefreshListBinding) b).loadingView.setLoading(false);
    }

    // Handles the code returned by the scanner screen.
    @Override
    public final void c(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Any result code other than -1 (Activity.RESULT_OK) is dropped here.
        if (result.s != -1) return;

        Intent data = result.t;
        String code = data != null ? data.getStringExtra("SCAN_RESULT") : null;
        // A missing intent or a missing "SCAN_RESULT" extra is ignored without feedback.
        if (code == null) return;

        MyTransportTicketsFragment fragment = this.fragment;
        fragment.c0(fragment.getViewModel().scannedCodeIntent(code, fragment.X()));
    }
}
