package hu.meldalio.shopping.controls

import android.view.View
import app.databinding.SwitchBinding

/**
 * The info button of a switch row (kind 22 of app.gambling.ui.ClickDispatcher, which delegates
 * here): shows or hides the row's additional text.
 */
class AdditionalInfoToggleListener(val target: SwitchControlElement) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as SwitchControlElement).apply { (_binding!! as SwitchBinding).additionalInfo.visibility = if ((_binding!! as SwitchBinding).additionalInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
    }
}
