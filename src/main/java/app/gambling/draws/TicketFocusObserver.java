package app.gambling.draws;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.support.FocusStateListener;

/**
 * A new bet's ticket page's focus (the merged TransportFragmentCallback's kind 9 and
 * LifecycleDispatcher's last kind): once the page's view has a lifecycle, whether the view holds
 * the focus is published on start and followed while started, false on stop. The view's owner is
 * null once the view is gone.
 */
public final class TicketFocusObserver implements Observer<LifecycleOwner> {
    public final MutableLiveData<Boolean> focusState;
    public final Fragment fragment;

    public TicketFocusObserver(MutableLiveData<Boolean> focusState, Fragment fragment) {
        this.focusState = focusState;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        FocusStateListener focusListener = new FocusStateListener(this.focusState, this.fragment);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            View view = this.fragment.getView();
            if (event == Lifecycle.Event.ON_START) {
                this.focusState.setValue(view != null && view.hasFocus());
                if (view != null) {
                    view.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
                }
            }
            if (event == Lifecycle.Event.ON_STOP) {
                this.focusState.setValue(false);
                if (view != null) {
                    view.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
                }
            }
        });
    }
}
