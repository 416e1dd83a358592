package base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.TimerTask;

/**
 * Polls the network from the offline screen. Once one of the transports that SplashActivity
 * accepts is back, it stops polling and starts the app again from its launcher activity, which
 * routes to the right screen; the offline screen finishes itself after it is paused.
 */
public final class ConnectivityTask extends TimerTask {
    private final Activity activity;

    public ConnectivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
        if (capabilities == null) {
            return;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            cancel();
            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()));
        }
    }
}
