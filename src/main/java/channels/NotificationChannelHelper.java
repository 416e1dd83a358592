package channels;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import hu.meldalio.shopping.R;

/**
 * Gives a push notification's builder what Android needs before it posts it: the small icon.
 */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static void setup(NotificationCompat.Builder builder, Context context) {
        builder.setSmallIcon(R.drawable.ic_notification);
    }
}
