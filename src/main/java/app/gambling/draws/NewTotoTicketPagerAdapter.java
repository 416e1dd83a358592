/*
 * Feeds a ViewPager2 a fixed two pages, each a new NewTotoTicketFragment.
 */
package app.gambling.draws;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import hu.meldalio.shopping.fragments.gambling.NewTotoTicketFragment;

public final class NewTotoTicketPagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        // The count is constant and does not depend on any data.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position is ignored, so both pages get identical fragments created without arguments.
        return new NewTotoTicketFragment();
    }

    public NewTotoTicketPagerAdapter(FragmentActivity fragmentManager) {
        super(fragmentManager);
    }
}
