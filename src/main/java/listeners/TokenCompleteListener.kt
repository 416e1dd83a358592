package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import hu.meldalio.shopping.repositories.LoginRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the messaging token the dashboard asks for and sends it to the backend, as a new token
 * is sent when it arrives. A failed task sends nothing. kind only tells instances apart.
 */
class TokenCompleteListener(private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val token = task.result ?: return
        CoroutineScope(Dispatchers.IO).launch { LoginRepository.setPushToken(token) }
    }
}
