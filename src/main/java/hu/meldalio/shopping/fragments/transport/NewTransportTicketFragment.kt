/*
 * Shows the purchase form for a transport ticket product, using an activity-scoped view model that
 * other screens in the same activity share. If the view model holds a city id, the form is hidden
 * behind a loading view and the product is fetched, with the result handled by a
 * NewTicketFragmentHandler wrapped in DelegatingCallback. Otherwise the product already in the
 * view model is bound at once. bindProduct fills the ticket view, picks a validity picker from the
 * product's validity info, wires the identifier dropdown, text input, switch and purchase buttons,
 * and observes quantity and canPurchase. Server and network errors both open the same purchase
 * error dialog.
 */
package hu.meldalio.shopping.fragments.transport

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import app.base.DelegatingCallback
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.d_2
import app.databinding.TextInputBinding as TextInputBinding2
import app.databinding.TransportFormBinding
import app.ui.dialogs.MessageDialogView
import dropdown.DropdownClickListener
import hu.meldalio.shopping.R
import hu.meldalio.shopping.controls.DatePickerDropdownView
import hu.meldalio.shopping.controls.DateTimePickerDropdownView
import hu.meldalio.shopping.controls.SimpleDropdownView
import hu.meldalio.shopping.controls.SwitchControlElement
import hu.meldalio.shopping.controls.TextInputView
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.transport.Product
import hu.meldalio.shopping.models.transport.ValidityInfo
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel
import hu.meldalio.shopping.views.BackgroundCardView
import hu.meldalio.shopping.views.BottomControlView
import hu.meldalio.shopping.views.LoadingView
import hu.meldalio.shopping.views.transport.ProductPeriodDropdownView
import hu.meldalio.shopping.views.transport.TransportTicketItemView
import java.util.Calendar
import layouts.DividerBinding as DialogBuilder
import tasks.DeferredTask
import app.transport.tickets.KeyboardVisibilityListener
import app.transport.tickets.NewTicketFragmentHandler
import app.transport.tickets.PrimaryButtonListener
import app.transport.tickets.PurchaseQuantityClickListener
import app.transport.tickets.RequiredIdentifierSelectedHandler
import app.transport.tickets.QuantityPriceCallback

