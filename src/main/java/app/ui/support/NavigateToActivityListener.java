/*
 * Result callback for the success-or-failure screen that takes the clicked View, opens a new
 * activity and then finishes the current one. Kind 0 opens the highway ticket activity, and any
 * other kind opens the parking activity.
 */
package app.ui.support;

import V4.ResultCallback;

import android.content.Intent;
import android.view.View;

import hu.meldalio.shopping.activities.HighwayTicketActivity;
import hu.meldalio.shopping.activities.ParkingActivity;
import hu.meldalio.shopping.fragments.common.GeneralSuccessOrFailFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToActivityListener
implements ResultCallback {
    public final int kind;
    public final GeneralSuccessOrFailFragment fragment;

    public NavigateToActivityListener(GeneralSuccessOrFailFragment generalSuccessOrFailFragment, int n) {
        this.kind = n;
        this.fragment = generalSuccessOrFailFragment;
    }

    @Override
    public final Object onResult(Object object) {
        // The argument is cast to View before the branch, so a non-View argument fails for every
        // kind.
        int kind = this.kind;
        View view = (View)object;
        switch (kind) {
            case 0: {
                // The view is only checked for null and is otherwise unused.
                Intrinsics.checkNotNullParameter(view, "it");
                GeneralSuccessOrFailFragment generalSuccessOrFailFragment = this.fragment;
                Intent intent = new Intent(generalSuccessOrFailFragment.getParentActivity(), HighwayTicketActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(335544320);
                // The new activity starts before the parent activity finishes, so the screen is
                // replaced rather than stacked. The returned Unit carries no data.
                generalSuccessOrFailFragment.startActivity(intent);
                generalSuccessOrFailFragment.getParentActivity().finish();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                GeneralSuccessOrFailFragment generalSuccessOrFailFragment = this.fragment;
                Intent intent = new Intent(generalSuccessOrFailFragment.getParentActivity(), ParkingActivity.class);
                // Same flags as the kind 0 branch.
                intent.addFlags(335544320);
                generalSuccessOrFailFragment.startActivity(intent);
                generalSuccessOrFailFragment.getParentActivity().finish();
                return Unit.INSTANCE;
            }
        }
    }
}
