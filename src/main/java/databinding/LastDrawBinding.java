package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.views.BackgroundCardView;

/**
 * The last-draw card (layout last_draw): the title and date of the draw, the drawn numbers' rows
 * and the prize table with its title.
 */
public final class LastDrawBinding implements ViewBinding {
    public final BackgroundCardView rootView;

    public final TableLayout contentContainer;

    public final LinearLayout itemsContainer;

    public final TextView dateText;

    public final TextView titleText;

    public final TextView dividendTitleText;

    public LastDrawBinding(BackgroundCardView rootView, TableLayout contentContainer, LinearLayout itemsContainer,
            TextView dateText, TextView titleText, TextView dividendTitleText) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.itemsContainer = itemsContainer;
        this.dateText = dateText;
        this.titleText = titleText;
        this.dividendTitleText = dividendTitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
