/*
 * Lifecycle step of order 0 that replays activity creation into the controller's callbacks,
 * passing the activity, saved state and extras captured at construction.
 */
package host.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import streetview.FragmentController;

public final class ActivityCreatedStep implements LifecycleStep {
  public final FragmentController host;
  public final Activity activity;
  public final Bundle savedInstanceState;
  public final Bundle extras;

  public ActivityCreatedStep(FragmentController host, Activity activity, Bundle savedInstanceState,
      Bundle extras) {
    this.host = host;
    this.activity = activity;
    this.savedInstanceState = savedInstanceState;
    this.extras = extras;
  }

  @Override
  public int getOrder() {
    // 0 is the lowest order among the steps here, ahead of restore (1), view attach (2), resume
    // (4) and stop (5).
    return 0;
  }

  @Override
  public void execute() {
    host.callbacks.onActivityCreated(activity, savedInstanceState, extras);
  }
}
