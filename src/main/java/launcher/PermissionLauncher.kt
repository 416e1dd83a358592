package launcher

import androidx.activity.result.ActivityResultLauncher

/**
 * Asks Android for one permission; the answer goes to the callbacks it was registered with
 * (s1.s).
 */
class PermissionLauncher(private val launcher: ActivityResultLauncher<String>) {
    fun launch(permission: String) {
        launcher.launch(permission)
    }
}
