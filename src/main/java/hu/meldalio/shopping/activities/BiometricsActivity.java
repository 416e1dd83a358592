/*
 * Activity that, after base creation, colours the status bar and switches off light status-bar
 * icons through a version-specific insets controller. Its binding requires a toolbar in the
 * layout.
 */
package hu.meldalio.shopping.activities;

import viewcompat.ViewCompatHelper;

import insets.LegacyInsetsController;
import insets.Api30InsetsController;
import insets.Api35InsetsController;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SwitchableLayoutBinding3;

import hu.meldalio.shopping.controls.Toolbar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BiometricsActivity extends app.base.BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so any window setup done by the base class happens first.
        getWindow().setStatusBarColor(getColor(2131100215));
        Window window = getWindow();
        ViewCompatHelper viewCompatHelper = new ViewCompatHelper(getWindow().getDecorView());
        // The controller is chosen by SDK level: 35 and up, 30 to 34, or the legacy one below 30.
        // On SDK 33, for example, the API 30 controller is used. All three get the same window and
        // decor-view helper.
        int sdkInt = Build.VERSION.SDK_INT;
        // Insets controller matching the platform version, status bar icons not in light mode
        (sdkInt >= 35 ? new Api35InsetsController(window, viewCompatHelper) : sdkInt >= 30 ? new Api30InsetsController(window, viewCompatHelper) : new LegacyInsetsController(window, viewCompatHelper)).setLightStatusBars(false);
    }

    /**
     * Checks only the toolbar and wraps the root in SwitchableLayoutBinding3 with 0, while
     * OptionsActivity passes 2. A missing toolbar throws with its resource name.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558431, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131363177)) != null) {
            return new SwitchableLayoutBinding3(constraintLayout, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363177)));
    }
}
