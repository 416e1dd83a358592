package app.transport.tickets;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SwipeRefreshListBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;

/**
 * Serves as the fragment's pull-to-refresh callback and as the result callback for the scanner screen.
 */
public final class ScanResultCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    public final MyTransportTicketsFragment fragment;

    public ScanResultCallback(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MyTransportTicketsFragment fragment = this.fragment;
        fragment.loadTickets();
        ViewBinding b = fragment.binding;
        Intrinsics.checkNotNull(b);
        ((SwipeRefreshListBinding) b).loadingView.setLoading(false);
    }

    // Handles the code returned by the scanner screen.
    @Override
    public final void onActivityResult(ActivityResult result) {
        // The scanner's code, moved into ScannedCodeCallback.
        new ScannedCodeCallback(this.fragment).onActivityResult(result);
    }
}
