/*
 * Lazily builds the ticket list view for a TicketsSummaryCardView. kind picks one of four view
 * classes, each created from the card's context and given an ItemDeletedListener tied to the same
 * card. Every ItemDeletedListener kind forwards deletions the same way, so the differing listener
 * kinds do not change behaviour.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.views.gambling.TicketsSummaryCardView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryCardViewFactory implements Function0
{
	public final int kind;
	public final TicketsSummaryCardView card;

	public SummaryCardViewFactory( final TicketsSummaryCardView card, final int flag )
	{
		this.kind = flag;
		this.card = card;
	}

	// Builds the ticket list view selected by kind; each one reports deletions back to the card
	@Override
	public final Object invoke()
	{
		TicketsSummaryCardView card = this.card;
		switch (kind) {
			case 0: {
				int i = TicketsSummaryCardView.defaultStyle;
				Context context = card.getContext();
				// Throws if the card has no context, before any view is made.
				Intrinsics.checkNotNullExpressionValue( context, "getContext(...)" );
				TwoNumbersView view = new TwoNumbersView( context );
				view.setItemDeletedListener( new ItemDeletedListener( card, 2 ) );
				return view;
			}
			case 1: {
				int i = TicketsSummaryCardView.defaultStyle;
				Context context = card.getContext();
				Intrinsics.checkNotNullExpressionValue( context, "getContext(...)" );
				NumbersTableView2 view = new NumbersTableView2( context );
				view.setItemDeletedListener( new ItemDeletedListener( card, 1 ) );
				// Only this kind sets layout params: full width (-1), wrapped height (-2) and a
				// bottom margin taken from d_2.f(4).
				ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams( -1, -2 );
				params.setMargins( 0, 0, 0, d_2.f( 4 ) );
				view.setLayoutParams( params );
				return view;
			}
			case 2: {
				int i = TicketsSummaryCardView.defaultStyle;
				Context context = card.getContext();
				Intrinsics.checkNotNullExpressionValue( context, "getContext(...)" );
				NumbersRowView view = new NumbersRowView( context );
				view.setItemDeletedListener( new ItemDeletedListener( card, 3 ) );
				return view;
			}
			default: {
				int i = TicketsSummaryCardView.defaultStyle;
				Context context = card.getContext();
				Intrinsics.checkNotNullExpressionValue( context, "getContext(...)" );
				// Any kind other than 0, 1 or 2 yields this wide view.
				WideTwoNumbersView view = new WideTwoNumbersView( context );
				view.setItemDeletedListener( new ItemDeletedListener( card, 0 ) );
				return view;
			}
		}
	}
}
