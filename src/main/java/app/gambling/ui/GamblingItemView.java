/*
 * A reusable view that, by the kind passed to its constructor, inflates and fills one of several
 * layouts. These are a Toto bet row with its picked numbers in a horizontal list, a past Toto
 * ticket with a draw line and sorted bets in a vertical list, or a balance layout that
 * BalanceItemView creates and binds. kind and the binding must be settled before bind runs,
 * because bind casts the stored binding to the class createBinding built for that same kind.
 */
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

import B4.ItemComparator;
import B4.ViewFactory2;

import app.ui.BindingCustomView;

import hu.meldalio.shopping.views.home.BalanceItemView;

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

public final class GamblingItemView extends BindingCustomView
{
	public final int kind;

	public GamblingItemView( final Context c, final AttributeSet attrs, final int i, final int flag )
	{
		super( c, attrs, i );
		this.kind = flag;
		// super() inflated before kind was set (as 0): another kind's layout replaces it
		if (flag != 0) {
			removeAllViews();
			// set_binding stores the new binding, so later bind calls cast to the class this
			// kind's createBinding returns.
			set_binding( createBinding( LayoutInflater.from( c ) ) );
		}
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
				// Event id 14 is labelled "13+1."; any other id prints with a trailing dot, e.g. 5
				// gives "5.".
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
				// Orientation 0 lays the picked numbers out horizontally.
				LinearLayoutManager layoutManager = new LinearLayoutManager( getContext(), 0, false );
				RecyclerView recyclerView = linearListBinding.listView;
				recyclerView.setLayoutManager( layoutManager );
				linearListBinding = (LinearListBinding) get_binding();
				Intrinsics.checkNotNull( linearListBinding );
				// collectionSizeOrDefault presizes the list to the iterable's size, or to 10 when
				// it is not a Collection.
				ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault( selected, 10 ) );
				Iterator iterator = selected.iterator();
				while (iterator.hasNext()) {
					Object next = iterator.next();
					// Each selected string serves as both the first and the last SelectableNumber
					// argument, with both flags false.
					arrayList.add( new SelectableNumber( (String) next, false, false, (String) next ) );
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
				// Without a next draw date the draw line is left untouched. With one, the format
				// string receives the draw year, week of year and round.
				if (nextDraw != null) {
					LocalDate drawDate = LocalDate.fromDateFields( nextDraw );
					TotoTicketBinding binding = (TotoTicketBinding) get_binding();
					Intrinsics.checkNotNull( binding );
					Object dateValue = drawDate.getYear();
					Object weekOfYear = m2.getToto().getWeekOfYear();
					Object round = m2.getToto().getRound();
					String string = getContext().getString( 2131952817, dateValue, weekOfYear, round );
					binding.drawTextView.setText( string );
				}
				TotoTicketBinding binding2 = (TotoTicketBinding) get_binding();
				Intrinsics.checkNotNull( binding2 );
				// The ticket number is passed plus one, so ticket 0 appears as 1.
				String string2 = getContext().getString( 2131952751, m2.getTicketNumber() + 1 );
				binding2.titleTextView.setText( string2 );
				binding2 = (TotoTicketBinding) get_binding();
				Intrinsics.checkNotNull( binding2 );
				getContext();
				// Orientation 1 stacks the bets vertically.
				LinearLayoutManager layoutManager2 = new LinearLayoutManager( getContext(), 1, false );
				binding2.betsRecyclerView.setLayoutManager( layoutManager2 );
				binding2 = (TotoTicketBinding) get_binding();
				Intrinsics.checkNotNull( binding2 );
				Iterable bets = m2.getBets();
				ItemComparator itemComparator = new ItemComparator( 6 );
				ViewFactory2 viewFactory22 = new ViewFactory2( 11, this );
				// sortedWith builds a new list, so the shown order comes from ItemComparator(6)
				// and the model's own bet list keeps its order.
				ItemAdapter adapter = new ItemAdapter( CollectionsKt.sortedWith( bets, itemComparator ), null, viewFactory22 );
				binding2.betsRecyclerView.setAdapter( adapter );
				return;
			default:
				// Every other kind, negative ones included, passes kind through to
				// BalanceItemView, which also creates these layouts in createBinding.
				BalanceItemView.bindBalance( kind, this, (Balance) model );
		}
	}

	@Override
	public final ViewBinding createBinding( final LayoutInflater layoutInflater )
	{
		switch (kind) {
			case 0:
				// Kind 0 uses the generated inflate helper with this view as the parent.
				LinearListBinding binding1 = LinearListBinding.inflate( layoutInflater, this );
				return binding1;
			case 1: {
				// Inflated detached and then added by hand, so each required child can be checked
				// before the root is cast.
				View inflate = layoutInflater.inflate( 2131558755, this, false );
				addView( inflate );
				// id always holds the child being looked up, so the exception below names the
				// first missing one.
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
							// The image only has to exist. The binding keeps just the root, the
							// two text views and the recycler.
							if (((ImageView) ViewBindings.findChildViewById( inflate, 2131362370 )) != null) {
								ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
								return new TotoTicketBinding( constraintLayout, textView, textView2, recyclerView );
							}
						}
					}
				}
				String str = inflate.getResources().getResourceName( id );
				// Reached only when a lookup returned null; the message carries that child's
				// resource name.
				throw new NullPointerException( "Missing required view with ID: ".concat( str ) );
			}
			default:
				return BalanceItemView.createBinding( kind, layoutInflater, this );
		}
	}
}
