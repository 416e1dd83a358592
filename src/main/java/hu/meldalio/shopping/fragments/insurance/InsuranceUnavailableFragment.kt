/*
 * Shows a scrolling text screen for when insurance is unavailable, hiding its text view whenever
 * the app language is English.
 */
package hu.meldalio.shopping.fragments.insurance

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.databinding.ScrollTextBinding2
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.Language
import hu.meldalio.shopping.viewmodels.InsuranceViewModel
import app.support.AppPrefs

class InsuranceUnavailableFragment : BaseFragment<InsuranceViewModel, ScrollTextBinding2>() {

    private val viewModel: InsuranceViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once, so a language change made elsewhere takes
        // effect on return.
        binding.textView.isVisible = AppPrefs.getLanguage() != Language.ENGLISH
    }

    override fun createBinding(parent: ViewGroup?): ScrollTextBinding2 {
        return ScrollTextBinding2.inflate(layoutInflater, parent, false)
    }

}
