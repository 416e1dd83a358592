/*
 * Builds and fills one balance row for a kind fixed at construction. The constructor stores the
 * kind and then asks createBinding, which inflates that kind's layout into this view and checks
 * its required children. bind casts the model to Balance and passes it with the kind to the static
 * bindBalance, which fills whichever binding was made. Kind 2 gets BalanceProgressBinding and
 * every other kind gets PriceSummaryBinding. Both static methods can serve other
 * BindingCustomViews as long as the binding and the kind match.
 */
package hu.meldalio.shopping.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.databinding.BalanceProgressBinding;
import app.databinding.PriceSummaryBinding;

import app.ui.BindingCustomView;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.Balance;
import hu.meldalio.shopping.models.BalanceType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the balance details page (kinds 2 and 3 of GamblingItemView, which delegates here):
 * kind 2 a balance with its starting amount and a progress bar, any other kind amount and label.
 */
public final class BalanceItemView extends BindingCustomView
{
	/**
	 * Picks both the layout and how it is filled: 2 for the progress row, any other value for the
	 * price summary. The field reads 0 until the constructor assigns it.
	 */
	public final int kind;

	public BalanceItemView( final Context c, final AttributeSet attrs, final int i, final int flag )
	{
		super( c, attrs, i );
		this.kind = flag;
		// BindingCustomView's constructor asked for the binding before kind was set; it is made
		// here, for the kind.
		set_binding( createBinding( LayoutInflater.from( c ) ) );
	}

	/**
	 * A model that is not a Balance fails the cast with ClassCastException.
	 */
	@Override
	public final void bind( final Object model )
	{
		bindBalance( (Balance) model );
	}

	public void bindBalance( final Balance model )
	{
		bindBalance( kind, this, model );
	}

	@Override
	public final ViewBinding createBinding( final LayoutInflater layoutInflater )
	{
		// 0 while BindingCustomView's constructor runs, before kind is set.
		return kind == 0 ? null : createBinding( kind, layoutInflater, this );
	}

