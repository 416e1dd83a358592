package app.gambling.draws;

import androidx.fragment.app.Fragment;

import hu.meldalio.shopping.fragments.gambling.NewTotoTicketFragment;

public final class NewTotoTicketPagerAdapter extends P0.f_2 {

    /**
     * There are always two pages. Each gets a new NewTotoTicketFragment with no arguments.
     */
    @Override
    public final int a() {
        return 2;
    }

    @Override
    public final Fragment o(int position) {
        return new NewTotoTicketFragment();
    }

    public NewTotoTicketPagerAdapter(f0.s_2 fragmentManager) {
        super(fragmentManager);
    }
}
