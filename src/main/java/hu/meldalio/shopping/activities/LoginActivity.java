/*
 * Login activity that listens for connectivity-change broadcasts for as long as it exists. It
 * registers a NetworkChangeReceiver in onCreate and unregisters it in onDestroy. It sets the
 * status bar the same way as BiometricsActivity, and its binding requires both a fragment
 * container and a toolbar.
 */
package hu.meldalio.shopping.activities;

import viewcompat.ViewCompatHelper;

import insets.LegacyInsetsController;
import insets.Api30InsetsController;
import insets.Api35InsetsController;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.SwitchableLayoutBinding4;

import hu.meldalio.shopping.controls.Toolbar;
import hu.meldalio.shopping.receivers.NetworkChangeReceiver;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LoginActivity extends app.base.BaseActivity {
    /**
     * Set in onCreate and released in onDestroy, so register and unregister must stay paired on
     * this one instance.
     */
    public NetworkChangeReceiver networkReceiver;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
        this.networkReceiver = networkChangeReceiver;
        // Registered right after super.onCreate and only removed in onDestroy. It therefore keeps
        // receiving broadcasts while the activity is stopped in the background.
        registerReceiver(networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        getWindow().setStatusBarColor(getColor(2131100215));
        Window window = getWindow();
        ViewCompatHelper viewCompatHelper = new ViewCompatHelper(getWindow().getDecorView());
        // SDK 35 and up, 30 to 34, and below 30 each get their own controller class, all sharing
        // the same window and helper.
        int sdkInt = Build.VERSION.SDK_INT;
        // Insets controller matching the platform version, status bar icons not in light mode
        (sdkInt >= 35 ? new Api35InsetsController(window, viewCompatHelper) : sdkInt >= 30 ? new Api30InsetsController(window, viewCompatHelper) : new LegacyInsetsController(window, viewCompatHelper)).setLightStatusBars(false);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * The exception is caught and printed so destruction can finish.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(this.networkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the fragment container and then the toolbar, with i naming the first one missing. It
     * wraps the root in SwitchableLayoutBinding4 with 1, while GamblingActivity passes 0.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558440, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int i = 2131362668;
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362668)) != null) {
            i = 2131363177;
            if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131363177)) != null) {
                return new SwitchableLayoutBinding4(constraintLayout, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
