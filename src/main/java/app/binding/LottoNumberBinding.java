package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.views.gambling.LottoNumberView;

/**
 * A row of a numbers' table (ItemViewHolder kind 1): the number, its date and its symbol. The
 * last argument is the binding's kind, as its callers pass it.
 */
public final class LottoNumberBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView dateText;

    public final ImageView iconView;

    public final LottoNumberView numberView;

    public final int kind;

    public LottoNumberBinding(LinearLayout rootView, TextView dateText, ImageView iconView, LottoNumberView numberView, int kind) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.iconView = iconView;
        this.numberView = numberView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
