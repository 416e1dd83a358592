/*
 * Builds a five-choice rating dialog. A grid with five columns shows one Rating item per value
 * from 1 to 5, all starting unselected, and the text view kept as textView starts disabled.
 * RatingItemViewFactory receives this view and the same list the adapter holds, so it can work on
 * both. selectedRating is not set here, so it starts at 0. DialogDismissClickListener runs a
 * callback with this view and then dismisses it, so that callback can read the chosen rating
 * before the dialog closes.
 */
package app.ui.dialogs;

import app.databinding.RatingDialogBinding;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import app.support.ItemAdapter;

import app.ui.dialogs.RatingItemViewFactory;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.Rating;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.viewbinding.ViewBindings;

public final class RatingDialogView extends BaseDialogView {
    public final RatingDialogBinding binding;
    /**
     * Stays 0 until code outside this constructor writes it, so 0 means nothing has been chosen.
     */
    public int selectedRating;

    public RatingDialogView(Context context) {
        super(context);
        View inflate = d_2.m(context).inflate(2131558482, this, false);
        addView(inflate);
        // i is set before each lookup, so the exception names the first missing child. Six
        // children are checked and four are kept.
        int i = 2131362136;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362136);
        if (imageView != null) {
            i = 2131362710;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362710);
            if (textView != null) {
                i = 2131362965;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362965)) != null) {
                    i = 2131362968;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362968)) != null) {
                        i = 2131363086;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363086);
                        if (textView2 != null) {
                            i = 2131363115;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363115);
                            if (recyclerView != null) {
                                this.binding = new RatingDialogBinding((ScrollView) inflate, imageView, textView, textView2, recyclerView);
                                // Five columns match the five ratings, so all choices fit on one
                                // row.
                                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                                // Nothing in this constructor enables the view again.
                                textView.setEnabled(false);
                                IntProgression progression = new IntRange(1, 5);
                                // The capacity is only an initial size. The loop below adds
                                // exactly five entries: Rating(1, false) through Rating(5, false).
                                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(progression, 10));
                                Iterator it = progression.iterator();
                                while (((IntProgressionIterator) it).hasNext()) {
                                    arrayList.add(new Rating(((IntIterator) it).nextInt(), false));
                                }
                                ((RecyclerView) this.binding.ratingList).setAdapter(new ItemAdapter(arrayList, null, new RatingItemViewFactory(context, this, arrayList)));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
