package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The scroll root and its text view are fixed at construction; a() returns the root.
 */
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
}
