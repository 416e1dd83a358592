/*
 * Options activity that keeps a reference to its options fragment across re-creation. It saves the
 * reference with the fragment manager and, on re-creation, looks the fragment up again by
 * container ID.
 */
package hu.meldalio.shopping.activities;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.SwitchableLayoutBinding3;

import hu.meldalio.shopping.controls.Toolbar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class OptionsActivity extends app.base.BaseActivity {
    /**
     * Null after a first launch. It is set only when onCreate runs with saved state.
     */
    public Fragment optionsFragment;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // By the time super.onCreate returns, the fragment manager has restored its fragments, so
        // this lookup finds the existing instance rather than a new one.
        if (bundle != null) {
            this.optionsFragment = getSupportFragmentManager().findFragmentById(2131362779);
        }
    }

    /**
     * putFragment stores a reference to the fragment under "optionsFragment" in the saved state.
     * This override is the variant that also receives a PersistableBundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle, PersistableBundle persistableBundle) {
        super.onSaveInstanceState(bundle, persistableBundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragment = this.optionsFragment;
        supportFragmentManager.putFragment(bundle, "optionsFragment", fragment);
    }

    /**
     * Checks only the toolbar and wraps the root in SwitchableLayoutBinding3 with 2, while
     * BiometricsActivity passes 0. A missing toolbar throws with its resource name.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558444, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131363177)) != null) {
            return new SwitchableLayoutBinding3(constraintLayout, 2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363177)));
    }
}
