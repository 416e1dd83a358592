/*
 * Switches the scanner camera's torch between off and torch mode, and flips the toggle.
 */
package hu.meldalio.shopping.activities

import android.hardware.Camera
import android.view.View
import android.widget.Toast
import app.databinding.CameraScanBinding
import hu.meldalio.shopping.R

/** The scanner's torch toggle (kind 17 of ClickDispatcher, which delegates here). */
class ScannerFlashToggleListener(private val target: ScannerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        target.apply activity@{
            (binding as CameraScanBinding).apply {
                // The new checked state is taken before the camera is touched, so the toggle flips
                // even with no camera or when setting the parameters fails.
                val newState = !flashToggle.isChecked
                cameraView.camera?.let { camera ->
                    camera.parameters?.let { p ->
                        p.flashMode = if (p.flashMode == Camera.Parameters.FLASH_MODE_OFF) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                        // If the camera rejects the parameters, a toast shows the exception's
                        // message, or the flashlight failure text when that message is null.
                        try { camera.parameters = p } catch (e: RuntimeException) { Toast.makeText(this@activity, e.message ?: getString(R.string.snack_failed_flashlight), Toast.LENGTH_SHORT).show() }
                    }
                }
                flashToggle.isChecked = newState
            }
        }
    }
}
