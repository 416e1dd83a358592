/*
 * Packs many unrelated one-argument callbacks into one Function1, picked by the kind fixed at
 * construction. They are number-to-text formatters, a string pass-through, a null test, dialog
 * close handlers, an insurance name getter, Toto request formatters, and callbacks that only check
 * their argument. invoke casts its argument to the type the chosen case expects, so each kind must
 * be paired with the matching argument type or a ClassCastException follows.
 */
package app.gambling.ui;

import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.controls.DateNumberPickersDropdownView;
import hu.meldalio.shopping.fragments.parking.ParkingZonesFragment;
import hu.meldalio.shopping.models.gambling.GamblingInfo;
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest;
import hu.meldalio.shopping.models.gambling.request.TotoNormalRequest;
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import e5.Strings;

import app.ui.dialogs.ActionDialogView;
import app.ui.dialogs.BaseDialogView;
import app.ui.dialogs.ConfirmDialog;
import app.ui.dialogs.DetailDialogView;
import app.ui.dialogs.MessageDialogView;

public final class ClickActionHandler implements Function1
{
	/**
	 * Fixed per instance; any value above 28 falls through to the default case.
	 */
	public final int kind;

	public ClickActionHandler( final int flag )
	{
		this.kind = flag;
	}

	@Override
	public final Object invoke( final Object o )
	{
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				// Keeps only the last two digits before padding, so 2024 becomes "24" and 7
				// becomes "7" before Strings.padStart is applied with width 2.
				return Strings.padStart( 2, String.valueOf( ((Integer) o).intValue() % 100 ) );
			case 1:
				return Strings.padStart( 2, String.valueOf( ((Integer) o).intValue() ) );
			case 2:
				return Strings.padStart( 2, String.valueOf( ((Integer) o).intValue() ) );
			case 3:
				String s = (String) o;
				Intrinsics.checkNotNullParameter( s, "it" );
				return s;
			case 4:
				// Yields true only for a null argument, boxed as a Boolean.
				return o != null ? false : true;
			case 5:
				return new app.ui.dialogs.DismissDialogAction().invoke( (ActionDialogView) o );
			case 6:
				int intValue = (Integer) o;
				int i = DateNumberPickersDropdownView.DEFAULT_VALUE;
				// Plain decimal without padding, unlike cases 0 and 1: 7 gives "7". Cases 7 and 8
				// return the same.
				return String.valueOf( intValue );
			case 7:
				intValue = (Integer) o;
				i = DateNumberPickersDropdownView.DEFAULT_VALUE;
				return String.valueOf( intValue );
			case 8:
				intValue = (Integer) o;
				i = DateNumberPickersDropdownView.DEFAULT_VALUE;
				return String.valueOf( intValue );
			case 9:
				// The cast to DetailDialogView comes first, so any other dialog type fails here,
				// and the null check runs before dismissDialog. Cases 17, 18 and 20 do the same.
				BaseDialogView baseDialogView = (DetailDialogView) o;
				Intrinsics.checkNotNullParameter( baseDialogView, "dialog" );
				baseDialogView.dismissDialog();
				return unit;
			case 10:
				Integer integer = (Integer) o;
				Object[] args = new Object[]{integer};
				// fails on null like the other numeric cases
				integer.intValue();
				// %02d zero-pads to at least two digits, so 7 gives "07" and 123 stays "123".
				return String.format( "%02d", Arrays.copyOf( args, 1 ) );
			case 11:
				// Only checks that the dialog is non-null and takes no further action. Cases 19
				// and 22 do the same for MessageDialogView.
				Intrinsics.checkNotNullParameter( (ConfirmDialog) o, "it" );
				return unit;
			case 12:
				return new app.ui.dialogs.ConfirmDialogClosedAction().invoke((ConfirmDialog) o);
			case 13:
				AdditionalInsurance insurance = (AdditionalInsurance) o;
				Intrinsics.checkNotNullParameter( insurance, "it" );
				return insurance.getName();
			case 14:
				return new app.ui.dialogs.ConfirmDialogClosedAction().invoke( (ConfirmDialog) o );
			case 15:
				return new app.ui.dialogs.DismissConfirmDialogAction().invoke( (ConfirmDialog) o );
			case 16:
				return new app.ui.dialogs.DismissDialogAction().invoke( (ActionDialogView) o );
			case 17:
				baseDialogView = (DetailDialogView) o;
				Intrinsics.checkNotNullParameter( baseDialogView, "dialog" );
				baseDialogView.dismissDialog();
				return unit;
			case 18:
				baseDialogView = (DetailDialogView) o;
				Intrinsics.checkNotNullParameter( baseDialogView, "dialog" );
				baseDialogView.dismissDialog();
				return unit;
			case 19:
				Intrinsics.checkNotNullParameter( (MessageDialogView) o, "it" );
				return unit;
			case 20:
				baseDialogView = (DetailDialogView) o;
				Intrinsics.checkNotNullParameter( baseDialogView, "dialog" );
				baseDialogView.dismissDialog();
				return unit;
			case 21:
				return new app.ui.dialogs.DismissDetailDialogAction().invoke( o );
			case 22:
				Intrinsics.checkNotNullParameter( (MessageDialogView) o, "it" );
				return unit;
			case 23:
				Map map = (Map) o;
				// Cases 23 to 26 hand the bet map or choice list to the static formatter of the
				// combination or normal Toto request and return its result unchanged.
				return TotoCombinationRequest.formatEventBets( map );
			case 24:
				List list = (List) o;
				return TotoCombinationRequest.formatEventChoices( list );
			case 25:
				list = (List) o;
				return TotoNormalRequest.formatEventChoices( list );
			case 26:
				map = (Map) o;
				return TotoNormalRequest.formatEventBets( map );
			case 27:
				Intrinsics.checkNotNullParameter( (GamblingInfo) o, "it" );
				// Ignores the GamblingInfo and always yields an empty list.
				return EmptyList.INSTANCE;
			case 28:
				Intrinsics.checkNotNullParameter( (List) o, "it" );
				// Case 28 and the default both reject a null list and then return null.
				return null;
			default:
				list = (List) o;
				Intrinsics.checkNotNullParameter( list, "it" );
				return null;
		}
	}
}
