/*
 * Card for the last draw that inflates its layout into itself and requires seven child views,
 * keeping the card root plus the logo table, the numbers row and three text views in a
 * LastDrawBinding. The binding it builds is returned to the base class and also stored in
 * _binding.
 */
package hu.meldalio.shopping.views.gambling;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import app.ui.BindingRelativeLayout;

import databinding.LastDrawBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.BackgroundCardView;

import viewbindings.ViewBindings;

public final class LastDrawCardView extends BindingRelativeLayout {
    /** The binding under its own type, set with the one createBinding makes (its callers read the card's views). */
    public LastDrawBinding _binding;

    public LastDrawCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated unattached and then added, so the root passed to the binding is the card view.
        View view = layoutInflater.inflate(R.layout.last_draw, this, false);
        addView(view);
        // i is moved to each ID before its lookup, so it names the view that failed; e.g. if
        // text_date is missing, i is text_date when the checks stop.
        int i = R.id.lotto_access_logos;
        TableLayout tableLayout = (TableLayout) ViewBindings.findChildView(view, R.id.lotto_access_logos);
        if (tableLayout != null) {
            i = R.id.lotto_logo;
            // lotto_logo and text_header must exist but are not kept in the binding.
            if (((ImageView) ViewBindings.findChildView(view, R.id.lotto_logo)) != null) {
                i = R.id.numbers_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildView(view, R.id.numbers_layout);
                if (linearLayout != null) {
                    i = R.id.text_date;
                    TextView textView = (TextView) ViewBindings.findChildView(view, R.id.text_date);
                    if (textView != null) {
                        i = R.id.text_draw;
                        TextView textView2 = (TextView) ViewBindings.findChildView(view, R.id.text_draw);
                        if (textView2 != null) {
                            i = R.id.text_header;
                            if (((LinearLayout) ViewBindings.findChildView(view, R.id.text_header)) != null) {
                                i = R.id.text_results;
                                TextView textView3 = (TextView) ViewBindings.findChildView(view, R.id.text_results);
                                if (textView3 != null) {
                                    // Assignment and return in one step, so the field and the base
                                    // class hold the same binding.
                                    return _binding = new LastDrawBinding((BackgroundCardView) view, tableLayout, linearLayout, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
