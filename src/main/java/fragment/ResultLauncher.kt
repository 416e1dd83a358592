package fragment

import androidx.activity.result.ActivityResultLauncher

/**
 * Starts a request registered for an activity result (s1.r); the answer goes to the callbacks it
 * was registered with.
 */
class ResultLauncher<I>(private val launcher: ActivityResultLauncher<I>) {
    fun launch(input: I) {
        launcher.launch(input)
    }
}
