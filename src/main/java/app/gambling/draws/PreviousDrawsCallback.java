/*
 * Renders a previous-draws response into PreviousDrawsFragment and handles taps on Toto results,
 * with the constructor's kind choosing which. With kind 0 the argument is an ApiResult: the loader
 * is turned off and errors go to the fragment's handlers. A Success list is scanned once per
 * result type, appending views to resultsContainer in a fixed order: an optional next-draw card,
 * LottoNumbers rows, EuroJackpot and Putto picks, Toto items and NapiMazli tables. Toto items get
 * a kind 1 instance, whose branch stores the tapped Toto on the view model and navigates.
 */
package app.gambling.draws;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CardPropertyBinding;
import app.databinding.DeletableListBindingBase;
import app.databinding.PreviousDrawsBinding;
import app.decoration.DispatchClickListener;
import app.gambling.ui.CardPropertyView;
import app.gambling.ui.LottoNumbersView;
import app.gambling.ui.NumbersTableView;
import app.gambling.ui.PickedNumbersView;
import app.gambling.ui.TotoItemView;
import navigation.NavigationHelper;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.fragments.gambling.PreviousDrawsFragment;
import hu.meldalio.shopping.models.gambling.EuroJackpot;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.Keno;
import hu.meldalio.shopping.models.gambling.Lotto6;
import hu.meldalio.shopping.models.gambling.LottoInfo;
import hu.meldalio.shopping.models.gambling.LottoInfoKt;
import hu.meldalio.shopping.models.gambling.LottoNumbers;
import hu.meldalio.shopping.models.gambling.NapiMazli;
import hu.meldalio.shopping.models.gambling.Putto;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.joda.time.LocalDateTime;

public final class PreviousDrawsCallback implements V4.l_2 {

    public final PreviousDrawsFragment fragment;
    /**
     * 0 renders an ApiResult; any other value handles a tapped Toto.
     */
    public final int kind;

    public PreviousDrawsCallback(PreviousDrawsFragment previousDrawsFragment, int i) {
        this.kind = i;
        this.fragment = previousDrawsFragment;
    }

