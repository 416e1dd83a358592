/*
 * Builds a bet-slip panel in one of three layouts picked by the constructor's variant, then fills
 * it from gambling request models. Variant 0 is a constraint layout whose linear container
 * showLottoNumbers fills with number grids, variant 1 is a labelled switch row that configure sets
 * up, and any other variant is a recycler list that showBets fills with ticket items. Each filling
 * method casts the current binding to its own layout's type, so calling it on a view of another
 * variant throws ClassCastException.
 */
package app.gambling.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import B4.ItemComparator;
import B4.ViewFactory2;

import app.support.ItemAdapter;
import app.ui.BindingRelativeLayout;

import app.databinding.ConstraintPairBinding;
import app.databinding.ListLayoutBinding;
import app.databinding.SeparatorItemBindingBase;
import app.databinding.SwitchRowBinding;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.models.gambling.Lotto7;
import hu.meldalio.shopping.models.gambling.LottoInfo;
import hu.meldalio.shopping.models.gambling.LottoNumbers;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.TotoBetItem;
import hu.meldalio.shopping.models.gambling.TotoLastBetTicketItem;
import hu.meldalio.shopping.models.gambling.request.DrawNumberRequest;
import hu.meldalio.shopping.models.gambling.request.FiveWeeksRequest;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;
import hu.meldalio.shopping.models.gambling.request.TotoBet;
import hu.meldalio.shopping.models.gambling.request.TotoGeneralRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BetSlipView extends BindingRelativeLayout {
    /** The binding under its own type when it is the bets' list (variant 0), which its callers read. */
    public ConstraintPairBinding _binding;
    public final int variant;

    public BetSlipView(Context context, AttributeSet attributeSet, int defStyleAttr, int variant) {
        super(context, attributeSet, defStyleAttr);
        this.variant = variant;
        // super() inflated before variant was set (as 0): another variant's layout replaces it
        if (variant != 0) {
            removeAllViews();
            // set_binding stores the new binding, so later get_binding calls return this variant's
            // binding instead of the variant-0 one.
            set_binding(createBinding(LayoutInflater.from(context)));
        }
    }

    @Override // app.ui.BindingRelativeLayout
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater) {
        String resourceName;
        switch (this.variant) {
            case 0:
                View viewInflate = layoutInflater.inflate(2131558710, this, false);
                addView(viewInflate);
                int missingId = 2131362047;
                TextView textView = (TextView) v5.d_2.f(viewInflate, 2131362047);
                if (textView != null) {
                    missingId = 2131362048;
                    LinearLayout linearLayout = (LinearLayout) v5.d_2.f(viewInflate, 2131362048);
                    if (linearLayout != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        missingId = 2131363064;
                        if (((SeparatorLine) v5.d_2.f(viewInflate, 2131363064)) != null) {
                            // The text view and separator are required but not kept, and the root
                            // fills both layout slots. The binding is also stored in _binding so
                            // callers can read it by its own type.
                            return _binding = new ConstraintPairBinding(constraintLayout, linearLayout, constraintLayout);
                        }
                    }
                }
                resourceName = viewInflate.getResources().getResourceName(missingId);
                break;
            case 1:
                View viewInflate2 = layoutInflater.inflate(2131558742, this, false);
                addView(viewInflate2);
                int missingId2 = 2131362619;
                if (((ConstraintLayout) v5.d_2.f(viewInflate2, 2131362619)) != null) {
                    missingId2 = 2131363015;
                    SwitchCompat toggleSwitch = (SwitchCompat) v5.d_2.f(viewInflate2, 2131363015);
                    if (toggleSwitch != null) {
                        missingId2 = 2131363240;
                        TextView textView2 = (TextView) v5.d_2.f(viewInflate2, 2131363240);
                        if (textView2 != null) {
                            missingId2 = 2131363252;
                            if (((SeparatorLine) v5.d_2.f(viewInflate2, 2131363252)) != null) {
                                // The inner constraint layout and the separator are required but
                                // not kept; the root is cast to LinearLayout.
                                return new SwitchRowBinding((LinearLayout) viewInflate2, toggleSwitch, textView2);
                            }
                        }
                    }
                }
                resourceName = viewInflate2.getResources().getResourceName(missingId2);
                break;
            default:
                // Every variant other than 0 and 1, negative ones included, gets the list layout;
                // its one required child is the recycler view.
                View viewInflate3 = layoutInflater.inflate(2131558754, this, false);
                addView(viewInflate3);
                RecyclerView recyclerView = (RecyclerView) v5.d_2.f(viewInflate3, 2131363233);
                if (recyclerView != null) {
                    return new ListLayoutBinding((ConstraintLayout) viewInflate3, recyclerView);
                }
                resourceName = viewInflate3.getResources().getResourceName(2131363233);
                break;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Makes one ticket item per outer entry of the bets map, keyed by its Integer index, each
     * holding one TotoBetItem per inner entry, in map iteration order. Example: {1: {10: a, 11:
     * b}, 2: {12: c}} gives two tickets with two items and one item; an empty map gives an empty
     * list.
     */
    public void showBets(TotoGeneralRequest totoGeneralRequest) {
        Set<Map.Entry<Integer, Map<Long, TotoBet>>> entries = totoGeneralRequest.getBets().entrySet();
        ArrayList arrayList = new ArrayList(entries.size());
        for (Map.Entry<Integer, Map<Long, TotoBet>> entry : entries) {
            int index = entry.getKey().intValue();
            Set<Map.Entry<Long, TotoBet>> betEntries = entry.getValue().entrySet();
            ArrayList arrayList2 = new ArrayList(betEntries.size());
            for (Map.Entry<Long, TotoBet> entry2 : betEntries) {
                long betId = entry2.getKey().longValue();
                TotoBet value = entry2.getValue();
                String name = value.getName();
                List<String> bet = value.getBet();
                arrayList2.add(new TotoBetItem(betId, name, bet));
            }
            arrayList.add(new TotoLastBetTicketItem(totoGeneralRequest, index, arrayList2));
        }
        androidx.viewbinding.ViewBinding viewBinding = get_binding();
        Intrinsics.checkNotNull(viewBinding);
        ListLayoutBinding listLayoutBinding = (ListLayoutBinding) viewBinding;
        listLayoutBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        androidx.viewbinding.ViewBinding viewBinding2 = get_binding();
        Intrinsics.checkNotNull(viewBinding2);
        ListLayoutBinding listLayoutBinding2 = (ListLayoutBinding) viewBinding2;
        // A new adapter over just these items replaces any earlier one, so each call shows only
        // the latest request.
        ViewFactory2 viewFactory2 = new ViewFactory2(12, this);
        ItemAdapter itemAdapter = new ItemAdapter(arrayList, null, viewFactory2);
        listLayoutBinding2.listView.setAdapter(itemAdapter);
    }

    /**
     * Adds one number grid per ticket of each current bet, in the order of the bets and tickets. A
     * bet is current when its next draw date is among the first N draw dates, with N its number of
     * draws capped at the dates known. Grids are only appended; nothing here clears earlier ones.
     */
    public void showLottoNumbers(List<Bet> list, LottoNumbers lottoNumbers, List<LottoInfo> arrayList) {
        boolean isLotto7 = lottoNumbers instanceof Lotto7;
        List<Date> drawDates;
        // A null info list leaves drawDates null, so no bet is current and nothing is shown; infos
        // without a draw date are dropped.
        if (arrayList != null) {
            ArrayList<Date> dates = new ArrayList<>();
            int count = arrayList.size();
            int index = 0;
            while (index < count) {
                LottoInfo info = arrayList.get(index);
                index++;
                Date drawDate = info.getDrawDate();
                if (drawDate != null) {
                    dates.add(drawDate);
                }
            }
            // The filtered dates pass through J4.j.Y and are then ordered with the B4
            // ItemComparator of kind 0; a null from J4.j.Y leaves drawDates null.
            List<Date> dateList = J4.j.Y(dates);
            drawDates = dateList != null ? J4.j.U(dateList, new ItemComparator(0)) : null;
        } else {
            drawDates = null;
        }
        for (Bet bet : list) {
            GameRequest details = bet.getDetails();
            boolean isCurrent = false;
            if (details != null) {
                Date nextDraw = details.getNextDraw();
                if (nextDraw != null) {
                    int indexOf = -1;
                    if (drawDates != null) {
                        int size = drawDates.size();
                        GameRequest details2 = bet.getDetails();
                        FiveWeeksRequest fiveWeeksRequest = details2 instanceof FiveWeeksRequest ? (FiveWeeksRequest) details2 : null;
                        Boolean fiveWeeks = fiveWeeksRequest != null ? fiveWeeksRequest.getFiveWeeks() : null;
                        // A FiveWeeksRequest with a non-null flag gives 5 draws when true and 1
                        // when false. Otherwise a DrawNumberRequest gives its numberOfDraws, or 1
                        // if that is null, and any other details give 1.
                        int drawCount = 1;
                        if (fiveWeeks == null) {
                            GameRequest details3 = bet.getDetails();
                            DrawNumberRequest drawNumberRequest = details3 instanceof DrawNumberRequest ? (DrawNumberRequest) details3 : null;
                            if (drawNumberRequest != null) {
                                Integer numberOfDraws = drawNumberRequest.getNumberOfDraws();
                                drawCount = numberOfDraws != null ? numberOfDraws.intValue() : 1;
                            }
                        } else if (fiveWeeks.booleanValue()) {
                            drawCount = 5;
                        }
                        // Keeps subList in range. Example: with 8 dates and fiveWeeks true, dates
                        // 0 to 4 are checked, so a nextDraw equal to date 5 is not current. A
                        // numberOfDraws of 0 checks an empty list, so the bet is skipped.
                        if (size > drawCount) {
                            size = drawCount;
                        }
                        indexOf = drawDates.subList(0, size).indexOf(nextDraw);
                    }
                    if (indexOf >= 0) {
                        isCurrent = true;
                    }
                }
            }
            if (isCurrent) {
                GameRequest details4 = bet.getDetails();
                // Only NumbersRequest details carry tickets; a current bet with other details or
                // null tickets adds nothing.
                NumbersRequest numbersRequest = details4 instanceof NumbersRequest ? (NumbersRequest) details4 : null;
                if (numbersRequest != null) {
                    Map<Integer, Numbers> tickets = numbersRequest.getTickets();
                    if (tickets != null) {
                        int ticketIndex = 0;
                        for (Object obj : tickets.values()) {
                            int nextIndex = ticketIndex + 1;
                            if (ticketIndex < 0) {
                                J4.k_2.o();
                                throw null;
                            }
                            Numbers numbers = (Numbers) obj;
                            Context context = getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            NumberSelectorView numberSelectorView = new NumberSelectorView(context, null, 0);
                            androidx.viewbinding.ViewBinding viewBinding = numberSelectorView.get_binding();
                            Intrinsics.checkNotNull(viewBinding);
                            SeparatorItemBindingBase separatorItemBindingBase = (SeparatorItemBindingBase) viewBinding;
                            separatorItemBindingBase.list.setLayoutManager(new GridLayoutManager(getContext(), 10));
                            numberSelectorView.setTopSeparatorVisible(false);
                            // Only a bet's first ticket gets its timestamp as a hint, formatted by
                            // com.bumptech.glide.d_2.K; the later tickets get null.
                            numberSelectorView.setHint(ticketIndex == 0 ? com.bumptech.glide.d_2.K(bet.getTimestamp()) : null);
                            Iterable<Integer> sortedNumbers = J4.j.T(numbers.getNumbers());
                            ArrayList arrayList2 = new ArrayList(J4.l_2.u(sortedNumbers, 10));
                            for (Integer num : sortedNumbers) {
                                int value = num.intValue();
                                String strValueOf = String.valueOf(value);
                                // Example: drawn {3, 17} and ticket numbers 3, 8, 17 give labels
                                // "3", "8", "17", with 3 and 17 selected in a non-Lotto7 game and
                                // none selected in Lotto7.
                                boolean z = lottoNumbers.getNumbers().contains(value) && !isLotto7;
                                arrayList2.add(new SelectableNumber(strValueOf, z, false, strValueOf));
                            }
                            numberSelectorView.setNumbers(arrayList2);
                            androidx.viewbinding.ViewBinding viewBinding2 = get_binding();
                            Intrinsics.checkNotNull(viewBinding2);
                            ((ConstraintPairBinding) viewBinding2).linearContainer.addView(numberSelectorView);
                            ticketIndex = nextIndex;
                        }
                    }
                }
            }
        }
    }

    /**
     * The switch row (variant 1) of a new bet's ticket: its label (the layout's own where null),
     * whether it is on, and the listener told each change.
     */
    public final void configure(String label, boolean checked, kotlin.jvm.functions.Function1 listener) {
        // Needs the variant-1 binding; on any other variant this cast throws.
        SwitchRowBinding binding = (SwitchRowBinding) get_binding();
        if (label != null) {
            binding.labelText.setText(label);
        }
        // The checked state is set before the new listener is attached, so the given listener is
        // not called for it. A listener left by an earlier configure call is still attached at
        // this point and is called if the state changes.
        binding.toggle.setChecked(checked);
        // Replaces any earlier listener; the listener receives the new checked state.
        binding.toggle.setOnCheckedChangeListener((button, isChecked) -> listener.invoke(isChecked));
    }
}
