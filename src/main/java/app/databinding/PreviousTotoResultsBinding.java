/*
 * Inflates and binds a Toto round's results page. inflate creates the layout unattached,
 * optionally adds it to the parent, and bind finds the draw number text, the last result table and
 * the dividend table, then casts the root to NestedScrollView. All three parts are found below
 * that root, so they scroll together inside it. The first missing view ends binding with a
 * NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.gambling.TotoLastResultTable;

/** A Toto round's results page (layout previous_toto_results). */
public final class PreviousTotoResultsBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final TextView drawNumberText;

    public final TotoLastResultTable lastResultTable;

    public final LinearLayout dividendTable;

    public PreviousTotoResultsBinding(NestedScrollView rootView, TextView drawNumberText, TotoLastResultTable lastResultTable,
            LinearLayout dividendTable) {
        this.rootView = rootView;
        this.drawNumberText = drawNumberText;
        this.lastResultTable = lastResultTable;
        this.dividendTable = dividendTable;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PreviousTotoResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the returned view is the NestedScrollView root that bind
        // casts; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.previous_toto_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PreviousTotoResultsBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of the labeled block leaves id at
        // the first view not found. For example, it holds R.id.dividendTable when the draw number
        // and result table were found.
        missingId: {
            id = R.id.drawNumberText;
            TextView drawNumberText = ViewBindings.findChildViewById(rootView, id);
            if (drawNumberText == null) {
                break missingId;
            }

            id = R.id.lastResultTable;
            TotoLastResultTable lastResultTable = ViewBindings.findChildViewById(rootView, id);
            if (lastResultTable == null) {
                break missingId;
            }

            id = R.id.dividendTable;
            LinearLayout dividendTable = ViewBindings.findChildViewById(rootView, id);
            if (dividendTable == null) {
                break missingId;
            }

            return new PreviousTotoResultsBinding((NestedScrollView) rootView, drawNumberText, lastResultTable, dividendTable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
