package app.gambling.ui;

import android.content.Context;

import hu.meldalio.shopping.models.gambling.SelectableLottoNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A symbol of the symbol grid (NumberGridView): kind 4 of the merged item-view factory
 * app/gambling/ui/ViewFactory2 (moved out; that kind delegates here), its tap DispatchCallback2's
 * kind 2 (the grid's onSymbolClicked).
 */
public final class NumberGridItemFactory implements Function0<Object> {
    public final NumberGridView target;

    public NumberGridItemFactory(NumberGridView target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
				NumberGridView numberGridView = (NumberGridView) this.target;
				Context context = numberGridView.getContext();
				LottoNumberItemView lottoNumberItemView = new LottoNumberItemView(context);
				lottoNumberItemView.setItemClickedListener(item -> {
					NumberGridView.onSymbolClicked(numberGridView, (SelectableLottoNumber) item);
					return Unit.INSTANCE;
				});
				return lottoNumberItemView;
    }
}
