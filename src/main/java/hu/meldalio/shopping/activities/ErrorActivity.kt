package hu.meldalio.shopping.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.navArgs
import app.base.BaseActivity
import app.databinding.FragmentContainerBinding
import app.navargs.ErrorFragmentArgs
import hu.meldalio.shopping.R

class ErrorActivity : BaseActivity<FragmentContainerBinding>() {
	/**
	 * navArgs reads intent extras lazily and throws if the activity started without extras.
	 */
	val args: ErrorFragmentArgs by navArgs()

	override fun inflateBinding(inflater: LayoutInflater) =
		FragmentContainerBinding.inflate(inflater)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Arguments are forwarded under these keys, so they must match the target destination's
		// argument names.
		binding.fragmentContainer.navigateWithArguments(
			R.id.navigateError,

			"title" to args.title.wrapEvent(),
			"message" to args.message.wrapEvent(),
			"retryEnabled" to args.retryEnabled.wrapEvent(),
			"backBehaviour" to args.backBehaviour.wrapEvent()
		)
	}
}
