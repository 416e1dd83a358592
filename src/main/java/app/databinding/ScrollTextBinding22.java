/*
 * Binds an existing ScrollView root to its networkUnavailableRetry TextView; bind() throws a
 * NullPointerException naming that ID when the child is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

public final class ScrollTextBinding22 implements M0.a_2 {

    public final ScrollView rootView;

    public final TextView textView;


    public ScrollTextBinding22(final ScrollView rootView, final TextView textView) {

        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View a() {
        return rootView;
    }

    public static ScrollTextBinding22 bind(View rootView) {
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.networkUnavailableRetry);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.networkUnavailableRetry)));
        }
        // The cast requires rootView to be a ScrollView; any other root fails with
        // ClassCastException after a successful lookup.
        return new ScrollTextBinding22((ScrollView) rootView, textView);
    }
}
