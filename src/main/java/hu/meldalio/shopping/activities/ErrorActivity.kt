/*
 * Shows an error screen by loading the nav_error graph into the fragment container and handing it
 * the title, message, retry flag and back behaviour from this activity's navigation arguments,
 * each wrapped by BaseActivity.wrapEvent.
 */
package hu.meldalio.shopping.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.navArgs
import app.base.BaseActivity
import app.databinding.FragmentContainerBinding
import app.navargs.ErrorFragmentArgs
import hu.meldalio.shopping.R

class ErrorActivity : BaseActivity() {
	/**
	 * navArgs reads these lazily from the launching intent's extras.
	 */
	val args: ErrorFragmentArgs by navArgs()

	override fun inflateBinding(inflater: LayoutInflater) =
		FragmentContainerBinding.inflate(inflater)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		(binding as FragmentContainerBinding).fragmentContainer.navigateWithArguments(
			R.xml.nav_error,

			"title" to BaseActivity.wrapEvent(args.title),
			"message" to BaseActivity.wrapEvent(args.message),
			"retryEnabled" to BaseActivity.wrapEvent(args.retryEnabled),
			"backBehaviour" to BaseActivity.wrapEvent(args.backBehaviour)
		)
	}
}
