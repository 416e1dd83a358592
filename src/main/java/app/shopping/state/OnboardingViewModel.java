/*
 * Supplies the onboarding pages as a fixed list, built once for each view model instance.
 */
package app.shopping.state;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.OnboardingItem;

import java.util.List;

public final class OnboardingViewModel extends ViewModel {
    /**
     * Holds four pages in list order, each pairing an illustration drawable with a title string
     * and a text string. Adding a page takes its three resources plus an entry here.
     */
    public final List items = CollectionsKt.listOf(new OnboardingItem[]{new OnboardingItem(R.drawable.onb_illu_1, R.string.onb_item_1_title, R.string.onb_item_1_text), new OnboardingItem(R.drawable.onb_illu_2, R.string.onb_item_2_title, R.string.onb_item_2_text), new OnboardingItem(R.drawable.onb_illu_3, R.string.onb_item_3_title, R.string.onb_item_3_text), new OnboardingItem(R.drawable.onb_illu_4, R.string.onb_item_4_title, R.string.onb_item_4_text)});
}
