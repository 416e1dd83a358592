/*
 * Binder proxy typed as a MapHandle; the constructor passes the binder, descriptor and code to the
 * superclass unchanged.
 */
package host.lifecycle;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.w_2;

public final class BinderProxy extends w_2
    implements MapHandle {
  public BinderProxy(IBinder binder, String descriptor, int code) {
    super(binder, descriptor, code);
  }
}
