/*
 * Base class for fragments that may show a rating prompt when their view is created. The prompt
 * appears only when all three AppPrefs checks pass: "ratingSent" is false, the stored
 * "ratingSkipped" time is at least 14 days old or absent, and "transactionSucceeded" is true. Send
 * is wired to RatingSendAction, and both dismiss buttons to one shared RatingSkipAction, each
 * bound to this fragment. Subclasses supply initViews.
 */
package hu.meldalio.shopping.fragments.common

import app.ui.support.RatingSendAction
import app.ui.support.RatingSkipAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.ui.dialogs.DialogDismissClickListener
import app.ui.dialogs.RatingDialogView
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.RatingViewModel
import app.ui.dialogs.RatingSendClickListener
import org.joda.time.LocalDateTime
import app.support.AppPrefs

abstract class RatingFragment<VM : ViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {

    private val viewModel: RatingViewModel by viewModels()

    /** The rating prompt's view model, for its send and skip actions. */
    val ratingViewModel: RatingViewModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // creates the view model before the rating prompt checks
        viewModel
        val ratingSent = AppPrefs.getBoolean("ratingSent")

        if (!ratingSent) {
            val ratingSkipped = AppPrefs.getString("ratingSkipped")?.let { LocalDateTime.parse(it) }
            // A missing skip time yields 0, which passes. A skip on day 0 becomes day 14 after
            // plusDays, so the prompt returns once the current time reaches or passes that point.
            if ((ratingSkipped?.plusDays(14)?.compareTo(LocalDateTime()) ?: 0) <= 0) {
                val transactionSucceeded = AppPrefs.getBoolean("transactionSucceeded")
                if (transactionSucceeded) {
                    val dialog = RatingDialogView(requireContext())
                    dialog.binding.sendNowText.setOnClickListener(RatingSendClickListener(RatingSendAction(this), dialog))
                    val ratingDialogDismissAction = RatingSkipAction(this)
                    // "Later" and the close icon share one skip action, and indexes 0 and 1 tell
                    // the two sources apart.
                    dialog.binding.laterText.setOnClickListener(DialogDismissClickListener(ratingDialogDismissAction, dialog, 0))
                    dialog.binding.closeImage.setOnClickListener(DialogDismissClickListener(ratingDialogDismissAction, dialog, 1))
                    dialog.showDialog()
                }
            }
        }
    }

    /**
     * Subclasses implement initViews; this class never calls it.
     */
    abstract fun initViews()
}
