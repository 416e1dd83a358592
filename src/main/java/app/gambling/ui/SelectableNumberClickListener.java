package app.gambling.ui;

import android.view.View;

import hu.meldalio.shopping.models.gambling.SelectableLottoNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A number cell's tap: type 10 of the merged app/decoration/DispatchClickListener (moved out; that
 * type delegates here) hands the cell's number to the view's listener.
 */
public final class SelectableNumberClickListener implements View.OnClickListener {
    public final SelectableNumberView target;
    public final SelectableLottoNumber data;

    public SelectableNumberClickListener(SelectableNumberView target, SelectableLottoNumber data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
                Function1<? super SelectableLottoNumber, Unit> listener = target.listener;
                if (listener != null) {
                    listener.invoke(data);
                }
    }
}
