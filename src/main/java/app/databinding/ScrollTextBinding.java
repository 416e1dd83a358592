package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for a scrolling text layout. getRoot returns the ScrollView, not the text.
 */
public final class ScrollTextBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView text;

    public ScrollTextBinding(ScrollView scrollView, TextView textView) {
        this.rootView = scrollView;
        this.text = textView;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
