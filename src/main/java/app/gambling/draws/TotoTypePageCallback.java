package app.gambling.draws;

import androidx.viewpager2.widget.ViewPager2;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

/**
 * The Toto pager in the lottery toolbar (the merged CallbackDispatcher's kind 2): page 1 selects
 * the combination bet and every other page the normal one in the new bet's view model. The
 * request is rebuilt before the new type is published.
 */
public final class TotoTypePageCallback extends ViewPager2.OnPageChangeCallback {
    public final GamblingNewBetViewModel model;

    public TotoTypePageCallback(GamblingNewBetViewModel model) {
        this.model = model;
    }

    @Override
    public void onPageSelected(int position) {
        TotoType type = position == 1 ? TotoType.COMBINATION : TotoType.NORMAL;
        model.gameRequest = model.createRequest(type);
        model.totoType.setValue(type);
    }
}
