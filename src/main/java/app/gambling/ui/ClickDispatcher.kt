/*
 * Routes a click to one of many actions, chosen by the integer `kind` given at construction, so
 * one listener class can serve many unrelated screens and controls. Each branch casts `target` to
 * the type that action needs, so the pair must match or the click throws ClassCastException. Most
 * branches build a small listener around the target and forward the view to it, while a few do the
 * work inline: toggling an expanding card, clearing an input field, submitting a form, or
 * switching password visibility.
 */
package app.gambling.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.databinding.CameraScanBinding
import app.databinding.ExpandingCardBinding
import app.databinding.SwitchBinding
import app.input.FormSubmitter
import app.input.InputFieldController
import app.input.PasswordToggleController
import app.navigation.NavigationHelper
import app.ui.HeightAnimation
import app.ui.dialogs.InputDialogView
import com.google.android.material.datepicker.MaterialDatePicker
import hu.garvolio.mobiljegy.sdk.TicketValidationFragment
import hu.meldalio.shopping.R
import hu.meldalio.shopping.activities.CertificateExpiredActivity
import hu.meldalio.shopping.activities.HomeActivity
import hu.meldalio.shopping.activities.OptionsClickListener
import hu.meldalio.shopping.activities.StoreClickListener
import hu.meldalio.shopping.activities.ScannerActivity
import hu.meldalio.shopping.controls.CardLinkView
import hu.meldalio.shopping.controls.CardMenuView
import hu.meldalio.shopping.controls.DateNumberPickersDropdownView
import hu.meldalio.shopping.controls.ExpandingCardPropertyView
import hu.meldalio.shopping.controls.SwitchControlElement
import hu.meldalio.shopping.fragments.NetworkUnavailableFragment
import hu.meldalio.shopping.fragments.SuccessFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.gambling.rules.JokerRules
import hu.meldalio.shopping.utils.setTextbookKey
import hu.meldalio.shopping.views.gambling.JokerSelectorCardView
import java.util.Collections

// Click listener shared by many views; `kind` selects the action to run and `target` is the object it acts on.
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * The view is forwarded only to branches whose listeners take it; inline branches act on
     * `target` alone.
     */
    override fun onClick(view: View) {
        // Kinds 0 to 28 are matched explicitly; any other value, including negatives, reaches the
        // password-toggle branch.
        when (kind) {
            0 -> JokerDiceClickListener(target as JokerSelectorCardView).onClick(view)
            1 -> RandomNumbersClickListener(target as LottoGeneratorView).onClick(view)
            2 -> PlaceholderClickListener(target as NumberPlaceholderView).onClick(view)
            // Kinds 3, 4 and 5 are passed on with `kind` unchanged, so the receiving dispatcher
            // can tell them apart.
            3, 4, 5 -> B4.ClickDispatcher(kind, target).onClick(view)
            6 -> NumberGridDiceClickListener(target as NumberGridView).onClick(view)
            // These four kinds share one listener, which receives `kind` and the uncast target.
            7, 8, 9, 11 -> NumberRowDeleteClickListener(kind, target).onClick(view)
            10 -> TotoTicketDeleteClickListener(target as TotoTicketSummaryView).onClick(view)
            12 -> TotoRandomTipsClickListener(target as TotoSelectorView2).onClick(view)
            13 -> hu.garvolio.mobiljegy.sdk.TicketCloseClickListener(target as TicketValidationFragment).onClick(view)
            14 -> (target as MaterialDatePicker<*>).apply { k0() }
            15 -> StoreClickListener(target as CertificateExpiredActivity).onClick(view)
            16 -> OptionsClickListener(target as HomeActivity).onClick(view)
            17 -> hu.meldalio.shopping.activities.ScannerFlashToggleListener(target as ScannerActivity).onClick(view)
            18 -> hu.meldalio.shopping.controls.CardClickListener(target as CardLinkView).onClick(view)
            19 -> hu.meldalio.shopping.controls.CardClickListener(target as CardMenuView).onClick(view)
            // The dropdown's dialog is opened with the dropdown itself as the argument rather than
            // the clicked view.
            20 -> DateNumberPickersDropdownView.showDialog(target as DateNumberPickersDropdownView)
            // Collapsing animates the content from its current height down to 0; expanding first
            // measures the content at the parent's exact width with unbounded height to get its
            // full height, sets it to 1 px and visible, then animates. Both set the arrow's
            // accessibility key to the action the next tap will do, and both make the duration the
            // height in dp taken as milliseconds: 300 px at density 2.0 gives 150 ms.
            21 -> (target as ExpandingCardPropertyView).apply { if (expanded) { (_binding!! as ExpandingCardBinding).arrow.animate()?.rotation(0f); (_binding!! as ExpandingCardBinding).arrow.setTextbookKey(ContentDescription.EXPAND.textbookKey); expanded = false; (_binding!! as ExpandingCardBinding).content.apply { val initialHeight = measuredHeight; HeightAnimation(this, initialHeight, 0).apply { duration = (initialHeight / context.resources.displayMetrics.density).toLong() }.let { a -> startAnimation(a) } } } else { (_binding!! as ExpandingCardBinding).arrow.animate()?.rotation(180f); (_binding!! as ExpandingCardBinding).arrow.setTextbookKey(ContentDescription.COLLAPSE.textbookKey); expanded = true; (_binding!! as ExpandingCardBinding).content.apply { measure(View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)); measuredHeight.also { targetHeight -> layoutParams.height = 1; visibility = View.VISIBLE; HeightAnimation(this, targetHeight, 1).apply { duration = (targetHeight / context.resources.displayMetrics.density).toLong() }.let { a -> startAnimation(a) } } } } }
            22 -> hu.meldalio.shopping.controls.AdditionalInfoToggleListener(target as SwitchControlElement).onClick(view)
            23 -> app.ui.dialogs.InputDialogCloseClickListener(target as InputDialogView).onClick(view)
            // Kind 24 is forwarded the same way as kinds 3 to 5.
            24 -> B4.ClickDispatcher(kind, target).onClick(view)
            // Navigation uses the NavController found from the fragment, not from the clicked
            // view.
            25 -> NavigationHelper.navigateTo(R.id.HomeFragment, (target as NetworkUnavailableFragment).findNavController())
            26 -> app.navargs.SuccessFragmentClickListener(target as SuccessFragment).onClick(view)
            // Nothing happens if `input` is null; otherwise the text is cleared before reset()
            // runs.
            27 -> (target as InputFieldController).apply { input?.let { it.text?.clear(); reset() } }
            28 -> (target as FormSubmitter).submit()
            else -> (target as PasswordToggleController).apply {
                // Without an edit text the toggle does nothing, and updateToggleState is skipped
                // too.
                editText?.let { field ->
                    val selectionEnd = field.selectionEnd
                    // Switch between hidden and visible text, keeping the cursor where it was
                    field.transformationMethod = if (field.transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod.getInstance()
                    // selectionEnd is -1 when the field has no selection, and setSelection would
                    // reject a negative index, so the cursor is restored only when there was one.
                    if (selectionEnd >= 0) field.setSelection(selectionEnd)
                    // Runs after the transformation changes, so the toggle shows the field's new
                    // hidden or visible state.
                    updateToggleState()
                }
            }
        }
    }
}
