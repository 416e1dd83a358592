/*
 * Binds the error layout's title, message, retry button and back button to typed fields. inflate
 * builds R.layout.error and passes its root to bind, which resolves the four views in order and
 * builds the holder only if all are found. A missing view ends binding with a NullPointerException
 * naming its resource, and the root must be a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/**
 * Binding of the error screen (layout error): title, message, a retry button and a back link.
 */
public final class ValueCallbackHolder implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView retryButton;

    @NonNull
    public final TextView backButton;

    public ValueCallbackHolder(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull TextView retryButton,
            @NonNull TextView backButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.retryButton = retryButton;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueCallbackHolder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off and then calling addView applies parent's layout
        // parameters while still returning the root itself rather than parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueCallbackHolder bind(@NonNull View rootView) {
        // id always carries the id of the lookup just made, so the exception after the nested
        // checks names the first absent view; with titleText and messageText present but no
        // retryButton, it reports R.id.retryButton.
        int id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                id = R.id.retryButton;
                TextView retryButton = ViewBindings.findChildViewById(rootView, id);
                if (retryButton != null) {
                    id = R.id.backButton;
                    TextView backButton = ViewBindings.findChildViewById(rootView, id);
                    if (backButton != null) {
                        return new ValueCallbackHolder((LinearLayout) rootView, titleText,
                                messageText, retryButton, backButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
