package app.binder;

import android.os.IInterface;

/** The interface RemoteServiceProxy stands for: a remote service's binder interface. */
public interface RemoteService extends IInterface {
}
