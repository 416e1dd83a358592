/*
 * Waits for a FrameLayout to gain a parent, checking on each layout change it is told about, and
 * then notifies the host with the stored callback.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

public final class DetachAwareLayoutListener implements View.OnLayoutChangeListener {
   public final ListenerHost host;
   public final FrameLayout container;
   public final ListenerCallback callback;

   public DetachAwareLayoutListener(ListenerHost host, FrameLayout container, ListenerCallback callback) {
      this.host = host;
      this.container = container;
      this.callback = callback;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      FrameLayout container = this.container;
      // The listener removes itself before notifying, so it fires once; while the container has no
      // parent it stays registered and checks again on the next layout change.
      if (container.getParent() != null) {
         container.removeOnLayoutChangeListener(this);
         this.host.notifyAttached(this.callback);
      }

   }
}
