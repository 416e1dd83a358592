package results

import androidx.activity.result.ActivityResultCallback

/**
 * Result callback of a permission request: a granted result runs onGranted, a denied one
 * onDenied. kind only tells instances apart.
 */
class ActivityResultHandler(
    private val onGranted: () -> Any?,
    private val kind: Int,
    private val onDenied: () -> Any?,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) onGranted() else onDenied()
    }
}
