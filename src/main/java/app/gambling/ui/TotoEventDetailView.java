/*
 * Shows one Toto event as a row with its number label, name and winner. createBinding inflates the
 * row and checks its children, then bind fills them from a Toto.TotoEvent.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.TotoEventBinding;

import app.ui.BindingCustomView;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.gambling.Toto;

import kotlin.jvm.internal.Intrinsics;

public final class TotoEventDetailView extends BindingCustomView
{
	public TotoEventDetailView( final Context c, final AttributeSet attrs, final int i )
	{
		super( c, attrs, i );
	}

	@Override
	public final void bind( final Object model )
	{
		Toto.TotoEvent event = (Toto.TotoEvent) model;
		Intrinsics.checkNotNullParameter( event, "model" );
		TotoEventBinding binding = (TotoEventBinding) get_binding();
		Intrinsics.checkNotNull( binding );
		// Event 14 reads "13+1."; any other id gets a trailing dot, so 3 gives "3.".
		String str = event.getId() == 14L ? "13+1." : event.getId() + ".";
		TextView textView = binding.eventNumTextView;
		textView.setText( str );
		binding = (TotoEventBinding) get_binding();
		Intrinsics.checkNotNull( binding );
		String name = event.getName();
		textView = binding.nameTextView;
		textView.setText( name );
		binding = (TotoEventBinding) get_binding();
		Intrinsics.checkNotNull( binding );
		TextView winnerTextView = binding.winnerTextView;
		Intrinsics.checkNotNullExpressionValue( winnerTextView, "winnerTextView" );
		String str2 = event.getWinner();
		// 8 is View.GONE and 0 is View.VISIBLE. A null or empty winner hides the view and frees
		// its space, and any other text shows it.
		winnerTextView.setVisibility( str2 == null || str2.length() == 0 ? 8 : 0 );
		binding = (TotoEventBinding) get_binding();
		Intrinsics.checkNotNull( binding );
		String winner = event.getWinner();
		winnerTextView = binding.winnerTextView;
		// The text is set even when the view is hidden, so a null winner also clears the earlier
		// text.
		winnerTextView.setText( winner );
	}

	@Override
	public final ViewBinding createBinding( final LayoutInflater layoutInflater )
	{
		// Inflated detached and added by hand, so each required child can be checked before the
		// root is cast to LinearLayout.
		View inflate = layoutInflater.inflate( 2131558757, this, false );
		addView( inflate );
		// id tracks the lookup in progress, so the exception names the first missing child.
		int id = 2131362452;
		TextView textView = (TextView) ViewBindings.findChildViewById( inflate, 2131362452 );
		if (textView != null) {
			id = 2131362665;
			TextView textView2 = (TextView) ViewBindings.findChildViewById( inflate, 2131362665 );
			if (textView2 != null) {
				id = 2131363252;
				// The separator must exist but is not stored in the binding.
				if (((SeparatorLine) ViewBindings.findChildViewById( inflate, 2131363252 )) != null) {
					id = 2131363371;
					TextView textView3 = (TextView) ViewBindings.findChildViewById( inflate, 2131363371 );
					if (textView3 != null) {
						LinearLayout linearLayout = (LinearLayout) inflate;
						return new TotoEventBinding( linearLayout, textView, textView2, textView3 );
					}
				}
			}
		}
		String str = inflate.getResources().getResourceName( id );
		// Thrown only when a required child lookup returned null.
		throw new NullPointerException( "Missing required view with ID: ".concat( str ) );
	}
}
