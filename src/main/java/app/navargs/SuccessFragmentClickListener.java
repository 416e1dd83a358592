package app.navargs;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.SuccessFragment;

/** The success screen's button (kind 26 of ClickDispatcher, which delegates here): goes back. */
public final class SuccessFragmentClickListener implements View.OnClickListener {
    public final SuccessFragment target;

    public SuccessFragmentClickListener(SuccessFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(target).popBackStack();
    }
}
