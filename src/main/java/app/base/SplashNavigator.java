/*
 * Runs one of three navigation actions from the splash screen, chosen by classId when the object
 * is built. It returns Unit so it can be passed wherever a Kotlin no-argument function is
 * expected. Id 0 sends the user to the app's store listing, id 1 opens the home screen carrying
 * over the data URI the splash screen was started with, and any other id only closes the splash
 * screen. Every path ends by calling finish.
 */
package app.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashNavigator implements Function0 {
    public final int classId;
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity splashActivity, int i) {
        this.classId = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = SplashActivity.DEFAULT_FLAG;
                // Opens the store app, or the store web page when no store app can handle it.
                try {
                    // Uses the running app's package name, so the listing opened is always this
                    // app's own.
                    StringBuilder sb = new StringBuilder("market://details?id=");
                    sb.append(splashActivity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
                    splashActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + splashActivity.getPackageName())));
                }
                // Runs after either the store intent or the web fallback, so the splash screen
                // closes whichever of the two was opened.
                splashActivity.finish();
                break;
            case 1:
                int i2 = SplashActivity.DEFAULT_FLAG;
                splashActivity.getClass();
                Intent intent2 = new Intent(splashActivity, HomeActivity.class);
                // Forwards the data URI of the intent that started the splash screen, or null if
                // there was none, so a link that launched the app reaches the home screen.
                intent2.setData(splashActivity.getIntent().getData());
                splashActivity.startActivity(intent2);
                splashActivity.finish();
                break;
            // Any id other than 0 or 1 lands here and only closes the screen.
            default:
                int i3 = SplashActivity.DEFAULT_FLAG;
                splashActivity.finish();
                break;
        }
        return unit;
    }
}
