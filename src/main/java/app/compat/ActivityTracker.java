/*
 * Watches lifecycle callbacks for one activity instance while it is being recreated. It keeps the
 * activity reference until that instance is destroyed and records whether it was started. A later
 * pause can come from an activity whose token equals pendingTarget and whose hash matches the
 * original; in that case it posts a DispatchRunnable with code 19 to the front of the main handler
 * queue. The started, stopped and finished flags are the shared state that onActivityPaused reads,
 * and finished stops the post from happening twice.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import tasks.DispatchRunnable;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /**
     * Captured at construction because the activity field is nulled on destroy, so the pause check
     * compares against this stored hash instead.
     */
    public final int activityHash;
    public boolean started = false;
    public boolean stopped = false;
    public boolean finished = false;
    public Object pendingTarget;

    public ActivityTracker(Activity activity) {
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            // stopped is set here on destruction; onActivityStopped does nothing.
            this.stopped = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Acts only after the tracked instance was destroyed, only if it was never seen as
        // started, and only until the dispatch has been posted once.
        if (this.stopped && !this.finished && !this.started) {
            Object obj = this.pendingTarget;
            try {
                // The token is read from the activity passed to this callback, since the stored
                // reference may already be null after destroy.
                Object token = RecreateHelper.tokenField.get(activity);
                if (token == obj) {
                    if (activity.hashCode() == this.activityHash) {
                        Object mainThread = RecreateHelper.mainThreadField.get(activity);
                        // postAtFrontOfQueue places the dispatch ahead of any messages already
                        // waiting on the main handler.
                        RecreateHelper.mainHandler.postAtFrontOfQueue(new DispatchRunnable(mainThread, 19, token));
                        this.finished = true;
                        this.pendingTarget = null;
                    }
                }
            } catch (Throwable unused) {
                // Reflection failures are ignored
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
