/*
 * Mirrors into a LiveData whether the fragment's view, or one of its descendants, holds focus,
 * recomputed on every global focus change in the tree.
 */
package app.support;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

public final class FocusStateListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final MutableLiveData<Boolean> focusState;
    public final Fragment fragment;

    public FocusStateListener(MutableLiveData<Boolean> focusState, Fragment fragment) {
        this.focusState = focusState;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        View fragmentView = fragment.getView();
        // Reports false while the fragment has no view, either before it is created or after it is
        // destroyed.
        focusState.setValue(fragmentView != null && fragmentView.hasFocus());
    }
}
