package hu.meldalio.shopping.fragments.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ScrollTextBinding6
import app.shopping.state.GamblingViewModel
import support.LinkMovementHelper
import com.bumptech.glide.d_2
import hu.meldalio.shopping.fragments.BaseFragment

/**
 * Static screen showing two web addresses, each underlined and given a movement method.
 */
class ParkingInfoFragment : BaseFragment<GamblingViewModel, ScrollTextBinding6>() {
    private val viewModel by viewModels<GamblingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textFirst.setText("www.operator.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/mobilparkolas")
        d_2.T(binding.textFirst)
        // The movement method is set on each text, together with its underline, after the text
        // itself.
        binding.textFirst.movementMethod = LinkMovementHelper
        binding.textSecond.setText("www.garvolio.hu/")
        d_2.T(binding.textSecond)
        binding.textSecond.movementMethod = LinkMovementHelper
    }

    override fun createBinding(container: ViewGroup?): ScrollTextBinding6 =
        ScrollTextBinding6.inflate(layoutInflater, container, false)
}