    @Override
    public final Object g(Object obj) {
        // Holds the hint for the LottoNumbers row being built, and each branch of the hint choice
        // assigns it.
        String string;
        switch (kind) {
            case 0:
            ApiResult apiResult = (ApiResult) obj;
            M0.a_2 pageBinding = fragment.binding;
            // Each binding access throws if the fragment's binding is null. The loader is cleared
            // before branching so that it stops for a success and for both error kinds.
            Intrinsics.checkNotNull(pageBinding);
            ((PreviousDrawsBinding) pageBinding).loadingView.setLoading(false);
            if (apiResult instanceof ApiResult.Success) {
                List list = (List) ((ApiResult.Success) apiResult).getData();
                // A Success with null data shows nothing and leaves resultsView with whatever
                // visibility it had.
                if (list != null) {
                    M0.a_2 pageBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(pageBinding2);
                    ((PreviousDrawsBinding) pageBinding2).resultsView.setVisibility(View.VISIBLE);
                    // Each result type is collected in its own pass over the list, so views appear
                    // grouped by type in the order below rather than in response order.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof LottoInfo) {
                            arrayList.add(next);
                        }
                    }
                    // Only the first LottoInfo in the list is used. Others are ignored, and with
                    // none there is no card.
                    LottoInfo lottoInfo = arrayList.isEmpty() ? null : (LottoInfo) arrayList.get(0);
                    if (lottoInfo != null && lottoInfo.getNextDrawDate() != null) {
                        // The game comes from the fragment's navigation arguments, so the same
                        // response renders differently per game.
                        GamblingGames gamblingGames = fragment.getArgs().getGame();
                        // The card is skipped for TOTO and for a next draw already past. With the
                        // draw at 20:00 it shows when checked at 19:00 and is skipped at 21:00,
                        // comparing in the device's default time zone.
                        if (gamblingGames != GamblingGames.TOTO && LocalDateTime.fromDateFields(lottoInfo.getNextDrawDate()).compareTo(new LocalDateTime()) >= 0) {
                            // A new card view is created and appended to resultsContainer each
                            // time this branch runs, and existing children are not removed here.
                            CardPropertyView cardPropertyView = new CardPropertyView(this.fragment.requireContext(), null, 0);
                            GamblingGames game = fragment.getArgs().getGame();
                            Intrinsics.checkNotNullExpressionValue(game, "getGame(...)");
                            // The next draw time is converted once and reused for both the
                            // subvalue and the main value.
                            LocalDateTime nextDrawTime = LocalDateTime.fromDateFields(lottoInfo.getNextDrawDate());
                            // Every card binding read goes through get_binding and a non-null
                            // check, so a view without a binding throws before any field is set.
                            androidx.viewbinding.ViewBinding viewBinding2 = cardPropertyView.get_binding();
                            Intrinsics.checkNotNull(viewBinding2);
                            ((CardPropertyBinding) viewBinding2).propertyItem.setTitle(cardPropertyView.getContext().getString(2131952200));
                            androidx.viewbinding.ViewBinding viewBinding3 = cardPropertyView.get_binding();
                            Intrinsics.checkNotNull(viewBinding3);
                            ((CardPropertyBinding) viewBinding3).propertyItem.setSubValue(nextDrawTime.toString("yyyy.MM.dd. HH:mm", Locale.getDefault()));
                            androidx.viewbinding.ViewBinding viewBinding4 = cardPropertyView.get_binding();
                            Intrinsics.checkNotNull(viewBinding4);
                            ((CardPropertyBinding) viewBinding4).propertyItem.setSeparatorLine(CardPropertyItem.SeparatorLinePosition.TOP);
                            androidx.viewbinding.ViewBinding viewBinding5 = cardPropertyView.get_binding();
                            Intrinsics.checkNotNull(viewBinding5);
                            Context context = cardPropertyView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            ((CardPropertyBinding) viewBinding5).propertyItem.setValue(com.bumptech.glide.d_2.R(nextDrawTime, context));
                            androidx.viewbinding.ViewBinding viewBinding6 = cardPropertyView.get_binding();
                            Intrinsics.checkNotNull(viewBinding6);
                            ((CardPropertyBinding) viewBinding6).propertyItem.setIcon(2131230966);
                            androidx.viewbinding.ViewBinding viewBinding7 = cardPropertyView.get_binding();
                            Intrinsics.checkNotNull(viewBinding7);
                            ((CardPropertyBinding) viewBinding7).titleText.setVisibility(LottoInfoKt.isInBetPeriod(lottoInfo) ? View.VISIBLE : View.GONE);
                            androidx.viewbinding.ViewBinding viewBinding8 = cardPropertyView.get_binding();
                            Intrinsics.checkNotNull(viewBinding8);
                            ((CardPropertyBinding) viewBinding8).titleText.setOnClickListener(new DispatchClickListener(cardPropertyView, 7, game));
                            M0.a_2 pageBinding3 = this.fragment.binding;
                            Intrinsics.checkNotNull(pageBinding3);
                            ((PreviousDrawsBinding) pageBinding3).resultsContainer.addView(cardPropertyView);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (next2 instanceof LottoNumbers) {
                            arrayList2.add(next2);
                        }
                    }
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        LottoNumbers lottoNumbers = (LottoNumbers) it3.next();
                        // A LottoNumbersView is created for every LottoNumbers result, even when
                        // its hint ends up null.
                        LottoNumbersView lottoNumbersView = new LottoNumbersView(this.fragment.requireContext());
                        // Keno is tested before Lotto6, and every other LottoNumbers type falls to
                        // the week-of-year hint.
                        if (lottoNumbers instanceof Keno) {
                            Date drawDate = ((Keno) lottoNumbers).getDrawDate();
                            // Keno hint: the month name and day from the draw date, passed with
                            // the default locale through e5.n_2.Y. A missing draw date leaves the
                            // hint null.
                            String str2 = null;
                            if (drawDate != null) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd.", Locale.getDefault());
                                String format = simpleDateFormat.format(drawDate);
                                if (format != null) {
                                    Locale locale = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                    str2 = e5.n_2.Y(format, locale);
                                }
                            }
                            string = str2;
                        } else if (!(lottoNumbers instanceof Lotto6)) {
                            Object[] objArr6 = new Object[1];
                            objArr6[0] = lottoNumbers.getWeekOfYear();
                            string = this.fragment.getString(2131952929, objArr6);
                        } else {
                            Lotto6 lotto6 = (Lotto6) lottoNumbers;
                            Date drawDate2 = lotto6.getDrawDate();
                            if (drawDate2 != null) {
                                // Lotto6 combines the week of year with a month, day and weekday
                                // text in one string resource. Without a draw date it has no hint
                                // at all.
                                String format2 = new SimpleDateFormat("MMMM dd. (EEEE)", Locale.getDefault()).format(drawDate2);
                                Object[] objArr7 = new Object[2];
                                objArr7[0] = lotto6.getWeekOfYear();
                                objArr7[1] = format2;
                                string = this.fragment.getString(2131951936, objArr7);
                            } else {
                                string = null;
                            }
                        }
                        // A null hint, as for a dateless Keno or Lotto6, is passed straight to
                        // setHint.
                        lottoNumbersView.setHint(string);
                        // Numbers are passed as given, with no filtering or sorting here.
                        lottoNumbersView.setNumbers(lottoNumbers.getNumbers());
                        M0.a_2 pageBinding4 = this.fragment.binding;
                        Intrinsics.checkNotNull(pageBinding4);
                        ((PreviousDrawsBinding) pageBinding4).resultsContainer.addView(lottoNumbersView);
                    }
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it4 = list.iterator();
                    while (it4.hasNext()) {
                        Object next3 = it4.next();
                        if (next3 instanceof EuroJackpot) {
                            arrayList3.add(next3);
                        }
                    }
                    Iterator it5 = arrayList3.iterator();
                    while (it5.hasNext()) {
                        // EuroJackpot uses the same week-and-date hint as Lotto6 and shows its two
                        // number groups under two labels that are also used for Putto.
                        EuroJackpot euroJackpot = (EuroJackpot) it5.next();
                        PickedNumbersView pickedNumbersView = new PickedNumbersView(this.fragment.requireContext());
                        Date drawDate3 = euroJackpot.getDrawDate();
                        String str3 = null;
                        if (drawDate3 != null) {
                            String format3 = new SimpleDateFormat("MMMM dd. (EEEE)", Locale.getDefault()).format(drawDate3);
                            Object[] objArr8 = new Object[2];
                            objArr8[0] = euroJackpot.getWeekOfYear();
                            objArr8[1] = format3;
                            str3 = this.fragment.getString(2131951936, objArr8);
                        }
                        pickedNumbersView.setHint(str3);
                        String string2 = this.fragment.getString(2131952632);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        pickedNumbersView.setFirstNumbers(string2, euroJackpot.getNumbersA());
                        String string3 = this.fragment.getString(2131952633);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        pickedNumbersView.setSecondNumbers(string3, euroJackpot.getNumbersB());
                        M0.a_2 pageBinding5 = this.fragment.binding;
                        Intrinsics.checkNotNull(pageBinding5);
                        ((PreviousDrawsBinding) pageBinding5).resultsContainer.addView(pickedNumbersView);
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it6 = list.iterator();
                    while (it6.hasNext()) {
                        Object next4 = it6.next();
                        if (next4 instanceof Putto) {
                            arrayList4.add(next4);
                        }
                    }
                    Iterator it7 = arrayList4.iterator();
                    while (it7.hasNext()) {
                        // Putto results get the same PickedNumbersView as EuroJackpot, but with a
                        // different hint and second group.
                        Putto putto = (Putto) it7.next();
                        PickedNumbersView pickedNumbersView2 = new PickedNumbersView(this.fragment.requireContext());
                        Integer num = putto.getFiveMinuteOfDay();
                        Date drawDate4 = putto.getDrawDate();
                        // The Putto hint formats the five-minute-of-day value and the draw date
                        // passed through com.bumptech.glide.d_2.K. Either may be null and is
                        // passed on as null.
                        pickedNumbersView2.setHint(this.fragment.getString(2131951814, num, drawDate4 != null ? com.bumptech.glide.d_2.K(drawDate4) : null));
                        String string4 = this.fragment.getString(2131952632);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        pickedNumbersView2.setFirstNumbers(string4, putto.getNumbersA());
                        String string5 = this.fragment.getString(2131952633);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        // The second group comes from the single getNumberB value passed through
                        // J4.k_2.h.
                        pickedNumbersView2.setSecondNumbers(string5, J4.k_2.h(putto.getNumberB()));
                        M0.a_2 pageBinding6 = this.fragment.binding;
                        Intrinsics.checkNotNull(pageBinding6);
                        ((PreviousDrawsBinding) pageBinding6).resultsContainer.addView(pickedNumbersView2);
                    }
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it8 = list.iterator();
                    while (it8.hasNext()) {
                        Object next5 = it8.next();
                        if (next5 instanceof Toto) {
                            arrayList5.add(next5);
                        }
                    }
                    Iterator it9 = arrayList5.iterator();
                    while (it9.hasNext()) {
                        Toto toto = (Toto) it9.next();
                        // TotoItemView renders the whole Toto via bindToto rather than through a
                        // hint and numbers.
                        TotoItemView totoItemView = new TotoItemView(this.fragment.requireContext(), null, 0);
                        totoItemView.bindToto(toto);
                        // Each Toto item gets its own kind 1 callback, so a tap runs the default
                        // branch below with that item's Toto.
                        totoItemView.setItemSelectedListener(new PreviousDrawsCallback(this.fragment, 1));
                        M0.a_2 pageBinding7 = this.fragment.binding;
                        Intrinsics.checkNotNull(pageBinding7);
                        ((PreviousDrawsBinding) pageBinding7).resultsContainer.addView(totoItemView);
                    }
                    // NapiMazli draws become NumbersTableView rows, stacked with shared header
                    // handling.
                    ArrayList arrayList6 = new ArrayList();
                    Iterator it10 = list.iterator();
                    while (it10.hasNext()) {
                        Object next6 = it10.next();
                        if (next6 instanceof NapiMazli) {
                            arrayList6.add(next6);
                        }
                    }
                    Iterator it11 = arrayList6.iterator();
                    // i2 counts NapiMazli tables so that the first one can carry the table header.
                    // It turns negative only after int overflow, and then the loop throws.
                    int i2 = 0;
                    while (it11.hasNext()) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            J4.k_2.o();
                            throw null;
                        }
                        NapiMazli napiMazli = (NapiMazli) it11.next();
                        NumbersTableView numbersTableView = new NumbersTableView(this.fragment.requireContext());
                        // Draw numbers arrive as strings, and a null list leaves the table with
                        // null numbers.
                        List<String> numbers = napiMazli.getNumbers();
                        ArrayList arrayList7 = null;
                        if (numbers != null) {
                            ArrayList arrayList8 = new ArrayList();
                            int i4 = 0;
                            for (String number : numbers) {
                                // The position counter guards against overflow the same way as i2.
                                int i5 = i4 + 1;
                                if (i4 < 0) {
                                    J4.k_2.o();
                                    throw null;
                                }
                                // skip the entries at positions 4 and 9
                                if (!J4.k_2.i(new Integer[]{4, 9}).contains(Integer.valueOf(i4))) {
                                    arrayList8.add(number);
                                }
                                i4 = i5;
                            }
                            // Remaining entries are parsed with Integer.parseInt, which throws
                            // NumberFormatException on any non-numeric entry. Ten strings become
                            // eight integers once positions 4 and 9 are dropped.
                            ArrayList arrayList9 = new ArrayList(J4.l_2.u(arrayList8, 10));
                            Iterator it12 = arrayList8.iterator();
                            while (it12.hasNext()) {
                                arrayList9.add(Integer.valueOf(Integer.parseInt((String) it12.next())));
                            }
                            arrayList7 = arrayList9;
                        }
                        numbersTableView.setNumbers(arrayList7);
                        // Only the first table shows its header, its divider and the header style.
                        // Later tables hide them, so they stack under one shared header.
                        numbersTableView.setTableHeaderVisible(i2 == 0);
                        DeletableListBindingBase binding = numbersTableView.getBinding();
                        if (binding != null) {
                            View divider = binding.divider;
                            if (divider != null) {
                                divider.setVisibility(i2 == 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                        if (i2 == 0) {
                            numbersTableView.setHeaderStyle(2132017739);
                        }
                        // The outer hint is cleared, and the date is shown as the inner hint
                        // instead, in the same month-and-day form as Keno.
                        numbersTableView.setHint(null);
                        Date drawDate5 = napiMazli.getDrawDate();
                        String format5;
                        String innerHint;
                        // If the draw date is null or formatting yields null, innerHint stays
                        // null.
                        if (drawDate5 != null && (format5 = new SimpleDateFormat("MMMM dd.", Locale.getDefault()).format(drawDate5)) != null) {
                            Locale locale2 = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                            innerHint = e5.n_2.Y(format5, locale2);
                        } else {
                            innerHint = null;
                        }
                        numbersTableView.setInnerHint(innerHint);
                        // Width and height are wrap content (-2), with only a bottom margin
                        // derived from 6 by com.bumptech.glide.d_2.f to space the stacked tables.
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
                        layoutParams.setMargins(0, 0, 0, com.bumptech.glide.d_2.f(6));
                        numbersTableView.setLayoutParams(layoutParams);
                        M0.a_2 pageBinding8 = this.fragment.binding;
                        Intrinsics.checkNotNull(pageBinding8);
                        ((PreviousDrawsBinding) pageBinding8).resultsContainer.addView(numbersTableView);
                        i2 = i3;
                    }
                }
            } else if (apiResult instanceof ApiResult.ServerError) {
                // Server and network failures go to separate fragment handlers, and any other
                // ApiResult subtype throws.
                fragment.handleServerError((ApiResult.ServerError) apiResult);
            } else if (apiResult instanceof ApiResult.NetworkError) {
                fragment.onNetworkError((ApiResult.NetworkError) apiResult);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return I4.e_2.a;

            // Reached for every kind other than 0, with the argument expected to be a Toto. Any
            // other type throws ClassCastException.
            default:
            // The picked Toto is set on the view model before navigation starts.
            Toto selectedToto = (Toto) obj;
            // A null Toto throws with the parameter name "toto" before any state changes.
            Intrinsics.checkNotNullParameter(selectedToto, "toto");
            this.fragment.getViewModel().selectedToto = selectedToto;
            // The destination id is fixed, so every Toto tap opens the same destination,
            // distinguished only by the stored selection.
            NavigationHelper.navigate(p3.b_2.k(this.fragment), 2131361944);
            return I4.e_2.a;
        }
    }
}
