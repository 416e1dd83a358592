/*
 * Table of the last Toto results: showResults filters the events of a Toto model and shows them in
 * a vertical RecyclerView through an ItemAdapter with ViewFactory2(13, this). The one- and
 * two-argument constructors lead into the three-argument one, and createBinding wraps the inflated
 * list layout and its resultListView in a ListLayoutBinding2.
 */
package hu.meldalio.shopping.views.gambling;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingRelativeLayout;

import app.databinding.ListLayoutBinding2;

import B4.ViewFactory2;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.Toto;

import java.util.ArrayList;

import viewbindings.ViewBindings;

import app.support.ItemAdapter;

public final class TotoLastResultTable extends BindingRelativeLayout {
    public static final int defaultStyle;

    static {
        defaultStyle = 0;
    }

    public TotoLastResultTable(Context context) {
        // Constructor for use from code: the attributes are null.
        this(context, null);
    }

    public TotoLastResultTable(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit value 2 clear (4 & 2 = 0), so attrs are passed through.
        this(context, attributeSet, 4);
    }

    // Bit 2 of the mask drops the attribute set.
    public TotoLastResultTable(Context context, AttributeSet attrs, int i) {
        super(context, (i & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.list_layout, this, false);
        addView(view);
        // resultListView is the only required child; without it the exception below names that ID.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildView(view, R.id.resultListView);
        if (recyclerView != null) {
            return new ListLayoutBinding2((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.resultListView)));
    }

    public final void showResults(Toto toto) {
        Iterable events = toto.getEvents();
        ArrayList arrayList = new ArrayList();
        // Events are copied into a new list in their original order, minus the ones filtered out.
        for (Object obj : events) {
            Object next = obj;
            Toto.TotoEvent totoEvent = (Toto.TotoEvent) next;
            // Events after the 14th are only listed once they have a winner.
            if (totoEvent.getId() > 14L) {
                // E.g. event 15 with a null or zero-length winner is skipped, event 15 with a
                // winner is kept, and event 14 is kept either way.
                String winner = totoEvent.getWinner();
                if (winner == null || winner.length() == 0) {
                    continue;
                }
            }
            arrayList.add(next);
        }
        ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        ListLayoutBinding2 listLayoutBinding = (ListLayoutBinding2) binding;
        // A new vertical layout manager is set on each call, replacing any earlier one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listLayoutBinding.listView.setLayoutManager(layoutManager);
        ViewBinding binding2 = get_binding();
        Intrinsics.checkNotNull(binding2);
        ((ListLayoutBinding2) binding2).listView.setAdapter(new ItemAdapter(arrayList, null, new ViewFactory2(13, this)));
    }
}
