package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.views.LoadingView;

/**
 * Binding of the purchase's products page (TransportTicketsFragment looks its views up): the
 * city's notices (warningContainer) and its products (ticketList) in the content that the loading
 * (the fragment's loading, the callback's loadingView) covers until the products arrive.
 */
public final class TransportTicketsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView ticketList;
    @NonNull
    public final LinearLayout warningContainer;

    public TransportTicketsBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content, @NonNull LoadingView loading,
            @NonNull RecyclerView ticketList, @NonNull LinearLayout warningContainer) {
        this.rootView = rootView;
        this.content = content;
        this.loading = loading;
        this.loadingView = loading;
        this.ticketList = ticketList;
        this.warningContainer = warningContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
