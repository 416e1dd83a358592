/*
 * Binds the new_bet_success layout, a ScrollView root holding a TextView and a Button. inflate()
 * inflates using parent only for layout params and adds the root to parent when asked. It then
 * finds textView and bottomButton in that order and builds the binding only when both exist.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import hu.meldalio.shopping.R;

public final class ScrollTextBinding3 implements M0.a_2 {

    public final ScrollView rootView;

    public final TextView textView;

    public final Button bottomButton;


    public ScrollTextBinding3(final ScrollView rootView, final TextView textView, final Button bottomButton) {

        this.rootView = rootView;
        this.textView = textView;
        this.bottomButton = bottomButton;
    }

    @Override
    public View a() {
        return rootView;
    }

    /** The new bet's success page (NewBetSuccessFragment): its text and the button under it. */
    public static ScrollTextBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.new_bet_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set before each lookup, so the single throw names whichever view was missing:
        // R.id.textView if the first lookup fails, R.id.bottomButton if only the second does.
        int id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(root, id);
        if (textView != null) {
            id = R.id.bottomButton;
            Button bottomButton = ViewBindings.findChildViewById(root, id);
            if (bottomButton != null) {
                return new ScrollTextBinding3((ScrollView) root, textView, bottomButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
