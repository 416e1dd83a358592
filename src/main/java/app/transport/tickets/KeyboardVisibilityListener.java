/*
 * Watches global layout passes of a root view and uses the height gap between the window root and
 * that view to decide whether the soft keyboard is open. It then shows exactly one of the two
 * bottom controls in the NewTransportTicketFragment binding.
 */
package app.transport.tickets;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.TransportFormBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.fragments.transport.NewTransportTicketFragment;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NewTransportTicketFragment fragment;
    public final View rootView;

    public KeyboardVisibilityListener(NewTransportTicketFragment fragment, View view) {
        this.fragment = fragment;
        this.rootView = view;
    }

    // Swaps the sticky and the scrolling controls while the soft keyboard is shown.
    @Override
    public final void onGlobalLayout() {
        ViewBinding binding = this.fragment.binding;
        // Layout callbacks can arrive while the fragment has no binding; in that case nothing is
        // changed.
        if (binding == null) return;

        TransportFormBinding formBinding = (TransportFormBinding)binding;
        View rootView = this.rootView;

        // Example: a 2000-pixel window root over a 1400-pixel view gives 600. That counts as
        // keyboard shown whenever the d_2.f(200) threshold is below 600.
        int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
        final int threshold = d_2.f(200);

        boolean isKeyboardVisible = heightDiff > threshold;

        View secondBottomControl = formBinding.secondBottomControl;
        Intrinsics.checkNotNullExpressionValue(secondBottomControl, "stickyControlCardView");

        // 8 is View.GONE and 0 is View.VISIBLE. The two controls always get opposite values, so
        // only one of them is shown at a time.
        int secondBottomVisibility = isKeyboardVisible ? 8 : 0;
        secondBottomControl.setVisibility(secondBottomVisibility);

        View bottomControl = formBinding.bottomControl;
        Intrinsics.checkNotNullExpressionValue(bottomControl, "scrollingControlCardView");

        int bottomVisibility = isKeyboardVisible ? 0 : 8;
        bottomControl.setVisibility(bottomVisibility);
    }
}
