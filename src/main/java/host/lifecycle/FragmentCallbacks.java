/*
 * Declares fragment lifecycle hooks for an implementor to receive: view creation and state
 * restore, start, resume, pause, stop and destruction, plus activity creation, saving state and
 * low-memory notice.
 */
package host.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentCallbacks {
  void onStart();

  void onResume();

  void onPause();

  void onStop();

  View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

  void onDestroyView();

  void onDestroy();

  void onSaveInstanceState(Bundle bundle);

  void onActivityCreated(Activity activity, Bundle bundle, Bundle bundle2);

  void onViewStateRestored(Bundle bundle);

  void onLowMemory();
}
