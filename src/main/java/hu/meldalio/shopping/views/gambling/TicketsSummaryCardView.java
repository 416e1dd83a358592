/*
 * Summary card that lists a game request's tickets in a vertical RecyclerView. showTickets picks a
 * branch by request type, checked in the order PuttoRequest, NumbersRequest, TwoNumbersRequest;
 * each branch turns the ticket map into a list of key-value pairs, sorts it with
 * TicketKeyComparator and sets an ItemAdapter whose SummaryCardViewFactory gets this view and a
 * kind number from 0 to 3. The layout manager is set once in the constructor, so showTickets only
 * swaps adapters. ticketDeletedListener holds the callback given to setTicketDeletedListener.
 */
package hu.meldalio.shopping.views.gambling;

import app.gambling.ui.SummaryCardViewFactory;
import app.gambling.ui.TicketKeyComparator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.viewbinding.ViewBinding;

import functions.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import app.ui.BindingRelativeLayout;

import app.databinding.BackgroundCardBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;
import hu.meldalio.shopping.models.gambling.request.PuttoRequest;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest;
import hu.meldalio.shopping.views.BackgroundCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import viewbindings.ViewBindings;

import app.support.ItemAdapter;

public final class TicketsSummaryCardView extends BindingRelativeLayout {
    public static final int defaultStyle;
    /**
     * Filled only by setTicketDeletedListener; null until then.
     */
    public ResultCallback ticketDeletedListener;

    static {
        defaultStyle = 0;
    }

