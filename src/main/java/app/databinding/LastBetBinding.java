/*
 * Inflates and binds the last bet dialog. inflate creates the layout unattached, adds it to the
 * parent on request, and hands the root to bind. bind finds the image, title and container and
 * casts the root to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/** The last-bet dialog (layout last_bet). */
public final class LastBetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView image;

    public final TextView title;

    public final LinearLayout container;

    public LastBetBinding(LinearLayout rootView, ImageView image, TextView title, LinearLayout container) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LastBetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.last_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LastBetBinding bind(View rootView) {
        int id;
        // The labeled block replaces nested ifs. Each failed lookup breaks out with id still set
        // to the view just tried, and the return inside the block runs only if all three lookups
        // succeed. For example, a missing title leaves id at R.id.title, so the message names
        // title even though image was found.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new LastBetBinding((LinearLayout) rootView, image, title, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
