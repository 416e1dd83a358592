/*
 * Holds the ticket details screen's single "purchaseId" argument in a map. fromBundle is the shown
 * way to fill it, and it accepts a bundle only when the key is present and its value is non-null.
 * Equality checks the exact class, whether the key is present and the ID value. The hash depends
 * only on the ID, so equal instances hash equally.
 */
package app.transport.tickets;

import android.os.Bundle;

import app.navigation.NavigationHelper;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the ticket details screen, holding the purchase ID.
 */
public final class TicketDetailsFragmentArgs implements NavArgs {

	public final HashMap arguments = new HashMap();

	public static TicketDetailsFragmentArgs fromBundle( Bundle bundle ) {
		TicketDetailsFragmentArgs args = new TicketDetailsFragmentArgs();
		String purcId;

		// A bundle without the key throws instead of falling back to a default.
		if ( !NavigationHelper.containsKey( TicketDetailsFragmentArgs.class, bundle, "purchaseId" ) ) throw new IllegalArgumentException( "Required argument \"purchaseId\" is missing and does not have an android:defaultValue" );
		purcId = bundle.getString( "purchaseId" );
		// A key that is present but holds null is also rejected.
		if ( purcId == null ) throw new IllegalArgumentException( "Argument \"purchaseId\" is marked as non-null but was passed a null value." );

		args.arguments.put( "purchaseId", purcId );
		return args;
	}

	/**
	 * Returns the purchase ID argument.
	 */
	public final String getPurchaseId() {
		return (String) arguments.get( "purchaseId" );
	}

	@Override
	public final boolean equals( Object other ) {
		if ( this == other )
			return true;

		Class thisClass = other != null ? other.getClass() : null;
		// A null or any other class, subclasses included, is unequal.
		if ( TicketDetailsFragmentArgs.class != thisClass )
			return false;
		else {
			TicketDetailsFragmentArgs purcId = (TicketDetailsFragmentArgs) other;

			// Instances must agree on whether the key is present before their IDs are compared.
			if ( arguments.containsKey( "purchaseId" ) != purcId.arguments.containsKey( "purchaseId" ) )
				return false;
			else
				return getPurchaseId() != null ? getPurchaseId().equals( purcId.getPurchaseId() ) : purcId.getPurchaseId() == null;
		}
	}

	@Override
	public final int hashCode() {
		int result =  31;
		// A null ID adds 0, so the hash is 31. Otherwise it is 31 plus the ID's hashCode.
		int idHash = getPurchaseId() != null ? getPurchaseId().hashCode() : 0;
		return result + idHash;
	}

	@Override
	public final String toString() {
		return "MyTransportTicketDetailsFragmentArgs{purchaseId=" + getPurchaseId() + "}";
	}
}
