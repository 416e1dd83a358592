package deeplink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Turns the widgets' deeplink:// addresses into taps that open the app.
 */
object AesKeys {
    /**
     * A view intent for the address, limited to this app. Addresses differ in their data, so each
     * gets a PendingIntent of its own.
     */
    @JvmStatic
    fun createPendingIntent(context: Context, uri: Uri): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
