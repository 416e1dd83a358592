/*
 * Lets the user type a number and send it with the clickable hint text, after choosing a language
 * on first use. onCreate applies a saved language to the resources before any view exists.
 * onViewCreated shows a language dialog while no choice is recorded, then keeps the hint text
 * disabled until the input holds more than eight digits. The error handlers re-enable the hint
 * text, and a few server codes get their own d_2.G call instead of the base handling.
 */
package hu.meldalio.shopping.fragments.login

import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bumptech.glide.d_2
import app.databinding.RadioFormBinding
import app.databinding.TextInputBinding
import app.ui.dialogs.LanguageSelectorView
import hu.meldalio.shopping.controls.RadioGroupControl
import hu.meldalio.shopping.controls.TextInputView
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.Language
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.LoginViewModel
import java.util.Locale
import app.support.AppPrefs
import app.ui.HighlightItemView
import app.login.PhoneNumberClickListener
import app.login.LanguageConfirmClickListener
import app.login.LanguageRadioCallback
import app.login.LanguageSelectedAction
import androidx.viewbinding.ViewBindings

class InputPhoneNumberFragment :
    BaseFragment<LoginViewModel, TextInputBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is inflated, so strings loaded afterwards resolve in the saved
        // language; with no saved "lang" the device locale is kept.
        AppPrefs.getString("lang")?.let { lang ->
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until a language has been chosen, ask for one in a dialog
        if (!AppPrefs.getBoolean("langAlreadySelected")) {
            val hostActivity = parentActivity
            val selectorView = LanguageSelectorView(hostActivity)
            val dialog = AlertDialog.Builder(hostActivity, 2132017450).setView(selectorView).create()
            // ColorDrawable(0) is fully transparent, so the window adds no background around the
            // selector view.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            selectorView.dialog = dialog
            val inflater = LayoutInflater.from(hostActivity)
            // The parent is passed only for layout params; addView below does the actual
            // attaching.
            val content = inflater.inflate(2131558477, selectorView, false)
            selectorView.addView(content)
            // Same lookup pattern as createBinding: five views must exist, but only the confirm
            // text and radio group are kept in RadioFormBinding, and the first missing one is
            // reported by name.
            run {
                var id = 2131362620
                if ((ViewBindings.findChildViewById(content, 2131362620) as TextView?) != null) {
                    id = 2131362710
                    val confirmText = ViewBindings.findChildViewById(content, 2131362710) as TextView?
                    if (confirmText != null) {
                        id = 2131362779
                        val languageGroup = ViewBindings.findChildViewById(content, 2131362779) as RadioGroupControl?
                        if (languageGroup != null) {
                            id = 2131363146
                            if ((ViewBindings.findChildViewById(content, 2131363146) as TextView?) != null) {
                                id = 2131363236
                                if ((ViewBindings.findChildViewById(content, 2131363236) as TextView?) != null) {
                                    selectorView._binding = RadioFormBinding(content as FrameLayout, confirmText, languageGroup)
                                    // Starting value, so the selection made below falls on
                                    // HUNGARIAN's row.
                                    selectorView.language = Language.HUNGARIAN
                                    // The choice saves the language under "lang" and restarts
                                    // LoginActivity in it.
                                    val onLanguageSelected = LanguageSelectedAction(this)
                                    (selectorView._binding!! as RadioFormBinding).titleText.setOnClickListener(LanguageConfirmClickListener(onLanguageSelected, selectorView))
                                    dialog.show()
                                    // One row per Language constant in declaration order, so row i
                                    // stands for Language.values()[i]; if HUNGARIAN were the third
                                    // constant, button 2 would be selected.
                                    for (language in Language.values()) {
                                        val item = HighlightItemView(selectorView.context)
                                        item.setText(language.displayedName)
                                        item.setHighlightCheckedText(true)
                                        (selectorView._binding!! as RadioFormBinding).radioGroup.addView(item)
                                    }
                                    val groupBinding = selectorView._binding!! as RadioFormBinding
                                    groupBinding.radioGroup.setSelectedButton(
                                        Language.values().indexOf(selectorView.language)
                                    )
                                    (selectorView._binding!! as RadioFormBinding).radioGroup.setOnCheckedChangeListener(LanguageRadioCallback(selectorView))
                                    // Leaves only the run block; setup of the input below still
                                    // runs.
                                    return@run
                                }
                            }
                        }
                    }
                }
                val resourceName = content.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }

        // Disabled until the input listener below sees an acceptable number.
        binding.hintText.isEnabled = false
        binding.hintText.setOnClickListener {
            PhoneNumberClickListener(this).onClick(it)
        }

        // Re-evaluated on each change: "123456789" has nine digits and enables the hint text,
        // "12345678" is too short, and "+36123456789" fails on the '+'. Empty text passes isDigit
        // because all() is true on an empty sequence, but it fails the length test.
        binding.inputView.addOnTextChangedListener { text ->
            binding.hintText.isEnabled = isDigit(text) && text.length > 8
        }

    }

    /**
     * True when every character of the text is one of the digits 0 to 9.
     */
    private fun isDigit(text: CharSequence) = text.all { it in '0'..'9' }

    /**
     * Inflates the layout and requires four views, keeping only the input view and hint text in
     * TextInputBinding; the first missing id is reported by resource name.
     */
    override fun createBinding(group: ViewGroup?): TextInputBinding {
        val view = layoutInflater.inflate(2131558512, group, false)
        // Tracks the id being looked up so a missing view can be reported by name
        var id = 2131362427
        if ((ViewBindings.findChildViewById(view, 2131362427) as TextView?) != null) {
            id = 2131362900
            val inputView = ViewBindings.findChildViewById(view, 2131362900) as TextInputView?
            if (inputView != null) {
                id = 2131363147
                val hintText = ViewBindings.findChildViewById(view, 2131363147) as TextView?
                if (hintText != null) {
                    id = 2131363236
                    if ((ViewBindings.findChildViewById(view, 2131363236) as TextView?) != null) {
                        // The cast assumes the root is a FrameLayout; any other root type throws
                        // ClassCastException.
                        return TextInputBinding(view as FrameLayout, inputView, hintText)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onNetworkError(error: ApiResult.NetworkError) {
        super.onNetworkError(error)
        // Re-enabled after the base handling of a failed request, so the hint text can be tapped
        // again.
        binding.hintText.isEnabled = true
    }

    override fun handleServerError(error: ApiResult.ServerError) {
        binding.hintText.isEnabled = true
        // The hint text is re-enabled for every code first. Codes 164 and 601, 701 and 702 get
        // their own string ids here and skip the base handler; all other codes go to it.
        when (error.code) {
            164 -> d_2.G(2131951852, this)
            601, 701, 702 -> d_2.G(2131951899, this)
            else -> super.handleServerError(error)
        }
    }
}