	/**
	 * Reads view.get_binding() as the binding type createBinding makes for the same kind, so a
	 * view whose binding came from another kind fails the cast. In either layout the label comes
	 * from the balance's type, MCOM or TELCO, and any other type throws
	 * NoWhenBranchMatchedException.
	 */
	public static void bindBalance( final int kind, final BindingCustomView view, final Balance model )
	{
		switch (kind) {
			case 2:
				Intrinsics.checkNotNullParameter( model, "model" );
				Long warn = model.getWarn();
				// Below the warning level means strictly less: with warn 1000, an amount of 999 is
				// below and 1000 is not. A null warn counts as 0, so only a negative amount is
				// below.
				boolean b = model.getActAmount() < (warn != null ? warn.longValue() : 0L);
				BalanceProgressBinding binding = (BalanceProgressBinding) view.get_binding();
				Intrinsics.checkNotNull( binding );
				Long maxAmount = model.getInitAmount();
				// The starting amount becomes the bar's maximum, or 0 when it is null; the current
				// amount then becomes the progress.
				int max = maxAmount != null ? (int) maxAmount.longValue() : 0;
				LinearProgressIndicator linearProgressIndicator = binding.progressIndicator;
				linearProgressIndicator.setMax( max );
				binding = (BalanceProgressBinding) view.get_binding();
				Intrinsics.checkNotNull( binding );
				int actAmount = (int) model.getActAmount();
				linearProgressIndicator = binding.progressIndicator;
				linearProgressIndicator.setProgress( actAmount );
				// colors switch once the balance drops below the warning level
				int i = b ? 2131100530 : 2131099775;
				// actAmount now holds the track's colour resource, chosen by the same test as the
				// indicator's colour. It is reused once more below for the label's string
				// resource.
				actAmount = b ? 2131099682 : 2131099681;
				binding = (BalanceProgressBinding) view.get_binding();
				Intrinsics.checkNotNull( binding );
				int i2 = view.getContext().getColor( i );
				linearProgressIndicator = binding.progressIndicator;
				linearProgressIndicator.setIndicatorColor( i2 );
				binding = (BalanceProgressBinding) view.get_binding();
				Intrinsics.checkNotNull( binding );
				i2 = view.getContext().getColor( actAmount );
				linearProgressIndicator = binding.progressIndicator;
				linearProgressIndicator.setTrackColor( i2 );
				binding = (BalanceProgressBinding) view.get_binding();
				Intrinsics.checkNotNull( binding );
				long actAmount2 = model.getActAmount();
				Context context = view.getContext();
				// Both amounts are turned into text by d_2.N with the view's context.
				String formatLongWithCurrency = d_2.N( actAmount2, context );
				TextView textView = binding.amountTextView;
				textView.setText( formatLongWithCurrency );
				binding = (BalanceProgressBinding) view.get_binding();
				Intrinsics.checkNotNull( binding );
				Long initAmount = model.getInitAmount();
				// A null starting amount sets null text, which leaves that label empty.
				String formatLongWithCurrency2 = initAmount != null ? d_2.N( initAmount.longValue(), view.getContext() ) : null;
				TextView textView2 = binding.initAmountTextView;
				textView2.setText( formatLongWithCurrency2 );
				binding = (BalanceProgressBinding) view.get_binding();
				Intrinsics.checkNotNull( binding );
				BalanceType type = model.getType();
				switch (type) {
					case MCOM:
						context = view.getContext();
						actAmount = 2131951673;
						break;
					case TELCO:
						context = view.getContext();
						actAmount = 2131951674;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				textView2 = binding.labelTextView;
				textView2.setText( context.getString( actAmount ) );
				return;
			// Any kind other than 2, including 0, reads the binding as a PriceSummaryBinding and
			// sets only the total and its label.
			default:
				Intrinsics.checkNotNullParameter( model, "model" );
				PriceSummaryBinding priceSummaryBinding = (PriceSummaryBinding) view.get_binding();
				Intrinsics.checkNotNull( priceSummaryBinding );
				long actAmount3 = model.getActAmount();
				Context context2 = view.getContext();
				String formatLongWithCurrency3 = d_2.N( actAmount3, context2 );
				TextView textView3 = priceSummaryBinding.priceTotal;
				textView3.setText( formatLongWithCurrency3 );
				priceSummaryBinding = (PriceSummaryBinding) view.get_binding();
				Intrinsics.checkNotNull( priceSummaryBinding );
				BalanceType type2 = model.getType();
				switch (type2) {
					case MCOM:
						context2 = view.getContext();
						actAmount = 2131951673;
						break;
					case TELCO:
						context2 = view.getContext();
						actAmount = 2131951674;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				textView3 = priceSummaryBinding.priceLabel;
				textView3.setText( context2.getString( actAmount ) );
		}
	}

	/**
	 * Inflates the row's layout into parent. Required children are checked in order, and id
	 * tracks the one being checked, so the exception names the first missing child.
	 */
	public static ViewBinding createBinding( final int kind, final LayoutInflater layoutInflater, final ViewGroup parent )
	{
		// Each layout is inflated without attaching and then added to parent by hand, so parent
		// holds it even before the children are checked. When a check fails, the inflated view
		// stays added and the exception is thrown.
		switch (kind) {
			case 2: {
				View view = layoutInflater.inflate( 2131558694, parent, false );
				parent.addView( view );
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
								// The separator must be present but is not passed to the binding.
								if (((SeparatorLine) ViewBindings.findChildViewById( view, 2131363252 )) != null) {
									ConstraintLayout constraintLayout = (ConstraintLayout) view;
									return new BalanceProgressBinding( constraintLayout, textView, textView2, textView3, indicator );
								}
							}
						}
					}
				}
				// getResourceName turns the tracked id into its resource name for the message.
				String str = view.getResources().getResourceName( id );
				throw new NullPointerException( "Missing required view with ID: ".concat( str ) );
			}
			default: {
				View view = layoutInflater.inflate( 2131558695, parent, false );
				parent.addView( view );
				int id = 2131361966;
				TextView textView4 = (TextView) ViewBindings.findChildViewById( view, 2131361966 );
				if (textView4 != null) {
					id = 2131362030;
					TextView textView3 = (TextView) ViewBindings.findChildViewById( view, 2131362030 );
					if (textView3 != null) {
						id = 2131362059;
						// This layout has two separators. Both must be present, and neither is
						// passed to PriceSummaryBinding, which gets only the root and the two text
						// views.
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
