/*
 * Balance-details activity that only supplies its view binding to app.base.BaseActivity, with the
 * toolbar as the one required view.
 */
package hu.meldalio.shopping.activities;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.Toolbar;

import app.databinding.SwitchableLayoutBinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BalanceDetailsActivity extends app.base.BaseActivity {
    /**
     * Inflates with no parent and checks only that the toolbar exists. It wraps the root in
     * SwitchableLayoutBinding with 0, while HighwayTicketActivity and OfflineActivity pass 1 and 2
     * to the same class. A missing toolbar throws with its resource name.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558429, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131363177)) != null) {
            return new SwitchableLayoutBinding(constraintLayout, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363177)));
    }
}
