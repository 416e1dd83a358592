/*
 * Lifecycle step of order 2 that asks the callbacks to build a view and installs it as the only
 * child of the given container.
 */
package host.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import streetview.FragmentController;

public final class ViewAttachStep implements LifecycleStep {

  public final FragmentController host;

  public final FrameLayout container;

  public final LayoutInflater inflater;

  public final ViewGroup viewGroup;

  public final Bundle state;

  public ViewAttachStep(FragmentController host, FrameLayout container, LayoutInflater inflater,
      ViewGroup viewGroup, Bundle state) {
    this.host = host;
    this.container = container;
    this.inflater = inflater;
    this.viewGroup = viewGroup;
    this.state = state;
  }

  @Override
  public int getOrder() {
    return 2;
  }

  @Override
  public void execute() {
    // Clearing first leaves a single child even if the step runs more than once. addView throws if
    // the returned view is null or already has a parent.
    container.removeAllViews();
    View view = host.callbacks.onCreateView(inflater, viewGroup, state);
    container.addView(view);
  }
}
