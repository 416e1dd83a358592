/*
 * Opens GamblingActivity when showGame answers true, with the deep link's Uri as the intent data
 * when there is one. A false answer does nothing.
 */
package hu.meldalio.shopping.activities;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives HomeViewModel.showGame's answer for a deep-linked game (kind 5 of
 * app.gambling.ui.DispatchCallback, which delegates here).
 */
public final class GamblingGameCallback implements Function1<Boolean, Unit> {
    public final HomeActivity target;
    public final Uri extra;

    public GamblingGameCallback(HomeActivity target, Uri extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(Boolean isGambling) {
        if (isGambling) {
            HomeActivity context = target;

            Intent intent = new Intent(context, GamblingActivity.class);
            Uri uri = extra;

            // A null Uri leaves the intent without data, so the game screen starts without a deep
            // link.
            if (uri != null) {
                intent.setData(uri);
            }

            context.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
