/*
 * Binds the success layout's title, message and back button to typed fields. There is no inflate,
 * so callers obtain the root themselves and pass it to bind, which finds the three views by id and
 * throws if one is absent.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/**
 * Binding of the success screen (layout success): title, message and the button that leaves it.
 */
public final class SuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView backButton;

    public SuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull TextView backButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that the exception names the first view not found;
        // if only backButton is missing, id is R.id.backButton when the nested checks fall
        // through.
        int id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                id = R.id.backButton;
                TextView backButton = ViewBindings.findChildViewById(rootView, id);
                if (backButton != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new SuccessBinding((LinearLayout) rootView, titleText, messageText, backButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
