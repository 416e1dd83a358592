/*
 * Shows a ticket code, passed in through navigation arguments, as an Aztec barcode inside a bottom
 * sheet dialog. FLAG_SECURE is set on the dialog window both in onViewCreated and in
 * registerDialogListeners, which keeps its contents out of screenshots and non-secure displays.
 * The binding checks three required child views in order and keeps the root and the image view
 * that the barcode bitmap is drawn into.
 */
package hu.meldalio.shopping.fragments.transport

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.LinearIconBinding
import transport.TransportTicketQrArgs
import de.markusfisch.android.zxingcpp.ZxingCpp
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.BottomSheetDialogToolbar
import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel
import androidx.viewbinding.ViewBindings

class TransportTicketQrFragment :
    BaseBottomSheetDialogFragment<PublicTransportViewModel, LinearIconBinding>() {
    val secureScreen = true
    val navArgs by navArgs<TransportTicketQrArgs>()
    private val viewModel by activityViewModels<PublicTransportViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before super, and the safe calls skip it when there is no dialog or window
        // yet. registerDialogListeners sets the same flag again.
        bottomSheetDialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onViewCreated(view, savedInstanceState)

        val barcode = navArgs.code

        // Any exception thrown while encoding is only printed, and the image view then keeps
        // whatever it already showed.
        try {
            val context = context
            // Without an attached context the colors can't be resolved, so no barcode is drawn.
            if (context != null) {
                // The bitmap is rendered at a fixed 500 by 500 pixels, whatever the screen size.
                val bitmap =
                    ZxingCpp.encodeAsBitmap(
                        barcode,
                        ZxingCpp.BarcodeFormat.AZTEC,
                        500, // Width
                        500, // Height
                        -1,
                        -1,
                        context.getColor(R.color.white),
                        context.getColor(R.color.otheTextColorBlack)
                    )

                binding.icon.setImageBitmap(bitmap)
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * missingId moves to each id before that id is looked up, so the exception names the first
     * view not found. The text view is required but is not kept in the binding.
     */
    override fun getViewBinding(container: ViewGroup?): LinearIconBinding {
        val view = layoutInflater.inflate(2131558497, container, false)
        // Id of the required child view checked last, reported if it is missing
        var missingId = 2131362061
        if (ViewBindings.findChildViewById<BottomSheetDialogToolbar>(view, 2131362061) != null) {
            missingId = 2131362954
            val icon = ViewBindings.findChildViewById<ImageView>(view, 2131362954)
            if (icon != null) {
                missingId = 2131362955
                if (ViewBindings.findChildViewById<TextView>(view, 2131362955) != null) {
                    return LinearIconBinding(view as LinearLayout, icon)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Returns the constant secureScreen, so this is always true.
     */
    override fun isBackEnabled() = secureScreen

    override fun registerDialogListeners(dialog: Dialog) {
        bottomSheetDialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.registerDialogListeners(dialog)
    }
}
