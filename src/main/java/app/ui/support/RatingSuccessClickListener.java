package app.ui.support;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.common.RatingSuccessFragment;

/** The rating thank-you screen's text (kind 0 of FragmentClickListener, which delegates here): goes up. */
public final class RatingSuccessClickListener implements View.OnClickListener {
    public final RatingSuccessFragment target;

    public RatingSuccessClickListener(RatingSuccessFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(target).navigateUp();
    }
}
