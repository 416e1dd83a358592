/*
 * Offline screen that polls with a ConnectivityTask on a Timer every two seconds from creation
 * until destruction. It finishes itself two seconds after being paused.
 */
package hu.meldalio.shopping.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ConnectivityTask;


import app.databinding.SwitchableLayoutBinding;

import hu.meldalio.shopping.controls.Toolbar;

import java.util.Timer;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class OfflineActivity extends app.base.BaseActivity {
    public static final int $stable = 0;
    /**
     * One Timer per activity. Its tasks run on the timer's own background thread, not the UI
     * thread, and once cancelled it accepts no further tasks.
     */
    public final Timer timer = new Timer();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first run comes 2 s after creation, and later runs repeat with a 2 s delay between
        // them until the timer is cancelled.
        this.timer.schedule(new ConnectivityTask(this), 2000L, 2000L);
    }

    @Override
    public final void onPause() {
        // Posted to the main looper before super.onPause, so finish runs on the UI thread 2 s
        // after the screen is left.
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 2000L);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Cancelling before super.onDestroy stops any further ConnectivityTask runs once the
        // activity is being torn down.
        this.timer.cancel();
        super.onDestroy();
    }

    /**
     * Checks only the toolbar and wraps the root in SwitchableLayoutBinding with 2, while
     * BalanceDetailsActivity and HighwayTicketActivity pass 0 and 1.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558442, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131363177)) != null) {
            return new SwitchableLayoutBinding(constraintLayout, 2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363177)));
    }
}
