package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

/**
 * The views of the bottom bar's layout (bottom_control) that BottomControlView keeps: the price
 * block and the two buttons, filled in by BottomControlView after it checked them.
 */
public final class BottomControlBinding {
    public View root;
    public Group priceGroup;
    public TextView priceTitle;
    public TextView priceView;
    public TextView primaryButton;
    public TextView secondaryButton;
}
