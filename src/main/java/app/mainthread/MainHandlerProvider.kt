/*
 * Makes Handlers on a given looper whose messages are asynchronous and keeps one result of a_2
 * built from such a Handler on the main looper, which is null if building it throws. Below Android
 * P the hidden three-argument constructor is used, from P on Handler.createAsync.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.a_2

object MainHandlerProvider {
	@Volatile
	private var choreographer: Choreographer? = null
	private val dispatcher = try {
		a_2(createHandler(Looper.getMainLooper()), false)
	} catch (e: Throwable) {
		null
	}

	@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
	fun createHandler(looper: Looper): Handler {
		// The hidden constructor's last argument true marks the Handler async; if the constructor
		// is missing, a plain synchronous Handler is returned.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			try {
				val constructor = Handler::class.java.getDeclaredConstructor(
					Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
				)
				return constructor.newInstance(looper, null, true)
			} catch (_: NoSuchMethodException) {
			}

			return Handler(looper)
		}

		// createAsync is a public static method from P on, called reflectively here.
		val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
		return createAsync.invoke(null, looper) as Handler
	}
}
