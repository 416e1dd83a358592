/*
 * Holds one lotto number's frame and its text; bind inflates the layout, attaches it to the parent
 * and finds the text, and getRoot returns the frame.
 */
package lotto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/** A number (LottoNumberView, and a bet's number in ItemViewHolder kind 0; layout lotto_number): the number in its frame. */
public final class LottoNumberBinding implements ViewBinding {
    public final ConstraintLayout numberLayout;

    public final TextView numberText;

    public LottoNumberBinding(ConstraintLayout numberLayout, TextView numberText) {
        this.numberLayout = numberLayout;
        this.numberText = numberText;
    }

    @Override
    public View getRoot() {
        return numberLayout;
    }

    /** Inflates the layout into the parent and binds it. */
    public static LottoNumberBinding bind(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false so the returned root is the layout's own view, then
        // added to parent as its last child; if the lookup below fails, it stays added.
        View root = inflater.inflate(R.layout.lotto_number, parent, false);
        parent.addView(root);
        int id = R.id.numberText;
        TextView numberText = ViewBindings.findChildViewById(root, id);
        if (numberText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast holds only while the layout's root is a ConstraintLayout.
        return new LottoNumberBinding((ConstraintLayout) root, numberText);
    }
}
