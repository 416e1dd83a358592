/*
 * Passes a remote IBinder, a string and an int unchanged to its superclass constructor.
 */
package app.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.w_2;

public final class ServiceClient extends w_2 {
    public ServiceClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