class NewTransportTicketFragment :
        BaseFragment<NewTransportTicketViewModel, TransportFormBinding>() {

    /**
     * Main-thread handler, created in onViewCreated. onResume posts to it, so onViewCreated must
     * run first, or the lateinit access throws.
     */
    lateinit var handler: Handler
    /**
     * activityViewModels scopes the view model to the hosting activity. Values such as cityId,
     * validFrom, quantity and requiredIdentifier therefore outlive this fragment's view and are
     * seen by other fragments of that activity.
     */
    private val viewModelDelegate = activityViewModels<NewTransportTicketViewModel>()
    /**
     * Set only by bindProduct once a non-null product arrives. It stays null before that, and also
     * when bindProduct is given null.
     */
    var product: Product? = null

    /**
     * One instance is kept so that removeCallbacks in onPause finds the same Runnable that
     * onResume posted.
     */
    private val scheduledTask = DeferredTask(4, this)

    fun getViewModel(): NewTransportTicketViewModel = viewModelDelegate.value

    override fun onResume() {
        super.onResume()

        // The task is posted again on every resume. It is cancelled on pause, so a post still
        // pending does not run while the fragment is paused.
        handler.post(scheduledTask)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(scheduledTask)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler is created before the early return below, so onResume can post to it on both
        // paths.
        handler = Handler(Looper.getMainLooper())

        val cityId = getViewModel().cityId

        // The product is loaded first; the form is bound once it arrives
        if (cityId != null) {
            // In this branch the form stays hidden with the loader running until the fetched
            // product is handled.
            binding!!.loadingView.setLoading(true)
            binding!!.formLayout.isVisible = false
            getViewModel().getProductFromPurchase(cityId).observe(viewLifecycleOwner, DelegatingCallback(NewTicketFragmentHandler(this, 5), 25))
            // Returning here skips the d_2 call and the keyboard listener registration below, so
            // neither is set up on the city-id path.
            return
        }

        val vmProduct = getViewModel().product

        // With no product in the view model nothing is bound, and the views keep their inflated
        // state.
        if (vmProduct != null) {
            bindProduct(vmProduct)
        }

        d_2.a(binding!!.frameContainer, binding!!.secondBottomControl)

        // The activity's content view, whose global layout changes feed
        // KeyboardVisibilityListener.
        val activityView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)!!
        val keyboardListener = KeyboardVisibilityListener(this, activityView)
        activityView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        // The activity's view outlives this fragment's view. The listener is removed when the view
        // lifecycle is destroyed, so it stops referring to the fragment after its view is gone.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                activityView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
            }
        })
    }

    /**
     * Fills the whole form from one product. Each call adds more observers and listeners tied to
     * viewLifecycleOwner, so it is meant to run once per view.
     */
    fun bindProduct(currentProduct: Product?) {

        // A null product shows a blocking error dialog and returns early. The product field and
        // the loading and form visibility are left unchanged.
        currentProduct ?: run {
            val errorDialog = MessageDialogView(
                requireContext(),
                getString(R.string.product_data_error_bind_title),
                getString(R.string.product_data_error_bind_message)
            )
            errorDialog.setActionButton(getString(R.string.product_data_error_button_content), NewTicketFragmentHandler(this, 1))
            // Not cancelable, so the action button is the only way out of the dialog.
            errorDialog.dialog.setCancelable(false)
            errorDialog.showDialog()

            return
        }

        product = currentProduct

        binding!!.loadingView.setLoading(false)
        binding!!.formLayout.isVisible = true

        binding!!.ticketItem.bindProduct(currentProduct)
        // Example: BY_VALIDATION with fixGroupBased false shows the card. Setting fixGroupBased to
        // true, or using any other start type, hides it.
        binding!!.backgroundCard.isVisible = !currentProduct.validityInfo.fixGroupBased && currentProduct.validityInfo.validityStartType == ValidityInfo.ValidityStartType.BY_VALIDATION

        // Observing through viewLifecycleOwner detaches the price observer when the view is
        // destroyed, which avoids updates to views that no longer exist.
        getViewModel().quantity.observe(viewLifecycleOwner, Observer(QuantityPriceCallback(this, currentProduct)))

        // The leading and trailing icons share the listener class and differ only in its integer
        // argument.
        binding!!.leadingIcon.setOnClickListener(PurchaseQuantityClickListener(this, 0))
        binding!!.trailingIcon.setOnClickListener(PurchaseQuantityClickListener(this, 1))

        // detailsGroup is shown exactly when the background card's start-type condition fails,
        // apart from the fixGroupBased case.
        binding!!.detailsGroup.isVisible = currentProduct.validityInfo.validityStartType != ValidityInfo.ValidityStartType.BY_VALIDATION
        // The message is always filled with delayDuration, but it is only visible when the delay
        // is positive. A delay of 0 hides it.
        binding!!.errorText.text = context?.getString(R.string.product_data_error_body_content, currentProduct.delayDuration)
        binding!!.errorText.isVisible = currentProduct.delayDuration > 0

        if (currentProduct.validityInfo.hasEvalField) {
            val periods = currentProduct.productPeriods.periods

            // now is read once, so every period is compared against the same instant.
            val now = Calendar.getInstance().time

            // A period with a null marketableEnd uses now as its end, which passes the >= check,
            // so it is kept if marketable. Example: marketable with an end of yesterday is
            // dropped, and marketable with no end is kept.
            val marketable = periods.filter { it.marketable && (it.marketableEnd ?: now) >= now }

            binding!!.periodDropdown.apply {
                isVisible = true

                // The listener gets the filtered list, so only periods that can still be sold can
                // be picked.
                val periodClickListener = DropdownClickListener(this, marketable, NewTicketFragmentHandler(this@NewTransportTicketFragment, 6), 2)
                val dropdownBinding = _binding!! as TextInputBinding2
                dropdownBinding.iconImage.setOnClickListener(periodClickListener)
                // The field only opens the picker, it is never typed into
                dropdownBinding.inputView.editText.apply {
                    setFocusable(View.NOT_FOCUSABLE)
                    inputType = InputType.TYPE_NULL
                    setOnClickListener(periodClickListener)
                }
            }

            // An empty list still leaves the period dropdown visible, but a blocking dialog is
            // shown on top of it.
            if (marketable.isEmpty()) {
                val errorDialog = MessageDialogView(
                    requireContext(),
                    getString(R.string.product_data_error_bind_title),
                    getString(R.string.product_data_error_bind_message)
                )
                errorDialog.setActionButton(getString(R.string.product_data_error_button_content), NewTicketFragmentHandler(this, 3))
                errorDialog.dialog.setCancelable(false)
                errorDialog.showDialog()
            }
        } else {
            // The when is a statement, so any end type other than SYSDATE and END_OF_DAY shows no
            // date picker at all.
            when (currentProduct.validityInfo.validityEndType) {
                ValidityInfo.ValidityEndType.SYSDATE -> binding!!.dateTimeDropdown.apply {
                    isVisible = true

                    // Upper limit for the picker, handed to the click listener together with the
                    // child fragment manager.
                    val maxDate = currentProduct.validityInfo.getPresaleMaxDate()

                    val initialDate = Calendar.getInstance()
                    // Defaults to the current time, but a validFrom already stored in the view
                    // model takes precedence, so the earlier choice is shown again.
                    getViewModel().validFrom?.let { initialDate.time = it }

                    val fragmentManager = childFragmentManager
                    onDateSelected = NewTicketFragmentHandler(this@NewTransportTicketFragment, 9)
                    delayDuration = currentProduct.delayDuration
                    // selectedDate and the displayed text start from the same Calendar, so what is
                    // shown matches what is selected before the user picks anything.
                    selectedDate = initialDate
                    showDate(initialDate)

                    val dateTimeClickListener = DropdownClickListener(this, fragmentManager, maxDate, 4)
                    val dropdownBinding = _binding!! as TextInputBinding2
                    dropdownBinding.iconImage.setOnClickListener(dateTimeClickListener)
                    dropdownBinding.inputView.editText.apply {
                        setFocusable(View.NOT_FOCUSABLE)
                        inputType = InputType.TYPE_NULL
                        setOnClickListener(dateTimeClickListener)
                    }
                }

                ValidityInfo.ValidityEndType.END_OF_DAY -> binding!!.dateDropdown.apply {
                    isVisible = true

                    val maxDate = currentProduct.validityInfo.getPresaleMaxDate()

                    // Same default as the date-time branch: now, overridden by the stored
                    // validFrom.
                    val initialDate = Calendar.getInstance()
                    getViewModel().validFrom?.let { initialDate.time = it }

                    setupDateSelection(initialDate, maxDate, NewTicketFragmentHandler(this@NewTransportTicketFragment, 10))
                }
            }
        }

        // A null identifier list is treated as empty. This hides optionsGroup and leaves the
        // dropdown with no labels.
        val requiredIdentifiers = currentProduct.requiredIdentifiers ?: listOf()

        // Labels keep the order of requiredIdentifiers, so a label's index in the dropdown is the
        // index of its identifier.
        val labels = requiredIdentifiers.map { it.identifierName }
        binding!!.optionsGroup.isVisible = !labels.isEmpty()

        val selectedIdentifier = getViewModel().requiredIdentifier

        // The index is null when no identifier is stored. It is -1 when the stored id is not in
        // the product's list. Example: stored id 5 in a list of ids [3, 5] gives 1.
        val selectedIndex = selectedIdentifier?.identifierId
            ?.let { identifierId -> currentProduct.requiredIdentifiers?.indexOfFirst { identifierId == it.identifierId } }

        binding!!.simpleDropdown.apply {
            val identifierSelectedHandler = RequiredIdentifierSelectedHandler(currentProduct, this@NewTransportTicketFragment)

            if (selectedIndex != null) {
                // getOrNull turns -1 or any out-of-range index into null, so no text is restored
                // for an unknown identifier.
                val selectedLabel = labels.getOrNull(selectedIndex)
                if (selectedLabel != null) {
                    (_binding!! as TextInputBinding2).inputView.setText(selectedLabel.toString())
                }
            }

            val identifierClickListener = DropdownClickListener(this, labels, identifierSelectedHandler, 6)
            val dropdownBinding = _binding!! as TextInputBinding2
            dropdownBinding.iconImage.setOnClickListener(identifierClickListener)
            dropdownBinding.inputView.editText.apply {
                setFocusable(View.NOT_FOCUSABLE)
                inputType = InputType.TYPE_NULL
                setOnClickListener(identifierClickListener)
            }
        }

        // The saved value is restored before the text-change listener is added below, so restoring
        // it does not trigger that listener.
        getViewModel().requiredIdentifierValue?.let {
            binding!!.textInput.setText(it)
        }

        binding!!.textInput.setMaxCounter(30)
        binding!!.textInput.addOnTextChangedListener(NewTicketFragmentHandler(this, 8))

        binding!!.switchControl.apply {
            // A null flag counts as not available, which hides the switch.
            isVisible = currentProduct.autoRePurchaseAvailable ?: false

            // isVisible is read back right after it is set, so the switch is only configured when
            // the product allows automatic repurchase.
            if (isVisible) {
                show()
                // A missing confirmed value starts the switch unchecked.
                setChecked(getViewModel().confirmed ?: false)
                setOnSwitchClickedListener(NewTicketFragmentHandler(this@NewTransportTicketFragment, 7))
            }
        }

        getViewModel().canPurchase.observe(viewLifecycleOwner, DelegatingCallback(NewTicketFragmentHandler(this, 0), 25))

        // One listener instance serves both bottom controls, so a tap on either starts the same
        // purchase action.
        PrimaryButtonListener(2, this).let {
            binding!!.secondBottomControl.setPrimaryButtonClickedListener(it)
            binding!!.bottomControl.setPrimaryButtonClickedListener(it)
        }
        // bottomControl gets the listener but is hidden right away, so only secondBottomControl
        // can be seen here.
        binding!!.bottomControl.isVisible = false
    }

    /**
     * Inflates the layout and looks up each required view in turn. missingId is updated before
     * each lookup, so the first null exits the run block with missingId naming that view. Some
     * views are looked up only to check that they exist and are not passed to the binding.
     */
    override fun createBinding(container: ViewGroup): TransportFormBinding {
        val view = layoutInflater.inflate(R.layout.fragment_new_transport_ticket, container, false)
        var missingId = R.id.switch_control
        run {
            val switchControl = ViewBindings.findChildViewById<SwitchControlElement>(view, missingId) ?: return@run
            missingId = R.id.frame_container
            val frameContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.form_layout
            val formLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.details_group
            val detailsGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.options_card
            ViewBindings.findChildViewById<BackgroundCardView>(view, missingId) ?: return@run
            missingId = R.id.options_group
            val optionsGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.options_title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.text_input
            val textInput = ViewBindings.findChildViewById<TextInputView>(view, missingId) ?: return@run
            missingId = R.id.simple_dropdown
            val simpleDropdown = ViewBindings.findChildViewById<SimpleDropdownView>(view, missingId) ?: return@run
            missingId = R.id.loading_view
            val loadingView = ViewBindings.findChildViewById<LoadingView>(view, missingId) ?: return@run
            missingId = R.id.leading_icon
            val leadingIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.scroll_view
            ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The included layout is bound only to verify it
            DialogBuilder.bind(divider)
            missingId = R.id.trailing_icon
            val trailingIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.period_dropdown
            val periodDropdown = ViewBindings.findChildViewById<ProductPeriodDropdownView>(view, missingId) ?: return@run
            missingId = R.id.background_card
            val backgroundCard = ViewBindings.findChildViewById<BackgroundCardView>(view, missingId) ?: return@run
            missingId = R.id.background_card_title
            val backgroundCardTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.bottom_control
            val bottomControl = ViewBindings.findChildViewById<BottomControlView>(view, missingId) ?: return@run
            missingId = R.id.ticket_item
            val ticketItem = ViewBindings.findChildViewById<TransportTicketItemView>(view, missingId) ?: return@run
            missingId = R.id.second_bottom_control
            val secondBottomControl = ViewBindings.findChildViewById<BottomControlView>(view, missingId) ?: return@run
            missingId = R.id.validity_card
            ViewBindings.findChildViewById<BackgroundCardView>(view, missingId) ?: return@run
            missingId = R.id.date_time_dropdown
            val dateTimeDropdown = ViewBindings.findChildViewById<DateTimePickerDropdownView>(view, missingId) ?: return@run
            missingId = R.id.date_dropdown
            val dateDropdown = ViewBindings.findChildViewById<DatePickerDropdownView>(view, missingId) ?: return@run
            missingId = R.id.error_text
            val errorText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.validity_title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // Reached only when every lookup succeeded, and returns from createBinding itself, so
            // the throw below runs only on a missing view.
            return TransportFormBinding(
                view as ConstraintLayout,
                switchControl, frameContainer, formLayout, detailsGroup,
                optionsGroup, textInput, simpleDropdown, loadingView, leadingIcon,
                trailingIcon, periodDropdown, backgroundCard, backgroundCardTitle, bottomControl,
                ticketItem, secondBottomControl, dateTimeDropdown, dateDropdown, errorText
            )
        }
        // Turns the failing id into its resource name so the exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Maps the server error code to a message. Some codes share a string: 197 and 198, 7026 and
     * 7031, 7027 and 7032, and 7116 and 7117. Example: 7031 gives purchase_error_7026_7031, and an
     * unlisted code such as 500 falls to the generic purchase_error. The title is always the same.
     */
    override fun handleServerError(error: ApiResult.ServerError) {
        val title = getString(R.string.purchase_error_title)
        val message = when (error.code) {
            164 -> getString(R.string.purchase_error_164)
            503 -> getString(R.string.purchase_error_503)
            197, 198 -> getString(R.string.purchase_error_197_198)
            199 -> getString(R.string.purchase_error_wrong_pin_code)
            216 -> getString(R.string.purchase_error_216)
            804 -> getString(R.string.purchase_error_pin_entered_incorrectly)
            7013 -> getString(R.string.purchase_error_7013)
            7014 -> getString(R.string.purchase_error_7014)
            7015 -> getString(R.string.purchase_error_7015)
            7018 -> getString(R.string.purchase_error_7018)
            7023 -> getString(R.string.purchase_error_7023)
            7026, 7031 -> getString(R.string.purchase_error_7026_7031)
            7027, 7032 -> getString(R.string.purchase_error_7027_7032)
            7028 -> getString(R.string.purchase_error_7028)
            7029 -> getString(R.string.purchase_error_7029)
            7034 -> getString(R.string.purchase_error_7034)
            7035 -> getString(R.string.purchase_error_7035)
            7036 -> getString(R.string.purchase_error_7036)
            7101 -> getString(R.string.purchase_error_tse)
            7116, 7117 -> getString(R.string.purchase_error_7116_7117)
            7118 -> getString(R.string.purchase_error_7118)
            else -> getString(R.string.purchase_error)
        }

        val arguments = Bundle()
        arguments.putString("title", title)
        arguments.putString("message", message)

        // The title and message reach the error dialog as Bundle arguments under the keys "title"
        // and "message".
        findNavController().navigate(R.id.action_newTransportTicketFragment_to_purchaseErrorDialog, arguments)
    }

    /**
     * Opens the same dialog as server errors, but both keys are put with null values, so no title
     * or message text is supplied.
     */
    override fun onNetworkError(error: ApiResult.NetworkError) {

        val arguments = Bundle()
        arguments.putString("title", null)
        arguments.putString("message", null)

        findNavController().navigate(R.id.action_newTransportTicketFragment_to_purchaseErrorDialog, arguments)
    }
}
