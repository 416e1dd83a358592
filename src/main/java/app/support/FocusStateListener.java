package app.support;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.E_2;

import hu.meldalio.shopping.fragments.gambling.NewBetTicketFragment;

public final class FocusStateListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final E_2 focusState;
    public final NewBetTicketFragment fragment;

    public FocusStateListener(E_2 focusState, NewBetTicketFragment fragment) {
        this.focusState = focusState;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        View fragmentView = fragment.getView();
        // Any focus change anywhere in the tree re-evaluates this; a fragment with no view reports
        // false.
        focusState.k(fragmentView != null && fragmentView.hasFocus());
    }
}
