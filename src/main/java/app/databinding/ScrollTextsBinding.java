package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollTextsBinding implements M0.a_2 {

    public final ScrollView rootView;

    public final TextView firstTextView;

    public final TextView secondTextView;


    /**
     * firstTextView and secondTextView share a type, so swapping those arguments compiles; a()
     * returns the scroll root.
     */
    public ScrollTextsBinding(final ScrollView rootView, final TextView firstTextView, final TextView secondTextView) {

        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
