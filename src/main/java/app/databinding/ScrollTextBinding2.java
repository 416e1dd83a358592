/*
 * Binds the scroll_text_2 layout, a ScrollView root with an unavailableText TextView. inflate()
 * inflates, attaches when asked and performs the single lookup itself instead of going through a
 * bind() method.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollTextBinding2 implements M0.a_2 {

    public final ScrollView rootView;

    public final TextView textView;


    public ScrollTextBinding2(final ScrollView rootView, final TextView textView) {

        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View a() {
        return rootView;
    }

    /** The insurance unavailable page (scroll_text_2): its text under a fixed heading. */
    public static ScrollTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(hu.meldalio.shopping.R.layout.scroll_text_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(root, hu.meldalio.shopping.R.id.unavailableText);
        // A missing unavailableText aborts with a NullPointerException naming it; when
        // attachToParent was true the root has already been added to parent by then.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(hu.meldalio.shopping.R.id.unavailableText)));
        }
        return new ScrollTextBinding2((ScrollView) root, textView);
    }
}
