package app.gambling.draws;

import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import hu.meldalio.shopping.R;

/**
 * The Toto pager's tabs in the lottery toolbar (the merged MixedCallback's kind 15): page 0 is the
 * normal bet, page 1 the combination (the pages CallbackDispatcher's kind 2 turns into the
 * request's TotoType).
 */
public final class TotoTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final View toolbar;

    public TotoTabStrategy(View toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(this.toolbar.getContext().getString(position == 1 ? R.string.toto_combination : R.string.toto_normal));
    }
}
