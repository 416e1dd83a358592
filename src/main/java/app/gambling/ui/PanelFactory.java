/*
 * Makes the number views of a lotto generator and handles its placeholder clicks, with variant
 * picking the action. Variant 0 returns a selectable number view wired to GeneratorNumberToggle.
 * Variant 1 returns a placeholder view whose click runs variant 2 on the same generator, and
 * variant 2 adds one random unselected number and notifies the generator's listener.
 */
package app.gambling.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

public final class PanelFactory implements app.functions.Action {

    public final int variant;
    public final LottoGeneratorView generatorView;

    public PanelFactory(LottoGeneratorView lottoGeneratorView, int variant) {
        this.variant = variant;
        this.generatorView = lottoGeneratorView;
    }

    @Override // app.functions.Action
    public final Object create() {
        switch (this.variant) {
            case 0:
                LottoGeneratorView lottoGeneratorView = this.generatorView;
                Context context = lottoGeneratorView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SelectableNumberView selectableNumberView = new SelectableNumberView(context);
                selectableNumberView.setItemClickedListener(new GeneratorNumberToggle(lottoGeneratorView));
                return selectableNumberView;
            case 1:
                LottoGeneratorView lottoGeneratorView2 = this.generatorView;
                Context context2 = lottoGeneratorView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                NumberPlaceholderView numberPlaceholderView = new NumberPlaceholderView(context2, null, 0);
                numberPlaceholderView.setPlaceholderClickedListener(new PanelFactory(lottoGeneratorView2, 2));
                return numberPlaceholderView;
            default:
                LottoGeneratorView lottoGeneratorView3 = this.generatorView;
                Set set = lottoGeneratorView3.selectedNumbers;
                // Candidates are 1 to maxNumber inclusive, minus the numbers already selected.
                // Example: maxNumber 5 with {2, 4} selected gives [1, 3, 5]. With no candidate
                // left, Kotlin's random on the empty list throws NoSuchElementException.
                ranges.IntRange range = new ranges.IntRange(1, lottoGeneratorView3.maxNumber, 1);
                ArrayList arrayList = new ArrayList();
                java.util.Iterator<Integer> iterator = range.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int value = ((Number) next).intValue();
                    if (!lottoGeneratorView3.selectedNumbers.contains(value)) {
                        arrayList.add(next);
                    }
                }
                // The pick goes into the current set, which must accept add. The field is then
                // replaced by a mutable copy before the views are refreshed and refilled.
                set.add((Integer) kotlin.collections.CollectionsKt.random(arrayList, kotlin.random.Random.Default));
                lottoGeneratorView3.selectedNumbers = kotlin.collections.CollectionsKt.toMutableSet(lottoGeneratorView3.selectedNumbers);
                lottoGeneratorView3.refreshSelectedNumbers();
                lottoGeneratorView3.populateLottoNumbers();
                functions.ResultCallback deleteListener = lottoGeneratorView3.deleteListener;
                if (deleteListener != null) {
                    // When set, deleteListener receives the selection after it passes through
                    // J4.j.Y.
                    deleteListener.invoke(J4.j.Y(lottoGeneratorView3.selectedNumbers));
                }
                return I4.e_2.a;
        }
    }
}
