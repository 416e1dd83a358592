/*
 * Validates a public transport ticket from the purchase id, token and code passed in the launching
 * intent, then shows either the ticket or an error screen. onCreate starts the request through
 * TicketValidationViewModel and observes its result. A success goes to handleValidationResult,
 * which decodes the response, may refuse an already validated ticket, and otherwise returns
 * RESULT_OK and places TicketValidationFragment in the container. When the response carries a next
 * secret, a runnable is posted on the main handler for the moment that secret becomes valid, and
 * onDestroy removes it. Failure paths go through showErrorScreen, which opens ErrorActivity and
 * finishes with RESULT_CANCELED.
 */
package hu.meldalio.shopping.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.databinding.LoadingOverlayBinding
import hu.garvolio.mobiljegy.sdk.TicketValidationFragment
import hu.garvolio.mobiljegy.sdk.mobijego
import hu.meldalio.shopping.BuildConfig
import hu.meldalio.shopping.R
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.retrofit.ApiResult.Success
import hu.meldalio.shopping.models.transport.SecretData
import hu.meldalio.shopping.models.transport.ValidationResponse
import hu.meldalio.shopping.viewmodels.TicketValidationViewModel

class PublicTransportTicketValidationActivity : BaseActivity() {

    private val viewModelDelegate = viewModels<TicketValidationViewModel>()

    /**
     * Holds only the most recently posted next-secret runnable, so that onDestroy can remove it
     * from mainHandler; it stays null when the response had no next secret.
     */
    @JvmField var pendingHideRunnable: Runnable? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    override fun inflateBinding(inflater: LayoutInflater) = LoadingOverlayBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the ticket out of screenshots, screen recordings and non-secure
        // displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        val purchaseId = intent?.extras?.getString("purchase-id")
        val purchaseToken = intent?.extras?.getString("purchase-token-id")
        val signature = intent?.extras?.getString("code")

        // All three extras are required; if any is missing the activity finishes at once without
        // calling setResult, so the caller gets RESULT_CANCELED with no data.
        if (purchaseId != null && purchaseToken != null && signature != null) {
            (binding as LoadingOverlayBinding).loadingView.setLoading(true)
            TicketValidationViewModel.validate(this, purchaseId, purchaseToken, signature).observe(this, Observer { result ->
                // The answer ends the loading: the ticket shows in its place, or the error screen
                // follows.
                (binding as LoadingOverlayBinding).loadingView.setLoading(false)
                if (result is Success<*>) {
                    handleValidationResult(result.data as ValidationResponse)
                } else {
                    (result as? ApiResult.ServerError)?.let { error ->
                        showErrorScreen(error.detail)
                    } ?: (result as ApiResult.NetworkError).error?.let { exception ->
                        showErrorScreen(exception.localizedMessage)
                    }
                }
            })
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending next-secret runnable; without this step it could still fire on the
        // main looper's handler after the activity is destroyed.
        pendingHideRunnable?.let(mainHandler::removeCallbacks)
    }

    private fun handleValidationResult(data: ValidationResponse) {
        val validationResponse = mobijego.decodeToValidationResponse(data)
        // Only the first matching branch runs. For example, alreadyValidated true, multiple
        // validations allowed and validLongTicket true matches neither refusal, so it falls
        // through to the ticket display.
        when  {
            BuildConfig.DEBUG -> {
                validationResponse.alreadyValidated = false
            }
            // Ticket is already validated and multiple validations are not allowed
            !validationResponse.allowedMultipleValidations && validationResponse.alreadyValidated -> {
                showErrorScreen("Ez a jegy már érvényesítve volt https://ticketgate.example érvényesítő kapu által!")
                return
            }
            // Ticket is already validated and is not a long-validity ticket
            validationResponse.alreadyValidated && !validationResponse.terminationNotifier.validLongTicket -> {
                showErrorScreen("Ez a jegy már érvényesítve volt https://ticketgate.example érvényesítő kapu által!")
                return
            }
        }
        // The launching intent, with its three extras, goes back as the result data.
        setResult(RESULT_OK, intent)
        // The ticket is drawn from the current secret. A next secret's runnable is posted with a
        // delay of validFrom minus the response timestamp: a timestamp of 12:00:00.000 and a
        // validFrom of 12:00:30.000 give 30000 ms, and a validFrom at or before the timestamp
        // makes it run on the next looper pass.
        showTicketFragment(validationResponse, data.secret.current)
        // The next secret takes the current one's place when its window opens, on the server's
        // clock: its validFrom is that far after the answer's timestamp.
        data.secret.next?.let { next ->
            pendingHideRunnable = NextSecretRunnable(this, validationResponse, next)
                .also { mainHandler.postDelayed(it, next.validFrom.time - data.secret.timestamp.time) }
        }
    }

    /**
     * Opens ErrorActivity with retry off and close-on-back behaviour, then finishes this activity
     * with RESULT_CANCELED and the same message as an extra, so the caller sees the same text; the
     * message may be null, for example when an exception has no localized message.
     */
    fun showErrorScreen(message: String? = null) {
        this@PublicTransportTicketValidationActivity.startActivity(
            Intent(this@PublicTransportTicketValidationActivity, ErrorActivity::class.java).apply {
                putExtra("title", getString(R.string.expired_ticket_error_title))
                putExtra("message", message)
                putExtra("retryEnabled", false)
                putExtra("backBehaviour", ErrorBackNavigationBehaviour.CLOSE_ACTIVITY)
            })
        setResult(RESULT_CANCELED, Intent().putExtra("message", message))
        finish()
    }

    /**
     * Replaces whatever sits in fragment_container_view, so a later call puts a new ticket in
     * place of the old one. Only the image comes from data; every other field, including the
     * secret timestamp, comes from response.
     */
    fun showTicketFragment(response: ValidationResponse, data: SecretData) {
        supportFragmentManager.beginTransaction().apply {
            // The label is productName alone unless validityInfo.fixGroupBased is set; then
            // productName "Daily" with purchaseGroupRowId 4 gives "Daily - 4" followed by the
            // passenger_suffix string. The identifier flag is true only for a non-null, non-empty
            // requiredIdentifiers list.
            replace(
                R.id.fragment_container_view, TicketValidationFragment.newInstance(
                    data.image,
                    response.alreadyValidated,
                    response.secret.timestamp.time,
                    response.product.stateAid,
                    !response.product.requiredIdentifiers.isNullOrEmpty(),
                    response.ownerIcon,
                    if (response.product.validityInfo.fixGroupBased) {
                        "${response.product.productName} - ${response.product.purchaseGroupRowId}${getString(R.string.passenger_suffix)}"
                    } else {
                        response.product.productName
                    }
                )
            )
            // commit only schedules the transaction, so the fragment is attached on a later
            // main-thread pass, not before this method returns.
            commit()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
