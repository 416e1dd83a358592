/*
 * Hosts the main dashboard screen. onCreate registers a notification-permission launcher, routes
 * any deep link, registers a connectivity receiver that onDestroy unregisters, and on API 33+ asks
 * for notification permission. Each onResume resets the screen to a loading state and observes
 * dashboard and balance data from HomeViewModel. handleDeepLink serves both onCreate and
 * onNewIntent: it picks the first MainDeepLink whose regex matches, then either starts the
 * matching feature activity with the original URI or hands lottery and gambling links to
 * openGamblingDeepLink.
 */
package hu.meldalio.shopping.activities

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.d_2
import com.google.firebase.messaging.FirebaseMessaging
import common.AppBarOffsetListener
import app.base.BaseActivity
import app.base.HomeCallbacks as HomeActivityAction
import app.base.HomeActivityCallback
import app.databinding.DashboardBinding
import app.ui.dialogs.ActionDialogView
import app.ui.dialogs.DismissDialogAction
import hu.meldalio.shopping.models.GamblingDeepLink
import hu.meldalio.shopping.models.MainDeepLink
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.receivers.NetworkChangeReceiver
import hu.meldalio.shopping.viewmodels.HomeViewModel
import listeners.TokenCompleteListener
import results.ActivityResultHandler
import app.support.AppPrefs

class HomeActivity : BaseActivity() {

    val viewModel: HomeViewModel by viewModels()

    private var networkChangeReceiver: NetworkChangeReceiver? = null

    lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>

    /**
     * This cast only works because inflateBinding returns a DashboardBinding; any other binding
     * type would throw ClassCastException here.
     */
    private val dashboard get() = binding as DashboardBinding

    override fun inflateBinding(inflater: LayoutInflater): DashboardBinding {
        return DashboardBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launcher is registered here because registerForActivityResult must be called before
        // the activity is started, and the permission check later in this method reads it.
        super.onCreate(savedInstanceState)
        // Granted and denied results go to separate handlers
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultHandler(HomeActivityCallback(this, 0), 9, HomeActivityCallback(this, 1))
        )
        // Handles a link from a cold start; the Boolean result is ignored, so an unmatched or
        // missing link just leaves the dashboard shown.
        handleDeepLink(intent.data)
        networkChangeReceiver = NetworkChangeReceiver()
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        registerReceiver(
            networkChangeReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )
        dashboard.titleView.text = d_2.Q(AppPrefs.getString("msisdn"))
        dashboard.settingsView.setOnClickListener(OptionsClickListener(this))

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(18))
        onBackPressedDispatcher.addCallback(onBackPressed = HomeActivityAction(this, 2)::invoke)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= 33) {
            val launcher = notificationPermissionLauncher
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // The rationale is shown when the system reports the user denied the permission
                // before; confirming runs HomeActivityAction with index 0, cancelling only
                // dismisses.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    ActionDialogView(this).apply {
                        setConfirmListener(HomeActivityAction(this@HomeActivity, 0))
                        setCancelListener(DismissDialogAction())
                        showDialog()
                    }
                } else {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        dashboard.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; it is logged rather than crashing teardown.
            unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent?.data)
    }

    override fun onPause() {
        // Banner auto-scroll is stopped while the screen is not in the foreground.
        dashboard.secondBannerView.stopAutoScroll()
        dashboard.firstBannerView.stopAutoScroll()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every resume hides content and balance and shows progress before observing fresh data,
        // so stale values are not visible while loading.
        dashboard.loadingView.setLoading(true)
        dashboard.scrollView.isVisible = false
        viewModel.getDashboardInfo().observe(this, HomeActivityAction(this, 3)::invoke)
        dashboard.balanceView.isVisible = false
        dashboard.balanceView.animate()?.alpha(0f)
        dashboard.progressBar.isVisible = true
        viewModel.getBalance().observe(this, HomeActivityAction(this, 4)::invoke)
    }

    private fun handleDeepLink(data: Uri?): Boolean {
        // A "deeplink" query parameter takes precedence over the host. For example, with no such
        // parameter, a URI whose host is "tickets" is matched on "tickets"; null data, or neither
        // value present, returns false.
        val deepLink =
            data?.getQueryParameter("deeplink") ?: data?.host ?: return false
        // containsMatchIn matches anywhere in the string, so when several regexes could match,
        // declaration order of MainDeepLink decides the winner.
        val appLink = MainDeepLink.entries.firstOrNull {
            it.hostRegex.containsMatchIn(deepLink)
        } ?: return false

        when (appLink) {
            MainDeepLink.TICKETS -> {
                // The full original URI is forwarded so the target activity can read its own
                // parameters.
                Intent(this, PublicTransportActivity::class.java).apply {
                    data?.let {
                        this.data = it
                    }
                }.also(this::startActivity)
            }

            MainDeepLink.VIGNETTE -> {
                Intent(this, HighwayTicketActivity::class.java).apply {
                    data?.let {
                        this.data = it
                    }
                }.also(this::startActivity)
            }

            // LOTTERY and every GAMBLING_* entry share one path and are resolved again from the
            // full URI.
            MainDeepLink.LOTTERY -> {
                openGamblingDeepLink(data)
            }

            MainDeepLink.PARKING -> {
                Intent(this, ParkingActivity::class.java).apply {
                    data?.let {
                        this.data = it
                    }
                }.also(this::startActivity)
            }

            MainDeepLink.INSURANCE -> {
                Intent(this, InsuranceActivity::class.java).apply {
                    data?.let {
                        this.data = it
                    }
                }.also(this::startActivity)
            }

            MainDeepLink.GAMBLING_LOTTO5 -> openGamblingDeepLink(data)
            MainDeepLink.GAMBLING_LOTTO6 -> openGamblingDeepLink(data)
            MainDeepLink.GAMBLING_LOTTO7 -> openGamblingDeepLink(data)
            MainDeepLink.GAMBLING_EUROJACKPOT -> openGamblingDeepLink(data)
            MainDeepLink.GAMBLING_NAPIMAZLI -> openGamblingDeepLink(data)
            MainDeepLink.GAMBLING_PUTTO -> openGamblingDeepLink(data)
            MainDeepLink.GAMBLING_TOTO -> openGamblingDeepLink(data)
            MainDeepLink.GAMBLING_KENO -> openGamblingDeepLink(data)
        }
        // Reached for every matched link, whatever activity or observer it triggered.
        return true
    }

    fun openGamblingDeepLink(data: Uri?) {
        // Two lookups must both succeed: the first GamblingDeepLink whose game string appears
        // anywhere in the URI, then the GamblingGames entry with the same enum name. Null data
        // matches nothing.
        val specificGame = GamblingDeepLink.entries.firstOrNull {data?.toString()?.contains(it.game) ?: false}?.let { deeplink ->
            GamblingGames.entries.firstOrNull { it.name == deeplink.name}
        }
        if (specificGame != null) {
            viewModel.showGame(specificGame).observe(this, GamblingGameCallback(this, data)::invoke)
        } else {
            // With no specific game resolved, the general gambling screen opens with the URI.
            Intent(this, GamblingActivity::class.java).apply {
                data?.let {
                    this.data = it
                }
            }.also(this::startActivity)
        }
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }
}
