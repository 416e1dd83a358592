/*
 * Moves the user from the onboarding pager to the login screen, then finishes the activity that
 * hosts the pager.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;

import hu.meldalio.shopping.activities.LoginActivity;
import hu.meldalio.shopping.fragments.onboarding.OnboardingViewPagerFragment;

/**
 * The onboarding pager's action button (kind 8 of app/ui/support/FragmentClickListener, which
 * delegates here): opens the login and leaves the onboarding.
 */
public final class OnboardingStartClickListener implements View.OnClickListener {
    public final OnboardingViewPagerFragment fragment;

    public OnboardingStartClickListener(OnboardingViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingViewPagerFragment onboardingViewPagerFragment = this.fragment;
        // The parent activity serves as the Intent's context, and the fragment itself starts the
        // activity, so the fragment must still be attached when the button is tapped.
        BaseActivity baseActivity = onboardingViewPagerFragment.getParentActivity();
        onboardingViewPagerFragment.startActivity(new Intent(baseActivity, LoginActivity.class));
        onboardingViewPagerFragment.getParentActivity().finish();
    }
}
