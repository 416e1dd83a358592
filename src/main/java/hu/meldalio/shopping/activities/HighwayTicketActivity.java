/*
 * Highway-ticket activity that only supplies its view binding to app.base.BaseActivity, with the
 * toolbar as the one required view.
 */
package hu.meldalio.shopping.activities;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SwitchableLayoutBinding;

import hu.meldalio.shopping.controls.Toolbar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HighwayTicketActivity extends app.base.BaseActivity {
    /**
     * Checks only the toolbar and wraps the root in SwitchableLayoutBinding with 1, while
     * BalanceDetailsActivity passes 0 and OfflineActivity 2. A missing toolbar throws with its
     * resource name.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558436, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131363177)) != null) {
            return new SwitchableLayoutBinding(constraintLayout, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363177)));
    }
}
