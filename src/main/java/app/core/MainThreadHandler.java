package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.InterpolatorHolder;

public abstract class MainThreadHandler {
    public static final int DEFAULT_KIND;

    // Loads the shared interpolator and creates a handler bound to the main looper.
    static {
        DEFAULT_KIND = 0;
        LinearInterpolator interpolator = InterpolatorHolder.linear;
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(0));
    }
}
