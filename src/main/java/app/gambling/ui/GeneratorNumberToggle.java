package app.gambling.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.DualListBinding2;
import collections.CollectionUtils;
import functions.ResultCallback;

import hu.meldalio.shopping.models.gambling.SelectableLottoNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a number of the generator's grid: kind 1 of the merged DispatchCallback2 (moved out;
 * that kind delegates here). A number is picked while fewer than the generator's slots are
 * picked, a picked one is dropped.
 */
public final class GeneratorNumberToggle implements Function1<SelectableLottoNumber, Unit> {
    public final LottoGeneratorView target;

    public GeneratorNumberToggle(LottoGeneratorView target) {
        this.target = target;
    }

    @Override
    public final Unit invoke(SelectableLottoNumber obj) {
                    SelectableLottoNumber item = (SelectableLottoNumber) obj;
                    Intrinsics.checkNotNullParameter(item, "item");
                    LottoGeneratorView lottoGeneratorView = (LottoGeneratorView) this.target;
                    if (item.getSelected()) {
                        item.setSelected(false);
                        // Integer.valueOf is needed here, because remove(int) would remove by
                        // position instead of by value.
                        lottoGeneratorView.selectedNumbers.remove(Integer.valueOf(item.getNumber()));
                    } else if (lottoGeneratorView.selectedNumbers.size() < lottoGeneratorView.slotCount) {
                        item.setSelected(true);
                        lottoGeneratorView.selectedNumbers.add(item.getNumber());
                        // After each addition the field is replaced by a new mutable set, so code
                        // holding the old set no longer sees later changes.
                        lottoGeneratorView.selectedNumbers = kotlin.collections.CollectionsKt.toMutableSet(lottoGeneratorView.selectedNumbers);
                    }
                    lottoGeneratorView.refreshSelectedNumbers();
                    ResultCallback resultCallback = lottoGeneratorView.deleteListener;
                    if (resultCallback != null) {
                        resultCallback.invoke(CollectionUtils.toList(lottoGeneratorView.selectedNumbers));
                    }
                    ViewBinding binding = lottoGeneratorView.get_binding();
                    // Throws when the view binding is gone, so this handler must only run while
                    // the view exists.
                    Intrinsics.checkNotNull(binding);
                    RecyclerView.Adapter<?> adapter = ((DualListBinding2) binding).listFirst.getAdapter();
                    if (adapter != null) {
                        // Only positions 0 to maxNumber - 1 are redrawn, so adapter items past
                        // maxNumber are not refreshed.
                        adapter.notifyItemRangeChanged(0, lottoGeneratorView.maxNumber, null);
                    }
                    return Unit.INSTANCE;
    }
}
