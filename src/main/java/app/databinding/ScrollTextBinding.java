/*
 * Binds a ScrollView root in one of two shapes: a single text, or four named texts plus a variant
 * index. Each constructor fills only its own set of text fields and sets the others to null.
 * Callers must therefore check which set is present before using it.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView text;
    // Index of the layout variant bound here; every variant has the same root
    public final int variant;
    public final TextView actionText;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView titleText;

    public ScrollTextBinding(ScrollView scrollView, TextView textView) {
        this.rootView = scrollView;
        this.text = textView;
        this.variant = 0;
        this.actionText = this.bodyText = this.footerText = this.titleText = null;
    }

    /**
     * variant alone does not tell the two shapes apart, because this constructor may also receive
     * 0, the value the single-text constructor sets.
     */
    public ScrollTextBinding(ScrollView rootView, TextView actionText, TextView bodyText,
            TextView footerText, TextView titleText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.actionText = actionText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.text = null;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
