/*
 * Shows the events of a toto coupon as a vertical list of selectable rows, with extra matches, a
 * toggle for them and per-count labels for combination coupons. setData must run before bindEvents
 * or updateCountLabels. It copies the caller's selections, splits the events into main and extra
 * by id, and stores options, type and listener. It then rebuilds the list, refreshes the counts
 * and sets which parts are visible. selectionsByEventId is the state these steps share: bindEvents
 * reads each main event's selections from it, and updateCountLabels counts its entries by how many
 * options each holds.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ItemAdapter;
import app.databinding.TotoSelectorViewBinding;
import app.ui.BindingRelativeLayout;
import functions.ResultCallback;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.TotoSelectorItem;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.views.gambling.TotoExtraMatchesView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TotoSelectorView2 extends BindingRelativeLayout {
    /**
     * Holds the events with an id above 14, and is null until setData runs.
     */
    public ArrayList extraMatches;
    /**
     * Holds the events with an id of 14 or less, and bindEvents throws
     * UninitializedPropertyAccessException if it runs before setData fills this.
     */
    public ArrayList mainEvents;
    public List options;
    public ResultCallback selectionListener;
    public TotoType totoType;

    /**
     * Keyed by event id, and each value is the list of options chosen for that event; setData
     * replaces it with a copy of the caller's map.
     */
    public LinkedHashMap selectionsByEventId = new LinkedHashMap();

    public TotoSelectorView2(Context context) {
        super(context, null, 0);
        TotoSelectorViewBinding binding = (TotoSelectorViewBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the normal order, so
        // events run top to bottom.
        binding.list.setLayoutManager(new LinearLayoutManager(context, 1, false));
    }

    @Override // app.ui.BindingRelativeLayout
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // The layout is inflated without attaching and then added by hand, so it is a direct child
        // of this view before its children are looked up.
        View inflate = inflater.inflate(R.layout.toto_selector_view, this, false);
        addView(inflate);
        // i always holds the id about to be looked up, so the exception at the end names the first
        // child that is missing.
        int i = R.id.listContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.listContainer);
        if (constraintLayout != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.list);
            if (recyclerView != null) {
                i = R.id.extraMatchesView;
                TotoExtraMatchesView totoExtraMatchesView = (TotoExtraMatchesView) ViewBindings.findChildViewById(inflate, R.id.extraMatchesView);
                if (totoExtraMatchesView != null) {
                    i = R.id.extraMatchesToggle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.extraMatchesToggle);
                    if (textView != null) {
                        i = R.id.extraMatchesTitle;
                        // The title and the separator are only checked for presence and are not
                        // passed into the binding.
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.extraMatchesTitle)) != null) {
                            i = R.id.combinationContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.combinationContainer);
                            if (linearLayout != null) {
                                i = R.id.combinationSeparator;
                                if (((SeparatorLine) ViewBindings.findChildViewById(inflate, R.id.combinationSeparator)) != null) {
                                    i = R.id.twoCountLabel;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.twoCountLabel);
                                    if (textView2 != null) {
                                        i = R.id.oneCountLabel;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.oneCountLabel)) != null) {
                                            i = R.id.threeCountLabel;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.threeCountLabel);
                                            if (textView3 != null) {
                                                i = R.id.twoColumnLabel;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.twoColumnLabel)) != null) {
                                                    return new TotoSelectorViewBinding((ConstraintLayout) inflate, constraintLayout, recyclerView, totoExtraMatchesView, textView, linearLayout, textView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void setData(List options, List events, TotoType totoType, Map map, ResultCallback resultCallback) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(totoType, "type");
        // This is a shallow copy, so later changes to the map by this view do not alter the
        // caller's map, but the selection lists inside are shared; a null map gives an empty one.
        this.selectionsByEventId = map != null ? new LinkedHashMap(map) : new LinkedHashMap();
        this.options = options;
        // Events with an id up to 14 are the main matches, the rest are extra matches
        ArrayList arrayList = new ArrayList();
        Iterator it = events.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // An event with id 14 is a main match and one with id 15 is an extra match, and each
            // event lands in exactly one of the two lists.
            if (((Toto.TotoEvent) next).getId() <= 14) {
                arrayList.add(next);
            }
        }
        this.mainEvents = arrayList;
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = events.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (((Toto.TotoEvent) next2).getId() > 14) {
                arrayList2.add(next2);
            }
        }
        this.extraMatches = arrayList2;
        // The type must be stored before bindEvents, which reads totoType to set each row's
        // combination flag.
        this.totoType = totoType;
        this.selectionListener = resultCallback;
        bindEvents();
        updateCountLabels();
        TotoSelectorViewBinding binding = (TotoSelectorViewBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        // The extra-matches toggle shows (0) only for NORMAL coupons and is hidden (8) otherwise.
        binding.extraMatchesToggle.setVisibility(totoType == TotoType.NORMAL ? 0 : 8);
        TotoSelectorViewBinding binding2 = (TotoSelectorViewBinding) get_binding();
        Intrinsics.checkNotNull(binding2);
        // The combination counters show only for COMBINATION coupons.
        binding2.combinationContainer.setVisibility(totoType != TotoType.COMBINATION ? 8 : 0);
        TotoSelectorViewBinding binding3 = (TotoSelectorViewBinding) get_binding();
        Intrinsics.checkNotNull(binding3);
        ArrayList arrayList3 = this.extraMatches;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extraMatches");
            throw null;
        }
        // All events with ids above 14 go to the extra matches view, even when its toggle is
        // hidden.
        binding3.extraMatchesView.showMatches(arrayList3);
        TotoSelectorViewBinding binding4 = (TotoSelectorViewBinding) get_binding();
        Intrinsics.checkNotNull(binding4);
        binding4.extraMatchesToggle.setOnClickListener(new TotoRandomTipsClickListener(this));
    }

    /**
     * Rebuilds the whole adapter from scratch, so each call reflects the current options, type and
     * selections.
     */
    public final void bindEvents() {
        ArrayList arrayList = this.mainEvents;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("events");
            throw null;
        }
        Iterable<Toto.TotoEvent> iterable = arrayList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Toto.TotoEvent totoEvent : iterable) {
            List list = this.options;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            // An event with no entry in the map gets null as its selections.
            List list2 = (List) this.selectionsByEventId.get(totoEvent.getId());
            TotoType totoType = this.totoType;
            if (totoType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("totoType");
                throw null;
            }
            // Every row receives the same options list and the same combination flag, which is
            // true only for COMBINATION coupons.
            arrayList2.add(new TotoSelectorItem(totoEvent, list, list2, totoType == TotoType.COMBINATION));
        }
        TotoSelectorViewBinding binding = (TotoSelectorViewBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        // The adapter has no item callback, and its rows are created by TotoViewFactory with this
        // view as owner.
        binding.list.setAdapter(new ItemAdapter(arrayList2, null, new TotoViewFactory(16, this)));
    }

    /**
     * Counts the entries of selectionsByEventId by the size of their option list and writes each
     * count into its label through the same format string.
     */
    public final void updateCountLabels() {
        String string;
        String string2;
        String string3;
        TotoSelectorViewBinding binding = (TotoSelectorViewBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        Context context = getContext();
        if (context != null) {
            LinkedHashMap linkedHashMap = this.selectionsByEventId;
            int i = 0;
            // An empty map gives a count of 0 without iterating.
            if (linkedHashMap.isEmpty()) {
                i = 0;
            } else {
                Iterator it = linkedHashMap.entrySet().iterator();
                int i2 = 0;
                while (it.hasNext()) {
                    // Only lists of exactly two options count here. For {1:[a,b], 2:[a],
                    // 3:[a,b,c], 4:[a,b]} this gives 2, the three-option count below gives 1 and
                    // the one-option count gives 1. A null list value would throw
                    // NullPointerException.
                    if (((List) ((Map.Entry) it.next()).getValue()).size() == 2) {
                        i2++;
                    }
                }
                i = i2;
            }
            string = context.getString(R.string.toto_selector_count_format, Integer.valueOf(i));
        } else {
            // Without a context the label text becomes null, which clears it.
            string = null;
        }
        binding.twoCountLabel.setText(string);
        TotoSelectorViewBinding binding2 = (TotoSelectorViewBinding) get_binding();
        Intrinsics.checkNotNull(binding2);
        Context context2 = getContext();
        if (context2 != null) {
            LinkedHashMap linkedHashMap2 = this.selectionsByEventId;
            int i3 = 0;
            if (linkedHashMap2.isEmpty()) {
                i3 = 0;
            } else {
                Iterator it2 = linkedHashMap2.entrySet().iterator();
                int i4 = 0;
                while (it2.hasNext()) {
                    if (((List) ((Map.Entry) it2.next()).getValue()).size() == 3) {
                        i4++;
                    }
                }
                i3 = i4;
            }
            string2 = context2.getString(R.string.toto_selector_count_format, Integer.valueOf(i3));
        } else {
            string2 = null;
        }
        binding2.threeCountLabel.setText(string2);
        TotoSelectorViewBinding binding3 = (TotoSelectorViewBinding) get_binding();
        Intrinsics.checkNotNull(binding3);
        Context context3 = getContext();
        if (context3 != null) {
            LinkedHashMap linkedHashMap3 = this.selectionsByEventId;
            int i5 = 0;
            if (!linkedHashMap3.isEmpty()) {
                Iterator it3 = linkedHashMap3.entrySet().iterator();
                int i6 = 0;
                while (it3.hasNext()) {
                    // An entry with an empty list, or with more than three options, is counted in
                    // none of the three labels.
                    if (((List) ((Map.Entry) it3.next()).getValue()).size() == 1) {
                        i6++;
                    }
                }
                i5 = i6;
            }
            string3 = context3.getString(R.string.toto_selector_count_format, Integer.valueOf(i5));
        } else {
            string3 = null;
        }
        binding3.oneCountLabel.setText(string3);
    }
}
