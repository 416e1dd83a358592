/*
 * Handles the clicks on the new-bet failure screen, chosen by caseIndex. Index 0 follows a fixed
 * navigation action through the fragment's NavController. Any other index finishes the whole
 * hosting activity, not just the fragment.
 */
package app.gambling.draws;

import android.view.View;

import navigation.NavigationHelper;
import hu.meldalio.shopping.fragments.gambling.NewBetFailureFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class NewBetFailureClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NewBetFailureFragment fragment;

    public NewBetFailureClickListener(NewBetFailureFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                NavigationHelper.navigate(2131361912, NavHostFragment.findNavController(this.fragment));
                return;
            default:
                this.fragment.requireActivity().finish();
                return;
        }
    }
}
