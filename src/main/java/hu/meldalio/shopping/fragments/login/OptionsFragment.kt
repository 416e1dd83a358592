/*
 * Settings screen that loads saved options when it resumes and stores the switch states when it
 * pauses. On resume the first switch is set from the "biometric" preference, the content is
 * swapped for a loading view, and viewModel.settings is observed. On pause six switches are packed
 * into AppSettings and passed to addSettings. onViewCreated wires the row click listeners by
 * numeric index and hides or shows the biometrics switch from the canAuthenticate(15) result,
 * which onBiometricsClicked checks again when it runs.
 */
package hu.meldalio.shopping.fragments.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import app.databinding.SettingsBinding
import app.ui.dialogs.ConfirmDialogClosedAction
import app.login.NotificationSwitchCallback
import app.login.OptionsCallback
import app.login.OptionsClickListener
import app.support.AppPrefs
import app.ui.dialogs.ConfirmDialog
import androidx.biometric.BiometricManager as IncludedLayouts
import hu.meldalio.shopping.R
import hu.meldalio.shopping.activities.BiometricsActivity
import hu.meldalio.shopping.controls.SwitchControlElement
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.AppSettings
import hu.meldalio.shopping.viewmodels.OptionsViewModel

class OptionsFragment : BaseFragment<OptionsViewModel, SettingsBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so it is kept across configuration changes of this
     * fragment and is not shared with the activity.
     */
    val viewModel by viewModels<OptionsViewModel>()
    override fun onPause() {
        // Saves the current switch states before leaving the screen
        val settings = AppSettings(
            hvValidityEnd = binding.switchSecond.isChecked,
            parkingEnd = binding.switchSixth.isChecked,
            lotto5Notif = binding.switchThird.isChecked,
            lotto6Notif = binding.switchFourth.isChecked,
            lotto7Notif = binding.switchFifth.isChecked,
            productExpired = binding.switchSeventh.isChecked
        )
        // The save is observed with viewLifecycleOwner and registered before super.onPause(),
        // while the view and binding still exist.
        viewModel.addSettings(settings).observe(viewLifecycleOwner, OptionsCallback(this, 1))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val gson = AppPrefs.gson
        val isAllowed = AppPrefs.getBoolean("biometric")
        // The biometric switch comes from AppPrefs, not from the saved AppSettings, and the
        // biometric flag is not part of what onPause saves.
        binding.switchFirst.isChecked = isAllowed
        // Hiding the content and turning on loading happens on every resume, not only the first,
        // so each return to the screen starts from the loading state before the settings are
        // observed again.
        binding.scrollView.visibility = View.GONE
        binding.loadingView.setLoading(true)
        viewModel.settings.observe(viewLifecycleOwner, OptionsCallback(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.groupSecond.setClickListener(OptionsClickListener(this, 5))
        // switchFirst gets two listeners: a switch-clicked callback here and a row click listener
        // below, each with its own index.
        binding.switchFirst.setOnSwitchClickedListener(OptionsCallback(this, 7))
        // The biometrics switch is only shown for the results 0 and 11
        if (IncludedLayouts.from(requireContext()).canAuthenticate(15) in listOf(
                0, 11
            )
        ) binding.switchFirst.visibility = View.VISIBLE else binding.switchFirst.visibility = View.GONE
        binding.switchFirst.setClickListener(OptionsClickListener(this, 10))
        binding.groupSixth.setClickListener(OptionsClickListener(this, 11))
        binding.footerText.text = getString(R.string.app_version, "9.3.2")
        binding.groupTenth.setClickListener(OptionsClickListener(this, 12))
        binding.groupNinth.setClickListener(OptionsClickListener(this, 0))
        binding.groupThird.setClickListener(OptionsClickListener(this, 1))
        binding.groupSeventh.setClickListener(OptionsClickListener(this, 2))
        binding.groupFourth.setClickListener(OptionsClickListener(this, 3))
        binding.groupTwelfth.setClickListener(OptionsClickListener(this, 4))
        binding.groupFirst.setClickListener(OptionsClickListener(this, 6))
        binding.groupFifth.setClickListener(OptionsClickListener(this, 7))
        binding.groupEighth.setClickListener(OptionsClickListener(this, 8))
        binding.groupEleventh.setClickListener(OptionsClickListener(this, 9))
    }

    override fun createBinding(container: ViewGroup?): SettingsBinding =
        SettingsBinding.inflate(layoutInflater, container, false)

    fun bindSwitch(switch: SwitchControlElement, isChecked: Boolean?) {
        // A null value, meaning no stored setting, shows the switch as off.
        switch.isChecked = isChecked ?: false
        // Below API 33 no switch listener is attached here, so the switch keeps any listener set
        // earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            switch.setOnSwitchClickedListener(NotificationSwitchCallback(this, switch))
        }
    }

    fun onBiometricsClicked() {
        // 0 opens the biometrics screen directly, 11 asks for confirmation first
        when (IncludedLayouts.from(requireContext()).canAuthenticate(15)) {
            0 -> startActivity(Intent(context, BiometricsActivity::class.java))
            11 -> ConfirmDialog(
                requireContext(), getString(R.string.setting_change_info_title), getString(
                    R.string.setting_change_info_text
                )
            ).apply {
                setPositiveButton(getString(R.string.action_myphone), OptionsCallback(this@OptionsFragment, 3))
                setNegativeButton(getString(R.string.action_cancel), ConfirmDialogClosedAction())
                // With cancel disabled, back presses and outside taps do not close the dialog, so
                // one of the two buttons must be chosen.
                dialog.setCancelable(false)
            }.showDialog()
        }
    }
}
