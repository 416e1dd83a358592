package layouts;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/**
 * The info view My tickets includes when there is no valid ticket (layout transport_tickets_info),
 * written by hand: the scroll view, the expired tickets' link and the buy link.
 */
public final class IncludedLayouts implements M0.a_2 {
    public final ScrollView scrollView;

    public final TextView linkText;

    public final TextView actionText;

    public IncludedLayouts(ScrollView scrollView, TextView linkText, TextView actionText) {
        this.scrollView = scrollView;
        this.linkText = linkText;
        this.actionText = actionText;
    }

    @Override
    public final View a() {
        return scrollView;
    }

    public static IncludedLayouts bind(View rootView) {
        int id = R.id.linkText;
        TextView linkText = ViewBindings.findChildViewById(rootView, id);
        if (linkText != null) {
            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText != null) {
                return new IncludedLayouts((ScrollView) rootView, linkText, actionText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
