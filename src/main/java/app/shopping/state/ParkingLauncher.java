/*
 * Opens the parking screen from a BaseActivity and then finishes that activity. Both kind branches
 * do the same thing.
 */
package app.shopping.state;

import android.content.Intent;

import app.base.BaseActivity;

import V4.a_2;

import hu.meldalio.shopping.activities.ParkingActivity;

import kotlin.Unit;

public final class ParkingLauncher implements a_2 {
    public final int kind;
    public final BaseActivity activity;

    public ParkingLauncher(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(this.activity, ParkingActivity.class);
                intent.addFlags(335544320);
                this.activity.startActivity(intent);
                // Finishing right after startActivity removes the calling activity, so Back does
                // not return to it.
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                Intent intent2 = new Intent(this.activity, ParkingActivity.class);
                intent2.addFlags(335544320);
                this.activity.startActivity(intent2);
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
