/*
 * One step class covering two lifecycle calls, chosen by type: 0 resumes the callbacks at order 4,
 * and any other value stops them at order 5.
 */
package host.lifecycle;

import streetview.FragmentController;

public final class StartStopStep implements LifecycleStep {
  public final int type;
  public final FragmentController host;

  public StartStopStep(FragmentController host, int type) {
    this.type = type;
    this.host = host;
  }

  @Override
  public int getOrder() {
    // getOrder and execute switch on the same type, so the reported order always matches the call
    // that is made.
    switch (type) {
      case 0:
        return 4;
      default:
        return 5;
    }
  }

  @Override
  public void execute() {
    switch (type) {
      case 0:
        host.callbacks.onResume();
        break;
      default:
        host.callbacks.onStop();
        break;
    }
  }
}
