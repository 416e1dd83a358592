package hu.meldalio.shopping.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import hu.meldalio.shopping.R;

import kotlin.jvm.functions.Function1;

/**
 * The vehicle form's free-zone search (written from VehicleDialogCallback, its one caller): the
 * card of matching zones under the search field beside it. expand shows the field once the zones
 * are there and hands each change of its text to onQuery; collapse clears the field, which hides
 * the card.
 */
public final class ZoneSearchCard extends CardView {

    public ZoneSearchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextInputView searchInput() {
        return ((View) getParent()).findViewById(R.id.thirdInput);
    }

    public final void expand(Function1 onQuery) {
        TextInputView input = searchInput();
        input.setVisibility(View.VISIBLE);
        input.addOnTextChangedListener(onQuery);
    }

    public final void collapse() {
        searchInput().clearText();
        setVisibility(View.GONE);
    }
}
