/*
 * Renders one Bet into a ScrollableSummaryBinding layout. The header gets the bet timestamp. A
 * series of separate instanceof checks on the bet's GameRequest then fills amountText and
 * subheaderText and appends one child per ticket to footerRow, choosing LottoNumbersView,
 * PickedNumbersView, TextView headings or NumbersTableView by request type. The checks are
 * independent ifs, not an else chain, so a request matching several types runs every matching
 * branch, and later branches overwrite the shared texts. Last, noteText visibility is read from an
 * AppPrefs flag keyed by the gambling type, and its click is routed through DispatchClickListener
 * with this view and the bet.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DeletableListBindingBase;
import app.databinding.ScrollableSummaryBinding;
import app.decoration.DispatchClickListener;
import app.ui.BindingRelativeLayout;
import app.support.AppPrefs;
import app.support.ItemAdapter;

import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.models.gambling.request.EurojackpotRequest;
import hu.meldalio.shopping.models.gambling.request.FiveWeeksRequest;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.JokerRequest;
import hu.meldalio.shopping.models.gambling.request.KenoRequest;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.Lotto6Request;
import hu.meldalio.shopping.models.gambling.request.Lotto7Request;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.PuttoRequest;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

public final class BetDetailView extends BindingRelativeLayout<ScrollableSummaryBinding> {
    /**
     * Callback given to setOnNewBetListener; it stays null until that is called.
     */
    public Function1<? super Bet, Unit> listener;

    @Override
    public final ScrollableSummaryBinding createBinding(LayoutInflater inflater) {
        // Inflates with attachToParent true, so the inflated hierarchy becomes a child of this
        // view and the returned binding points into it.
        return ScrollableSummaryBinding.inflate(inflater, this, true);
    }

    /**
     * footerRow is only appended to here, never cleared, so each call adds its ticket views after
     * whatever the row already holds.
     */
    public final void showBet(final Bet bet) {
        GameRequest gr = bet.getDetails();
        // A bet without details hides the whole root view and returns before any text, visibility
        // or click handler is touched.
        if (gr == null) {
            ScrollableSummaryBinding binding = this.get_binding();
            View view = binding.rootView;
            view.setVisibility(View.GONE);
            return;
        }
        ScrollableSummaryBinding binding = this.get_binding();
        // The header gets the bet timestamp passed through d_2.L, whatever the request type.
        final String dateText = com.bumptech.glide.d_2.L(bet.getTimestamp());
        binding.headerText.setText(dateText);
        // Only a JokerRequest keeps summaryRow and separator; every other type hides both.
        if (!(gr instanceof JokerRequest)) {
            ScrollableSummaryBinding binding3 = this.get_binding();
            binding3.summaryRow.setVisibility(View.GONE);
            ScrollableSummaryBinding binding5 = this.get_binding();
            binding5.separator.setVisibility(View.GONE);
        } else {
            final Numbers joker = ((JokerRequest) gr).getJoker();
            if (joker != null) {
                List<Integer> lists = joker.getNumbers();
                if (lists != null) {
                    ScrollableSummaryBinding binding3 = this.get_binding();
                    // collectionSizeOrDefault returns the size for a Collection and 10 otherwise;
                    // it only presizes the string list.
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(lists, 10);
                    ArrayList arrayList = new ArrayList<>(collectionSizeOrDefault);
                    for (final Integer i : lists) {
                        // The (int) unboxing means a null element in the joker list throws a
                        // NullPointerException.
                        arrayList.add(String.valueOf((int) i));
                    }
                    B4.ViewFactory2 callback = new B4.ViewFactory2(5, this);
                    ItemAdapter itemAdapter = new ItemAdapter(arrayList, null, callback);
                    binding3.itemList.setAdapter(itemAdapter);
                }
            }

            // getJoker is read again for visibility: a null joker shows totalText and hides
            // itemList, a present one does the reverse, even when its number list was null and no
            // adapter was set above.
            Numbers numbers = ((JokerRequest) gr).getJoker();
            int visible = numbers != null ? 1 : 0;
            ScrollableSummaryBinding binding7 = this.get_binding();
            binding7.totalText.setVisibility(visible == 0 ? 0 : 8);
            ScrollableSummaryBinding binding8 = this.get_binding();
            binding8.itemList.setVisibility(visible != 0 ? 0 : 8);
        }

        // The next draw goes through d_2.K, or null when absent, together with the week of year;
        // Boolean.TRUE.equals treats a null five-weeks flag like false when choosing between
        // 2131952203 and 2131952202.
        if (gr instanceof FiveWeeksRequest) {
            ScrollableSummaryBinding binding9 = this.get_binding();
            String text = this.getContext().getString(
                    2131952205,
                    gr.getNextDraw() != null ? com.bumptech.glide.d_2.K(gr.getNextDraw()) : null,
                    gr.getWeekOfYear());
            binding9.amountText.setText(text);
            ScrollableSummaryBinding binding11 = this.get_binding();
            String betSystem = Boolean.TRUE.equals(((FiveWeeksRequest) gr).getFiveWeeks()) ? this.getContext().getString(2131952203) : this.getContext().getString(2131952202);
            binding11.subheaderText.setText(betSystem);
        }

        // Each ticket becomes a LottoNumbersView hinted with its 1-based position, e.g. the third
        // ticket formats 2131952209 with 3. The loop expects getTickets() to hold at least
        // getTicketCount() entries or get(i) throws; a null entry passes null numbers.
        if ((gr instanceof Lotto5Request ? (Lotto5Request) gr : null) != null) {
            final Lotto5Request gr2 = (Lotto5Request) gr;
            for (int i = 0, sz = gr2.getTicketCount(); i < sz; ++i) {
                final Context context = this.getContext();
                final LottoNumbersView view = new LottoNumbersView(context);
                Numbers numbers = gr2.getTickets().get(i);
                view.setNumbers(numbers != null ? numbers.getNumbers() : null);
                view.setHint(this.getContext().getString(2131952209, (i + 1)));

                final ScrollableSummaryBinding binding2 = this.get_binding();
                binding2.footerRow.addView(view);
            }
        }

        // amountText and subheaderText are written inside the ticket loop, so they are rewritten
        // once per ticket and left as they were when the ticket count is zero.
        if ((gr instanceof Lotto6Request ? (Lotto6Request) gr : null) != null) {
            final Lotto6Request gr3 = (Lotto6Request) gr;
            for (int i = 0, sz = gr3.getTicketCount(); i < sz; ++i) {
                final Context context2 = this.getContext();
                final LottoNumbersView view2 = new LottoNumbersView(context2);
                Numbers numbers = gr3.getTickets().get(i);
                view2.setNumbers(numbers != null ? numbers.getNumbers() : null);
                view2.setHint(this.getContext().getString(2131952209, (i + 1)));

                ScrollableSummaryBinding binding3 = this.get_binding();
                binding3.amountText.setText(this.getContext().getString(
                        2131952204,
                        gr3.getNextDraw() != null ? com.bumptech.glide.d_2.K(gr3.getNextDraw()) : null));
                ScrollableSummaryBinding binding4 = this.get_binding();
                // The five-weeks flag decides the draw count when present, otherwise the number of draws does.
                String drawsText = null;
                if (gr3.getFiveWeeks() != null) {
                    drawsText = gr3.getFiveWeeks()
                            ? this.getContext().getString(2131952207, 5)
                            : this.getContext().getString(2131952206, 1);
                }
                // Worked cases: fiveWeeks true gives 2131952207 with 5 and false gives 2131952206
                // with 1; with fiveWeeks null and numberOfDraws 3 the draws > 1 test picks
                // 2131952207 with 3, while a null count falls back to 1 and 2131952206.
                if (drawsText == null) {
                    Integer numberOfDraws = gr3.getNumberOfDraws();
                    int draws = numberOfDraws != null ? numberOfDraws : 1;
                    if (draws > 1) {
                        drawsText = this.getContext().getString(2131952207, draws);
                    } else {
                        drawsText = this.getContext().getString(2131952206, draws);
                    }
                }
                binding4.subheaderText.setText(drawsText);
                ScrollableSummaryBinding binding2 = this.get_binding();
                binding2.footerRow.addView(view2);
            }
        }
        // Only ticket views are added; amountText and subheaderText keep what the layout or
        // earlier branches gave them.
        if ((gr instanceof Lotto7Request ? (Lotto7Request) gr : null) != null) {
            final Lotto7Request gr4 = (Lotto7Request) gr;
            for (int i = 0, sz = gr4.getTicketCount(); i < sz; ++i) {
                final Context context3 = this.getContext();
                final LottoNumbersView view3 = new LottoNumbersView(context3);
                Numbers numbers = gr4.getTickets().get(i);
                view3.setNumbers(numbers != null ? numbers.getNumbers() : null);
                view3.setHint(this.getContext().getString(2131952209, (i + 1)));

                ScrollableSummaryBinding binding2 = this.get_binding();
                binding2.footerRow.addView(view3);
            }
        }
        // Each ticket is cast to TwoNumbers, so another ticket type throws ClassCastException; its
        // two number groups are copied with toList and shown under the 2131952632 and 2131952633
        // labels.
        if ((gr instanceof EurojackpotRequest ? (EurojackpotRequest) gr : null) != null) {
            final EurojackpotRequest gr5 = (EurojackpotRequest) gr;
            for (int i = 0, sz = gr5.getTicketCount(); i < sz; ++i) {
                final Context context4 = this.getContext();
                PickedNumbersView v1 = new PickedNumbersView(context4);
                v1.setFirstNumbers(
                        this.getContext().getString(2131952632),
                        CollectionsKt.toList(((TwoNumbers) gr5.getTickets().get(i)).getNumbersA()));
                v1.setSecondNumbers(
                        this.getContext().getString(2131952633),
                        CollectionsKt.toList(((TwoNumbers) gr5.getTickets().get(i)).getNumbersB()));
                v1.setHint(this.getContext().getString(2131952209, (i + 1)));

                ScrollableSummaryBinding binding3 = this.get_binding();
                binding3.footerRow.addView(v1);
            }
            ScrollableSummaryBinding binding5 = this.get_binding();
            String text = this.getContext().getString(
                    2131952205,
                    gr5.getNextDraw() != null ? com.bumptech.glide.d_2.K(gr5.getNextDraw()) : null,
                    gr5.getWeekOfYear());
            binding5.amountText.setText(text);
            ScrollableSummaryBinding binding6 = this.get_binding();
            // INVISIBLE (4) hides the subheader but keeps its space, unlike the GONE (8) used by
            // the PuttoRequest branch.
            binding6.subheaderText.setVisibility(4);
        }
        // Every ticket gets one LottoNumbersView for its numbers and one for its single B number,
        // so getNumberBs() needs an entry for each ticket index. Two tickets add six views
        // (heading, numbers, B number each); one ticket adds just two.
        if ((gr instanceof PuttoRequest ? (PuttoRequest) gr : null) != null) {
            final PuttoRequest gr6 = (PuttoRequest) gr;
            for (int i = 0, sz = gr6.getTicketCount(); i < sz; ++i) {
                // With more than one ticket each one gets a numbered heading.
                if (1 < gr6.getTicketCount()) {
                    final Context context5 = this.getContext();
                    final TextView v2 = new TextView(context5);
                    Context context6 = this.getContext();
                    v2.setText(context6.getString(2131952752, i + 1));
                    v2.setTextAppearance(2132017740);
                    // -2 is LayoutParams.WRAP_CONTENT for width and height; the margins pass 18,
                    // 10 and 10 through d_2.f for left, top and bottom, with 0 on the right.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                    lp.setMargins(
                            com.bumptech.glide.d_2.f(18),
                            com.bumptech.glide.d_2.f(10),
                            0,
                            com.bumptech.glide.d_2.f(10));

                    v2.setLayoutParams(lp);

                    final Context ctx2 = this.getContext();
                    LottoNumbersView v3 = new LottoNumbersView(ctx2);
                    v3.setHint(this.getContext().getString(2131952632));
                    Numbers numbers = gr6.getTickets().get(i);
                    v3.setNumbers(numbers != null ? numbers.getNumbers() : null);
                    final Context ctx3 = this.getContext();
                    LottoNumbersView v4 = new LottoNumbersView(ctx3);
                    v4.setHint(this.getContext().getString(2131952633));
                    Integer numberB = gr6.getNumberBs().get(i);
                    // listOf wraps the lone B number so it fits the list-taking setNumbers.
                    v4.setNumbers(CollectionsKt.listOf(numberB));
                    ScrollableSummaryBinding binding3 = this.get_binding();
                    binding3.footerRow.addView(v2);
                    binding3 = this.get_binding();
                    binding3.footerRow.addView(v3);
                    binding3 = this.get_binding();
                    binding3.footerRow.addView(v4);
                } else {
                    final Context ctx = this.getContext();
                    LottoNumbersView v5 = new LottoNumbersView(ctx);
                    v5.setHint(this.getContext().getString(2131952632));
                    Numbers numbers = gr6.getTickets().get(i);
                    v5.setNumbers(numbers != null ? numbers.getNumbers() : null);
                    final Context ctx2 = this.getContext();
                    LottoNumbersView v6 = new LottoNumbersView(ctx2);
                    v6.setHint(this.getContext().getString(2131952633));
                    Integer numberB = gr6.getNumberBs().get(i);
                    v6.setNumbers(CollectionsKt.listOf(numberB));
                    ScrollableSummaryBinding binding3 = this.get_binding();
                    binding3.footerRow.addView(v5);
                    binding3 = this.get_binding();
                    binding3.footerRow.addView(v6);
                }
            }

            // The bracketed date is the bet timestamp, not a draw date, in the yyyy.MM.dd.
            // pattern; with 3 draws the argument is "3 (" plus that date plus ")", formatted into
            // 2131952208.
            String formattedDate = new SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault()).format(bet.getTimestamp());
            ScrollableSummaryBinding binding6 = this.get_binding();
            String msg = this.getContext().getString(
                    2131952208,
                    gr6.getNumberOfDraws() + " (" + formattedDate + ")");
            binding6.amountText.setText(msg);
            ScrollableSummaryBinding binding3 = this.get_binding();
            binding3.subheaderText.setVisibility(8);
        }
        // Ticket views are always added, but the draw texts below are only written when
        // getNextDraw is non-null.
        if ((gr instanceof KenoRequest ? (KenoRequest) gr : null) != null) {
            final KenoRequest gr7 = (KenoRequest) gr;
            for (int i = 0, sz = gr7.getTicketCount(); i < sz; ++i) {
                final Context context7 = this.getContext();
                LottoNumbersView v7 = new LottoNumbersView(context7);
                v7.setHint(this.getContext().getString(2131952209, i + 1));

                Numbers numbers = gr7.getTickets().get(i);
                v7.setNumbers(numbers != null ? numbers.getNumbers() : null);
                ScrollableSummaryBinding binding9 = this.get_binding();
                binding9.footerRow.addView(v7);
            }

            Date nextDraw = gr7.getNextDraw();
            if (nextDraw != null) {
                // Joda's getDayOfWeek is ISO-numbered, 1 for Monday through 7 for Sunday; it is
                // formatted with the date's year and the request's own getWeekOfYear.
                LocalDate date = LocalDate.fromDateFields(nextDraw);
                ScrollableSummaryBinding binding6 = this.get_binding();
                Context context8 = this.getContext();
                String msg = context8.getString(
                        2131952214,
                        date.getYear(),
                        gr7.getWeekOfYear(),
                        date.getDayOfWeek());
                binding6.amountText.setText(msg);
                ScrollableSummaryBinding binding7 = this.get_binding();
                // Month name, day and weekday of the next draw, spelled in the default locale.
                binding7.subheaderText.setText(new SimpleDateFormat("MMMM. dd. (EEEE)", Locale.getDefault()).format(nextDraw));
            }
        }

        // Here the draw texts come before the tickets and only when a next draw exists; each
        // ticket then becomes a NumbersTableView styled by its position.
        if ((gr instanceof NapiMazliRequest ? (NapiMazliRequest) gr : null) != null) {
            final NapiMazliRequest gr8 = (NapiMazliRequest) gr;

            Date nextDraw = gr8.getNextDraw();
            if (nextDraw != null) {
                ScrollableSummaryBinding binding9 = this.get_binding();
                binding9.amountText.setText(com.bumptech.glide.d_2.K(nextDraw));
                ScrollableSummaryBinding binding10 = this.get_binding();
                binding10.subheaderText.setVisibility(8);
            }

            for (int i = 0, sz = gr8.getTicketCount(); i < sz; ++i) {
                Context context9 = this.getContext();
                NumbersTableView v8 = new NumbersTableView(context9);
                // Only the first table shows its header, its divider and the 2132017739 header
                // style, so the stacked tables read as one; the outer hint is cleared and the
                // position goes to the inner hint.
                v8.setTableHeaderVisible(i == 0);
                DeletableListBindingBase b = v8.getBinding();
                if (b != null) {
                    View v = b.divider;
                    if (v != null) {
                        v.setVisibility(i == 0 ? 0 : 8);
                    }
                }
                if (i == 0) {
                    v8.setHeaderStyle(2132017739);
                }
                v8.setHint(null);
                v8.setInnerHint(this.getContext().getString(2131952209, (i + 1)));

                Numbers numbers = gr8.getTickets().get(i);
                v8.setNumbers(numbers != null ? numbers.getNumbers() : null);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Sides pass 16 and the top 4 through d_2.f; the bottom passes 4 only for the last
                // ticket and 0 otherwise, e.g. with 3 tickets only i == 2 gets 4.
                layoutParams.setMargins(
                        com.bumptech.glide.d_2.f(16),
                        com.bumptech.glide.d_2.f(4),
                        com.bumptech.glide.d_2.f(16),
                        com.bumptech.glide.d_2.f(i == gr8.getTicketCount() - 1 ? 4 : 0));
                v8.setLayoutParams(layoutParams);

                ScrollableSummaryBinding binding5 = this.get_binding();
                binding5.footerRow.addView(v8);
            }
        }

        ScrollableSummaryBinding binding3 = this.get_binding();
        // The note shows unless the preference named by the gambling type lowercased plus _closed
        // is true; a constant ABC reads abc_closed. Locale.ROOT keeps that key the same whatever
        // the device language.
        binding3.noteText.setVisibility(
                !AppPrefs.getBoolean(bet.getGamblingType().name().toLowerCase(Locale.ROOT).concat("_closed"))
                        ? View.VISIBLE
                        : View.GONE);
        ScrollableSummaryBinding binding2 = this.get_binding();
        // Built with this view, 8 and the bet; each call with details replaces any earlier
        // handler.
        binding2.noteText.setOnClickListener(new DispatchClickListener(this, 8, bet));
    }

    public final void setOnNewBetListener(Function1<? super Bet, Unit> listener) {
        this.listener = listener;
    }

    public BetDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes all three arguments to BindingRelativeLayout unchanged.
        super(context, attrs, defStyleAttr);
    }
}
