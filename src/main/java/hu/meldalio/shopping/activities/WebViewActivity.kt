/*
 * Hosts the web view navigation graph, passing it the title and content that navArgs reads from
 * the extras of the intent that started this activity.
 */
package hu.meldalio.shopping.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.navArgs
import app.base.BaseActivity
import app.databinding.FragmentHostBinding
import hu.meldalio.shopping.R
import app.navargs.WebViewFragmentArgs

class WebViewActivity : BaseActivity() {

    /**
     * navArgs reads the intent extras lazily, on first access in onCreate, so the launching
     * intent's extras must match the arguments of WebViewFragmentArgs.
     */
    private val args by navArgs<WebViewFragmentArgs>()

    override fun inflateBinding(inflater: LayoutInflater) = FragmentHostBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Open the web view graph with the title and content passed to this activity
        (binding as FragmentHostBinding).fragmentContainer.navigateWithArguments(
            R.xml.nav_webview,
            "title" to BaseActivity.wrapEvent(args.title),
            "content" to BaseActivity.wrapEvent(args.content),
        )
    }
}
