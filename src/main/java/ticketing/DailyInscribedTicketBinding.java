/*
 * Keeps the views of a validated ticket's layout as final fields, set once by the constructor and
 * never changed. getRoot hands out the outer ConstraintLayout, so a caller can attach the whole
 * ticket through the ViewBinding interface. Every other view is read straight from its public
 * field.
 */
package ticketing;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the validated ticket (layout daily_inscribed_ticket), built by
 * TicketValidationFragment, which looks its views up itself: close button, ticket area with the
 * owner's logo, product name and the code's web view, clock, status area with its two texts.
 */
public final class DailyInscribedTicketBinding implements ViewBinding {
    /**
     * Outermost view of the layout. getRoot returns it, and every other field is a view inside it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout ticketLayout;

    @NonNull
    public final ImageView ownerLogoImage;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView statusDescriptionText;

    @NonNull
    public final TextView statusText;

    public DailyInscribedTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
            @NonNull ConstraintLayout ticketLayout, @NonNull ImageView ownerLogoImage, @NonNull TextView productNameText,
            @NonNull WebView webView, @NonNull TextView timeText, @NonNull ConstraintLayout statusLayout,
            @NonNull TextView statusDescriptionText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.ticketLayout = ticketLayout;
        this.ownerLogoImage = ownerLogoImage;
        this.productNameText = productNameText;
        this.webView = webView;
        this.timeText = timeText;
        this.statusLayout = statusLayout;
        this.statusDescriptionText = statusDescriptionText;
        this.statusText = statusText;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so a caller holding this type
     * gets the layout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
