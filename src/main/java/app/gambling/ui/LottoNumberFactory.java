/*
 * Supplies new LottoNumberView instances on demand, created with the context of the
 * JokerSelectorCardView it was given. Each call builds a fresh view with a maximum size of 36 and
 * a fixed background drawable.
 */
package app.gambling.ui;

import android.content.Context;

import hu.meldalio.shopping.views.gambling.JokerSelectorCardView;
import hu.meldalio.shopping.views.gambling.LottoNumberView;

import kotlin.jvm.functions.Function0;

public final class LottoNumberFactory implements Function0 {
    /**
     * Selects the branch in invoke. Kind 0 and every other value currently produce the same
     * configuration.
     */
    public final int kind;
    public final JokerSelectorCardView cardView;

    public LottoNumberFactory(JokerSelectorCardView jokerSelectorCardView, int kind) {
        this.kind = kind;
        cardView = jokerSelectorCardView;
    }

    /**
     * Returns a new, unattached view on every call, so each caller owns its instance.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Context context = cardView.getContext();
                    LottoNumberView lottoNumberView = new LottoNumberView(context, null, 6);
                    lottoNumberView.setMaxSize(36);
                    lottoNumberView.setBackground(2131230886);
                    return lottoNumberView;
                }
            default:
                {
                    Context context = cardView.getContext();
                    LottoNumberView lottoNumberView = new LottoNumberView(context, null, 6);
                    lottoNumberView.setMaxSize(36);
                    lottoNumberView.setBackground(2131230886);
                    return lottoNumberView;
                }
        }
    }
}
