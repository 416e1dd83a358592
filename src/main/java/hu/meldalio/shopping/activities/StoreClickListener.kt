package hu.meldalio.shopping.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * The expired-certificate screen's update button (kind 15 of app.gambling.ui.ClickDispatcher,
 * which delegates here): opens the app's store page.
 */
class StoreClickListener(val target: CertificateExpiredActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // The store app's market scheme is tried first. If no app handles it, the same package
        // page opens through the web URL instead.
        target.apply { try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) } catch (e: ActivityNotFoundException) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))) } }
    }
}
