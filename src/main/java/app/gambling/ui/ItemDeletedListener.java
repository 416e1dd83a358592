/*
 * Relays an integer from a ticket list view's deletion to the ticketDeletedListener of the owning
 * TicketsSummaryCardView. All four kinds run the same code, so kind does not change the result.
 */
package app.gambling.ui;

import hu.meldalio.shopping.views.gambling.TicketsSummaryCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.ResultCallback;

public final class ItemDeletedListener implements ResultCallback
{
	public final int kind;
	public final TicketsSummaryCardView card;

	public ItemDeletedListener( final TicketsSummaryCardView card, final int flag )
	{
		this.kind = flag;
		this.card = card;
	}

	// Forwards the deleted item to the card's listener, if one is set
	@Override
	public final Object invoke( final Object o )
	{
		int kind = this.kind;
		// Unboxing throws on a null argument before any listener is read.
		Integer i = (Integer) o;
		i.intValue();
		switch (kind) {
			case 0:
				// The listener is read on each call, so one set on the card after this object was
				// built is still reached. With none set, the deletion is dropped.
				Function1 callback = this.card.ticketDeletedListener;
				if (callback != null) {
					callback.invoke( i );
				}
				return Unit.INSTANCE;
			case 1:
				callback = this.card.ticketDeletedListener;
				if (callback != null) {
					callback.invoke( i );
				}
				return Unit.INSTANCE;
			case 2:
				callback = this.card.ticketDeletedListener;
				if (callback != null) {
					callback.invoke( i );
				}
				return Unit.INSTANCE;
			default:
				callback = this.card.ticketDeletedListener;
				if (callback != null) {
					callback.invoke( i );
				}
				return Unit.INSTANCE;
		}
	}
}
