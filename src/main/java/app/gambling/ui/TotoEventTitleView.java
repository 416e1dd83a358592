/*
 * Shows a Toto event's name as a title row. createBinding inflates the layout and checks its text
 * view and separator, and bind writes the event's name into that text view.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ConstraintTextBinding;

import app.ui.BindingCustomView;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.gambling.Toto;

import kotlin.jvm.internal.Intrinsics;

public final class TotoEventTitleView extends BindingCustomView
{
	public TotoEventTitleView( final Context c, final AttributeSet attrs, final int i )
	{
		super( c, attrs, i );
	}

	@Override
	public final void bind( final Object model )
	{
		Toto.TotoEvent event = (Toto.TotoEvent) model;
		// A null model fails here before the binding is read.
		Intrinsics.checkNotNullParameter( event, "model" );
		ConstraintTextBinding binding = (ConstraintTextBinding) get_binding();
		Intrinsics.checkNotNull( binding );
		String str = event.getName();
		TextView textView = binding.textView;
		textView.setText( str );
	}

	@Override
	public final ViewBinding createBinding( final LayoutInflater layoutInflater )
	{
		// Inflated detached and then added by hand, so the children can be checked before the root
		// is cast to ConstraintLayout.
		View inflate = layoutInflater.inflate( 2131558752, this, false );
		addView( inflate );
		int id = 2131362665;
		TextView textView = (TextView) ViewBindings.findChildViewById( inflate, 2131362665 );
		if (textView != null) {
			id = 2131363252;
			// The separator is required but left out of the binding, which holds only the root and
			// the text view.
			if (((SeparatorLine) ViewBindings.findChildViewById( inflate, 2131363252 )) != null) {
				ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
				return new ConstraintTextBinding( constraintLayout, textView );
			}
		}
		String str = inflate.getResources().getResourceName( id );
		// The message names whichever of the two children was missing first, since id is
		// reassigned before each lookup.
		throw new NullPointerException( "Missing required view with ID: ".concat( str ) );
	}
}