    public TicketsSummaryCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Relies on the base constructor having built the binding; checkNotNull throws if it has
        // not.
        ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        BackgroundCardBinding backgroundCardBinding = (BackgroundCardBinding) binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        backgroundCardBinding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.card_summary, this, false);
        addView(view);
        // i tracks the ID under check, so the exception names the first missing view.
        int i = R.id.ticket_summary_destination;
        if (((ConstraintLayout) ViewBindings.findChildView(view, R.id.ticket_summary_destination)) != null) {
            i = R.id.ticket_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildView(view, R.id.ticket_list);
            if (recyclerView != null) {
                // ticket_summary_destination must exist but is not kept in the binding.
                return new BackgroundCardBinding((BackgroundCardView) view, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void showTickets(GameRequest gameRequest) {
        // Putto tickets are paired by key with the matching entry of getNumberBs, producing
        // TwoNumbers items for factory kind 0.
        PuttoRequest puttoRequest = gameRequest instanceof PuttoRequest ? (PuttoRequest) gameRequest : null;
        if (puttoRequest != null) {
            TreeMap sortedMap = new TreeMap(puttoRequest.getTickets());
            ArrayList arrayList = new ArrayList<>(sortedMap.size());
            // One Pair per ticket key, so the list size equals the ticket count; an empty ticket
            // map yields an empty list and an empty adapter.
            for (Map.Entry entry : (Set<Map.Entry>) sortedMap.entrySet()) {
                Object key = entry.getKey();
                List<Integer> numbers = ((Numbers) entry.getValue()).getNumbers();
                Object numberB = puttoRequest.getNumberBs().get(entry.getKey());
                // Zero or one B number per ticket: e.g. key 2 with B value 5 gives
                // TwoNumbers(numbers, [5]), while a key absent from getNumberBs, or mapped to
                // null, gives an empty list.
                List numberBs = numberB != null ? CollectionsKt.listOf(numberB) : EmptyList.INSTANCE;
                TwoNumbers twoNumbers = new TwoNumbers(numbers, numberBs);
                arrayList.add(new Pair(key, twoNumbers));
            }
            ViewBinding binding = get_binding();
            Intrinsics.checkNotNull(binding);
            BackgroundCardBinding backgroundCardBinding = (BackgroundCardBinding) binding;
            // The list is sorted again with TicketKeyComparator, so the key order above only sets
            // the input order.
            List sortedList = CollectionsKt.sortedWith(arrayList, new TicketKeyComparator());
            backgroundCardBinding.recyclerView.setAdapter(new ItemAdapter(sortedList, null, new SummaryCardViewFactory(this, 0)));
            return;
        }
        NumbersRequest numbersRequest = gameRequest instanceof NumbersRequest ? (NumbersRequest) gameRequest : null;
        if (numbersRequest != null) {
            // A null ticket map skips this branch and falls through to the TwoNumbersRequest
            // check.
            Map<Integer, Numbers> tickets = numbersRequest.getTickets();
            if (tickets != null) {
                TreeMap sortedMap2 = new TreeMap(tickets);
                // NapiMazli requests use factory kind 1 and also get extra bottom margin; other
                // NumbersRequest types use kind 2.
                if ((gameRequest instanceof NapiMazliRequest ? (NapiMazliRequest) gameRequest : null) != null) {
                    ViewBinding binding3 = get_binding();
                    Intrinsics.checkNotNull(binding3);
                    BackgroundCardBinding backgroundCardBinding3 = (BackgroundCardBinding) binding3;
                    List sortedList = CollectionsKt.sortedWith(MapsKt.toList(sortedMap2), new TicketKeyComparator());
                    backgroundCardBinding3.recyclerView.setAdapter(new ItemAdapter(sortedList, null, new SummaryCardViewFactory(this, 1)));
                    ViewBinding binding4 = get_binding();
                    Intrinsics.checkNotNull(binding4);
                    // Width and height are read from the current params so that the new
                    // ConstraintLayout params keep the list's size.
                    int i2 = ((BackgroundCardBinding) binding4).recyclerView.getLayoutParams().width;
                    ViewBinding binding5 = get_binding();
                    Intrinsics.checkNotNull(binding5);
                    int i3 = ((BackgroundCardBinding) binding5).recyclerView.getLayoutParams().height;
                    // Only width and height carry over; any other layout params set on the list
                    // before, margins included, are replaced.
                    ConstraintLayout.LayoutParams marginParams = new ConstraintLayout.LayoutParams(i2, i3);
                    int i4 = marginParams.leftMargin;
                    int i5 = marginParams.topMargin;
                    int i6 = marginParams.rightMargin;
                    int i7 = marginParams.bottomMargin;
                    // The bottom margin becomes the fresh bottom margin plus d_2.f(8); the other
                    // three stay as the new params give them.
                    marginParams.setMargins(i4, i5, i6, d_2.f(8) + i7);
                    ViewBinding binding6 = get_binding();
                    Intrinsics.checkNotNull(binding6);
                    ((BackgroundCardBinding) binding6).recyclerView.setLayoutParams(marginParams);
                    return;
                }
                ViewBinding binding7 = get_binding();
                Intrinsics.checkNotNull(binding7);
                BackgroundCardBinding backgroundCardBinding7 = (BackgroundCardBinding) binding7;
                List sortedList = CollectionsKt.sortedWith(MapsKt.toList(sortedMap2), new TicketKeyComparator());
                backgroundCardBinding7.recyclerView.setAdapter(new ItemAdapter(sortedList, null, new SummaryCardViewFactory(this, 2)));
                return;
            }
        }
        // Also reached when a NumbersRequest has a null ticket map; if nothing matches, or this
        // map is null, no adapter is set and any earlier one stays.
        TwoNumbersRequest twoNumbersRequest = gameRequest instanceof TwoNumbersRequest ? (TwoNumbersRequest) gameRequest : null;
        if (twoNumbersRequest != null) {
            Map<Integer, TwoNumbers> tickets2 = twoNumbersRequest.getTickets();
            if (tickets2 != null) {
                TreeMap sortedMap3 = new TreeMap(tickets2);
                ViewBinding binding8 = get_binding();
                Intrinsics.checkNotNull(binding8);
                BackgroundCardBinding backgroundCardBinding8 = (BackgroundCardBinding) binding8;
                List sortedList = CollectionsKt.sortedWith(MapsKt.toList(sortedMap3), new TicketKeyComparator());
                backgroundCardBinding8.recyclerView.setAdapter(new ItemAdapter(sortedList, null, new SummaryCardViewFactory(this, 3)));
            }
        }
    }

    public final void setTicketDeletedListener(kotlin.jvm.functions.Function1<? super Integer, ?> listener) {
        // The Kotlin function is adapted to ResultCallback through a method reference; a later
        // call replaces the earlier listener.
        this.ticketDeletedListener = ((kotlin.jvm.functions.Function1) listener)::invoke;
    }
}
