/*
 * Decides which screen follows app launch. onCreate checks for an active network with a usable
 * transport: without one it opens OfflineActivity, and otherwise it posts a VersionCheckTask on
 * the main looper. routeNextScreen reads stored flags and credentials from AppPrefs and picks the
 * certificate-expired, onboarding or login screen. For a signed-in user it instead refreshes the
 * token through SplashViewModel and hands the observed result to the update-check callbacks.
 */
package hu.meldalio.shopping.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import app.base.BaseActivity
import app.base.DelegatingCallback
import app.base.UpdateCheckCallback
import app.base.VersionCheckTask
import databinding.SplashScreenBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.viewmodels.SplashViewModel
import app.support.AppPrefs

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    @JvmField
    val viewModelDelegate = viewModels<SplashViewModel>()

    override fun inflateBinding(inflater: LayoutInflater) = SplashScreenBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // NO INTERNET - START
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        // Only the transport types are checked, not whether the network actually reaches the
        // internet, so a Wi-Fi network with no upstream still counts as available; a null network
        // or null capabilities counts as unavailable.
        val isInternetAvailable = network != null && capabilities != null && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                )
                // In the offline branch no version check is posted.
                if (!isInternetAvailable) {
            Intent(this, OfflineActivity::class.java).also {
                startActivity(it)
            }
        } else {
            // Posting defers the update check, and the routing after it, until onCreate has
            // returned, so the status bar setup below runs first.
            Handler(Looper.getMainLooper()).post(VersionCheckTask(this))
        }
        // NO INTERNET - FINISH

        window.statusBarColor = getColor(R.color.background_splash)
        // Setting false asks for light status bar icons, to read against the splash background
        // colour set on the line above.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
    }

    /**
     * The first matching branch wins, so an expired certificate outranks everything: certExpired
     * true with no token still opens CertificateExpiredActivity. A null or blank token or userId,
     * or terms not both accepted, sends a returning visitor to login. The first three branches
     * finish the splash; the refresh branch leaves it running for its observer.
     */
    fun routeNextScreen() {
        val token = AppPrefs.getString("token")
        val userId = AppPrefs.getString("userId")
        val alreadyVisited = AppPrefs.getBoolean("alreadyVisitedApp")
        val acceptedBothTerms = AppPrefs.getBoolean("acceptedBothTerms")
        val certExpired = AppPrefs.getBoolean("certExpired")

        // Expired certificate first, then onboarding for first-time visitors
        if (certExpired) {
            startActivity(Intent(this, CertificateExpiredActivity::class.java))
            finish()
        } else if (!alreadyVisited) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
        } else if (token.isNullOrBlank() || userId.isNullOrBlank() || !acceptedBothTerms) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            // Any refresh error falls back to login rather than retrying; a success goes home,
            // after the rooted-device warning where it applies (UpdateCheckCallback kind 1).
            viewModelDelegate.value.refreshToken().observe(this, DelegatingCallback(UpdateCheckCallback(this, 1), 2))
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
