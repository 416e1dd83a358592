package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.databinding.BalanceProgressBinding;
import app.databinding.LinearListBinding;
import app.databinding.PriceSummaryBinding;
import app.databinding.TotoTicketBinding;

import app.support.ItemAdapter;

import app.ui.BindingCustomView;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.Balance;
import hu.meldalio.shopping.models.BalanceType;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.TotoBetItem;
import hu.meldalio.shopping.models.gambling.TotoLastBetTicketItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

/**
 * Layout and model type depend on kind, which is fixed at construction. bind casts get_binding()
 * to the class that createBinding made for the same kind, so the two switches must stay in step.
 */
public final class GamblingItemView extends BindingCustomView
{
	public final int kind;

	public GamblingItemView( final Context c, final AttributeSet attrs, final int i, final int flag )
	{
		super( c, attrs, i );
		this.kind = flag;
	}

	// kind selects the model and layout: 0 bet item, 1 last bet ticket, 2 balance with progress, else plain balance
	@Override
	public final void bind( final Object model )
	{
		switch (kind) {
			case 0:
				TotoBetItem m = (TotoBetItem) model;
				Intrinsics.checkNotNullParameter( m, "model" );
				Iterable selected = m.getSelected();
				LinearListBinding linearListBinding = (LinearListBinding) get_binding();
				Intrinsics.checkNotNull( linearListBinding );
				// Event id 14 is labelled "13+1."; any other id shows as its number plus a dot, so
				// 3 becomes "3.".
				String str = m.getId() == 14L ? "13+1." : m.getId() + ".";
				TextView textView = linearListBinding.titleView;
				textView.setText( str );
				linearListBinding = (LinearListBinding) get_binding();
				Intrinsics.checkNotNull( linearListBinding );
				String name = m.getName();
				textView = linearListBinding.subtitleView;
				textView.setText( name );
				linearListBinding = (LinearListBinding) get_binding();
				Intrinsics.checkNotNull( linearListBinding );
				getContext();
				// Orientation 0 lays the selected numbers out in a row.
				LinearLayoutManager layoutManager = new LinearLayoutManager( 0 );
				RecyclerView recyclerView = linearListBinding.listView;
				recyclerView.setLayoutManager( layoutManager );
				linearListBinding = (LinearListBinding) get_binding();
				Intrinsics.checkNotNull( linearListBinding );
				// The list is presized to the selection's size, or to 10 if the selection is not a
				// collection. Each selected string becomes an unselected SelectableNumber.
				ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault( selected, 10 ) );
				Iterator iterator = selected.iterator();
				while (iterator.hasNext()) {
					arrayList.add( new SelectableNumber( (String) iterator.next(), false, false, null, 14, null ) );
				}
				ViewFactory2 viewFactory2 = new ViewFactory2( 9, this );
				ItemAdapter itemAdapter = new ItemAdapter( arrayList, null, viewFactory2 );
				recyclerView = linearListBinding.listView;
				recyclerView.setAdapter( itemAdapter );
				return;
			case 1:
				TotoLastBetTicketItem m2 = (TotoLastBetTicketItem) model;
				Intrinsics.checkNotNullParameter( m2, "model" );
				Date nextDraw = m2.getToto().getNextDraw();
				// Without a next draw date, the draw text is not set at all.
				if (nextDraw != null) {
					LocalDate drawDate = LocalDate.fromDateFields( nextDraw );
					TotoTicketBinding binding = (TotoTicketBinding) get_binding();
					Intrinsics.checkNotNull( binding );
					// The formatted draw date, week of year and round fill the three arguments of
					// the draw string.
					Object dateValue = drawDate.t.f0().b( drawDate.s );
					Object weekOfYear = m2.getToto().getWeekOfYear();
					Object round = m2.getToto().getRound();
					String string = getContext().getString( 2131952817, dateValue, weekOfYear, round );
					binding.drawTextView.setText( string );
				}
				TotoTicketBinding binding2 = (TotoTicketBinding) get_binding();
				Intrinsics.checkNotNull( binding2 );
				// The title shows ticketNumber + 1, so ticket 0 is titled with 1.
				String string2 = getContext().getString( 2131952751, m2.getTicketNumber() + 1 );
				binding2.titleTextView.setText( string2 );
				binding2 = (TotoTicketBinding) get_binding();
				Intrinsics.checkNotNull( binding2 );
				getContext();
				// Bets stack vertically (orientation 1). They are shown sorted by ItemComparator(
				// 6 ) in a new list, and the model's list keeps its order.
				LinearLayoutManager layoutManager2 = new LinearLayoutManager( 1 );
				binding2.betsRecyclerView.setLayoutManager( layoutManager2 );
				binding2 = (TotoTicketBinding) get_binding();
				Intrinsics.checkNotNull( binding2 );
				Iterable bets = m2.getBets();
				ItemComparator itemComparator = new ItemComparator( 6 );
				ViewFactory2 viewFactory22 = new ViewFactory2( 11, this );
				ItemAdapter adapter = new ItemAdapter( CollectionsKt.sortedWith( bets, itemComparator ), null, viewFactory22 );
				binding2.betsRecyclerView.setAdapter( adapter );
				return;
			case 2:
				bindBalance( (Balance) model );
				return;
			default:
				bindBalance( (Balance) model );
		}
	}

	/**
	 * kind 2 fills the progress layout; any other kind fills only the amount and type label of the
	 * price summary.
	 */
	public void bindBalance( final Balance model )
	{
		switch (kind) {
			case 2:
				Intrinsics.checkNotNullParameter( model, "model" );
				Long warn = model.getWarn();
				// A missing warn level counts as 0, so the warning colors then apply only to a
				// negative balance. With warn 500 and actAmount 300, b is true.
				boolean b = model.getActAmount() < (warn != null ? warn.longValue() : 0L);
				BalanceProgressBinding binding = (BalanceProgressBinding) get_binding();
				Intrinsics.checkNotNull( binding );
				Long maxAmount = model.getInitAmount();
				// The indicator takes ints, so amounts are narrowed. A long above
				// Integer.MAX_VALUE keeps only its low 32 bits. A missing initAmount gives max 0.
				int max = maxAmount != null ? (int) maxAmount.longValue() : 0;
				LinearProgressIndicator linearProgressIndicator = binding.progressIndicator;
				linearProgressIndicator.setMax( max );
				binding = (BalanceProgressBinding) get_binding();
				Intrinsics.checkNotNull( binding );
				int actAmount = (int) model.getActAmount();
				linearProgressIndicator = binding.progressIndicator;
				linearProgressIndicator.setProgress( actAmount );
				// colors switch once the balance drops below the warning level
				int i = b ? 2131100530 : 2131099775;
				// actAmount is reused from here on as a resource id (track color, then label
				// string), because its amount value is no longer needed after setProgress.
				actAmount = b ? 2131099682 : 2131099681;
				binding = (BalanceProgressBinding) get_binding();
				Intrinsics.checkNotNull( binding );
				int i2 = getContext().getColor( i );
				linearProgressIndicator = binding.progressIndicator;
				linearProgressIndicator.setIndicatorColor( i2 );
				binding = (BalanceProgressBinding) get_binding();
				Intrinsics.checkNotNull( binding );
				i2 = getContext().getColor( actAmount );
				linearProgressIndicator = binding.progressIndicator;
				linearProgressIndicator.setTrackColor( i2 );
				binding = (BalanceProgressBinding) get_binding();
				Intrinsics.checkNotNull( binding );
				long actAmount2 = model.getActAmount();
				Context context = getContext();
				String formatLongWithCurrency = d_2.N( actAmount2, context );
				TextView textView = binding.amountTextView;
				textView.setText( formatLongWithCurrency );
				binding = (BalanceProgressBinding) get_binding();
				Intrinsics.checkNotNull( binding );
				Long initAmount = model.getInitAmount();
				// A missing initAmount sets null text, which clears the init amount view.
				String formatLongWithCurrency2 = initAmount != null ? d_2.N( initAmount.longValue(), getContext() ) : null;
				TextView textView2 = binding.initAmountTextView;
				textView2.setText( formatLongWithCurrency2 );
				binding = (BalanceProgressBinding) get_binding();
				Intrinsics.checkNotNull( binding );
				BalanceType type = model.getType();
				// Only MCOM and TELCO have labels. Any other type throws
				// NoWhenBranchMatchedException, and a null type throws NullPointerException; both
				// happen after the amounts are already shown.
				switch (type) {
					case MCOM:
						context = getContext();
						actAmount = 2131951673;
						break;
					case TELCO:
						context = getContext();
						actAmount = 2131951674;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				textView2 = binding.labelTextView;
				textView2.setText( context.getString( actAmount ) );
				return;
			default:
				Intrinsics.checkNotNullParameter( model, "model" );
				PriceSummaryBinding priceSummaryBinding = (PriceSummaryBinding) get_binding();
				Intrinsics.checkNotNull( priceSummaryBinding );
				long actAmount3 = model.getActAmount();
				Context context2 = getContext();
				String formatLongWithCurrency3 = d_2.N( actAmount3, context2 );
				TextView textView3 = priceSummaryBinding.amountTextView;
				textView3.setText( formatLongWithCurrency3 );
				priceSummaryBinding = (PriceSummaryBinding) get_binding();
				Intrinsics.checkNotNull( priceSummaryBinding );
				BalanceType type2 = model.getType();
				switch (type2) {
					case MCOM:
						context2 = getContext();
						actAmount = 2131951673;
						break;
					case TELCO:
						context2 = getContext();
						actAmount = 2131951674;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				textView3 = priceSummaryBinding.labelTextView;
				textView3.setText( context2.getString( actAmount ) );
		}
	}

	/**
	 * Every kind except 0 inflates unattached and then calls addView. Required children are
	 * checked in order, and id tracks the one being checked, so the exception names the first
	 * missing child.
	 */
	@Override
	public final ViewBinding createBinding( final LayoutInflater layoutInflater )
	{
		switch (kind) {
			case 0:
				LinearListBinding binding1 = LinearListBinding.inflate( layoutInflater, this );
				return binding1;
			case 1: {
				View inflate = layoutInflater.inflate( 2131558755, this, false );
				addView( inflate );
				int id = 2131362046;
				TextView textView = (TextView) ViewBindings.findChildViewById( inflate, 2131362046 );
				if (textView != null) {
					id = 2131362047;
					TextView textView2 = (TextView) ViewBindings.findChildViewById( inflate, 2131362047 );
					if (textView2 != null) {
						id = 2131362306;
						RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById( inflate, 2131362306 );
						if (recyclerView != null) {
							id = 2131362370;
							// The image is required to exist but is not kept in the binding.
							if (((ImageView) ViewBindings.findChildViewById( inflate, 2131362370 )) != null) {
								ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
								return new TotoTicketBinding( constraintLayout, textView, textView2, recyclerView );
							}
						}
					}
				}
				String str = inflate.getResources().getResourceName( id );
				throw new NullPointerException( "Missing required view with ID: ".concat( str ) );
			}
			case 2: {
				View view = layoutInflater.inflate( 2131558694, this, false );
				addView( view );
				int id = 2131361966;
				TextView textView = (TextView) ViewBindings.findChildViewById( view, 2131361966 );
				if (textView != null) {
					id = 2131362030;
					TextView textView2 = (TextView) ViewBindings.findChildViewById( view, 2131362030 );
					if (textView2 != null) {
						id = 2131362465;
						TextView textView3 = (TextView) ViewBindings.findChildViewById( view, 2131362465 );
						if (textView3 != null) {
							id = 2131362941;
							LinearProgressIndicator indicator = (LinearProgressIndicator) ViewBindings.findChildViewById( view, 2131362941 );
							if (indicator != null) {
								id = 2131363252;
								// The separator is required to exist but is not kept in the
								// binding.
								if (((SeparatorLine) ViewBindings.findChildViewById( view, 2131363252 )) != null) {
									ConstraintLayout constraintLayout = (ConstraintLayout) view;
									return new BalanceProgressBinding( constraintLayout, textView, textView2, textView3, indicator );
								}
							}
						}
					}
				}
				String str = view.getResources().getResourceName( id );
				throw new NullPointerException( "Missing required view with ID: ".concat( str ) );
			}
			default: {
				View view = layoutInflater.inflate( 2131558695, this, false );
				addView( view );
				int id = 2131361966;
				TextView textView4 = (TextView) ViewBindings.findChildViewById( view, 2131361966 );
				if (textView4 != null) {
					id = 2131362030;
					TextView textView3 = (TextView) ViewBindings.findChildViewById( view, 2131362030 );
					if (textView3 != null) {
						id = 2131362059;
						// Both separators must exist, yet PriceSummaryBinding keeps only the two
						// text views.
						if (((SeparatorLine) ViewBindings.findChildViewById( view, 2131362059 )) != null) {
							id = 2131363252;
							SeparatorLine separatorLine = (SeparatorLine) ViewBindings.findChildViewById( view, 2131363252 );
							if (separatorLine != null) {
								ConstraintLayout constraintLayout = (ConstraintLayout) view;
								return new PriceSummaryBinding( constraintLayout, textView4, textView3 );
							}
						}
					}
				}
				String str = view.getResources().getResourceName( id );
				throw new NullPointerException( "Missing required view with ID: ".concat( str ) );
			}
		}
	}
}
