/*
 * Onboarding activity that marks the app as visited in AppPrefs on creation, with a layout that
 * requires a fragment container.
 */
package hu.meldalio.shopping.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.SwitchableLayoutBinding2;

import com.google.gson.Gson;

import androidx.viewbinding.ViewBindings;

import app.support.AppPrefs;

import androidx.viewbinding.ViewBinding;

public final class OnboardingActivity extends app.base.BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Gson gson = AppPrefs.gson;
        // Runs on every creation, re-creation included, and always writes true under
        // "alreadyVisitedApp".
        AppPrefs.putBoolean("alreadyVisitedApp", true);
    }

    /**
     * Checks only the fragment container and wraps the root in SwitchableLayoutBinding2 with 2,
     * while BalanceInfoActivity and InsuranceActivity pass 0 and 1.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558443, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362668)) != null) {
            return new SwitchableLayoutBinding2(constraintLayout, 2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362668)));
    }
}
