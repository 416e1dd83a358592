/*
 * Shows a scrolling list of information cards for the gambling games, leaving visible only the
 * games flagged in the navigation arguments. When the view is created, the ShowGameInfo from those
 * arguments sets the visibility of each game's heading label, card and address label. Each address
 * label gets a fixed web address as its text. Right after its text is set, each label is passed to
 * d_2.T. At the end, all nine address labels get the movement method from LinkMovementHelper.
 */
package hu.meldalio.shopping.fragments.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.databinding.ScrollCardsBinding
import app.login.GamblingInfoFragmentArgs
import app.shopping.state.GamblingViewModel
import support.LinkMovementHelper
import com.bumptech.glide.d_2
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.gambling.ShowGameInfo

/**
 * Supplies GamblingViewModel and ScrollCardsBinding as BaseFragment's type arguments; the code
 * below maps the layout's numbered cards and labels to games.
 */
class GamblingInfoFragment: BaseFragment<GamblingViewModel, ScrollCardsBinding>() {
    private val viewModel: GamblingViewModel by viewModels()
    /**
     * Lazy, so the arguments bundle is first read in onViewCreated. requireArguments throws
     * IllegalStateException if the fragment has no arguments, so it must be created with a bundle
     * that fromBundle can read.
     */
    val navArgs: GamblingInfoFragmentArgs by lazy { GamblingInfoFragmentArgs.fromBundle(requireArguments()) }

    /**
     * With attachToParent set to false, the inflated view is returned without being added to
     * parent here.
     */
    override fun createBinding(parent: ViewGroup?) = ScrollCardsBinding.inflate(layoutInflater,
        parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The general lottery address is shown whatever the flags say, since no line here sets
        // this label's visibility.
        binding.secondLabel.text="www.mobile-shop.example/lotto"
        d_2.T(binding.secondLabel)
        val showGameInfo: ShowGameInfo = navArgs.showGameInfo
        // Each game's flag sets three views together. For example, lotto5 false hides
        // eleventhLabel, thirdCard and fourthLabel, so adding a game needs all three lines plus
        // its address.
        binding.eleventhLabel.isVisible= showGameInfo.lotto5
        binding.thirdCard.isVisible=showGameInfo.lotto5
        binding.fourthLabel.text="www.mobile-shop.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/mobil-lotto/otoslotto"
        binding.fourthLabel.isVisible=showGameInfo.lotto5
        d_2.T(binding.fourthLabel)
        binding.twelfthLabel.isVisible=showGameInfo.lotto6
        binding.fourthCard.isVisible=showGameInfo.lotto6
        binding.fifthLabel.text="www.mobile-shop.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/mobil-lotto/hatoslotto"
        binding.fifthLabel.isVisible=showGameInfo.lotto6
        d_2.T(binding.fifthLabel)
        binding.thirteenthLabel.isVisible=showGameInfo.lotto7
        binding.fifthCard.isVisible=showGameInfo.lotto7
        binding.sixthLabel.text="www.mobile-shop.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/mobil-lotto/skandinav"
        binding.sixthLabel.isVisible=showGameInfo.lotto7
        d_2.T(binding.sixthLabel)
        binding.titleText.isVisible=showGameInfo.eurojackpot
        binding.firstCard.isVisible=showGameInfo.eurojackpot
        binding.firstLabel.text="www.mobile-shop.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/mobil-lotto/eurojackpot"
        binding.firstLabel.isVisible=showGameInfo.eurojackpot
        d_2.T(binding.firstLabel)
        binding.fourteenthLabel.isVisible=showGameInfo.napiMazli
        binding.sixthCard.isVisible=showGameInfo.napiMazli
        binding.seventhLabel.text="https://www.mobile-shop.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/mobil-lotto/napimazli"
        binding.seventhLabel.isVisible=showGameInfo.napiMazli
        d_2.T(binding.seventhLabel)
        binding.fifteenthLabel.isVisible=showGameInfo.putto
        binding.seventhCard.isVisible=showGameInfo.putto
        binding.eighthLabel.text="www.mobile-shop.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/mobil-lotto/putto"
        binding.eighthLabel.isVisible=showGameInfo.putto
        d_2.T(binding.eighthLabel)
        binding.sixteenthLabel.isVisible=showGameInfo.toto
        binding.eighthCard.isVisible=showGameInfo.toto
        binding.ninthLabel.text="www.mobile-shop.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/mobil-lotto/toto"
        binding.ninthLabel.isVisible=showGameInfo.toto
        d_2.T(binding.ninthLabel)
        binding.tenthLabel.isVisible=showGameInfo.keno
        binding.secondCard.isVisible=showGameInfo.keno
        binding.thirdLabel.text="www.mobile-shop.example/lakossagi/szolgaltatasok/mobil/kapcsolodo-szolgaltatasok/mobilvasarlas/mobil-lotto/keno"
        binding.thirdLabel.isVisible=showGameInfo.keno
        d_2.T(binding.thirdLabel)
        // Holds all nine labels whose text is set above; a label left out of this array keeps the
        // movement method its layout gives it.
        arrayOf(binding.secondLabel,binding.fourthLabel,binding.fifthLabel,binding.sixthLabel,binding.firstLabel,binding.seventhLabel,binding.eighthLabel,binding.ninthLabel,binding.thirdLabel).forEach {
            it?.movementMethod = LinkMovementHelper.movementMethod
        }
    }

}
