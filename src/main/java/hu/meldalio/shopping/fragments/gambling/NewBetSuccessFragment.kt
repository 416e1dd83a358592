/*
 * Displays a text screen whose bottom button leads to the bets overview destination. Nothing else
 * is wired here, and the activity-scoped view model is declared but not read.
 */
package hu.meldalio.shopping.fragments.gambling

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ScrollTextBinding3
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel

class NewBetSuccessFragment :
    BaseFragment<GamblingNewBetViewModel, ScrollTextBinding3>() {

    private val viewModel: GamblingNewBetViewModel by activityViewModels()
    override fun createBinding(container: ViewGroup?): ScrollTextBinding3 {
        return ScrollTextBinding3.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomButton.setOnClickListener {
            // Navigates by action id, which the navigation graph must define from this
            // destination, or navigate throws.
            findNavController().navigate(R.id.toBetsOverviewFragment)
        }
    }
}
