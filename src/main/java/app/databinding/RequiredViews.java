package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** For the hand-written bindings of many views: a view of the layout, or the binding's failure. */
public final class RequiredViews {
    private RequiredViews() {
    }

    public static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
