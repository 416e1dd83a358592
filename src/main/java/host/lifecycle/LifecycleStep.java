/*
 * Deferred lifecycle call paired with an integer ordering key; execute performs the call.
 */
package host.lifecycle;

public interface LifecycleStep {
  int getOrder();

  void execute();
}
