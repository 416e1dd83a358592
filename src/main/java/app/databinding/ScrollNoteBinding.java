package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for a scrolling note layout. getRoot returns the ScrollView.
 */
public final class ScrollNoteBinding implements ViewBinding {
    public final TextView note;
    public final ScrollView rootView;

    public ScrollNoteBinding(ScrollView scrollView, TextView textView) {
        this.rootView = scrollView;
        this.note = textView;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
