/*
 * Lifecycle step of order 1 that passes a captured saved-state Bundle to the controller's
 * callbacks as a view-state restore.
 */
package host.lifecycle;

import android.os.Bundle;

import streetview.FragmentController;

public final class RestoreStateStep implements LifecycleStep {

  public final FragmentController host;

  public final Bundle state;

  public RestoreStateStep(FragmentController host, Bundle state) {
    this.host = host;
    this.state = state;
  }

  @Override
  public int getOrder() {
    // Order 1 places this after activity creation (0) and before view attach (2).
    return 1;
  }

  @Override
  public void execute() {
    host.callbacks.onViewStateRestored(state);
  }
}
