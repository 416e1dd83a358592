package hu.meldalio.shopping.activities;

import android.content.Intent;
import android.view.View;

/**
 * The dashboard's settings button (kind 16 of app.gambling.ui.ClickDispatcher, which delegates
 * here): opens the options screen.
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public OptionsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, OptionsActivity.class));
    }
}
