package app.gambling.ui

import android.view.View
import hu.meldalio.shopping.models.gambling.SelectableLottoNumber
import hu.meldalio.shopping.models.gambling.rules.JokerRules
import hu.meldalio.shopping.views.gambling.JokerSelectorCardView
import java.util.Collections

// Kinds 0, 1, 2 and 6 of the merged ClickDispatcher (moved out; those kinds delegate here): the
// Joker card's dice, the number generator's dice, an empty slot of the generator and the symbol
// grid's dice; type 11 of the merged app/decoration/DispatchClickListener (a symbol's tap).

class JokerDiceClickListener(val target: JokerSelectorCardView) : View.OnClickListener {
    override fun onClick(view: View) {
        target.apply { selectedNumbers = JokerRules.generateNumbers(); dispatchSelection(); showSelectedNumbers() }
    }
}

class RandomNumbersClickListener(val target: LottoGeneratorView) : View.OnClickListener {
    override fun onClick(view: View) {
        target.apply {
                // The pool holds every number from 1 to maxNumber exactly once, so shuffling it
                // gives a random order with no repeats.
                val numbers = (1..maxNumber).toMutableList()
                Collections.shuffle(numbers)
                selectedNumbers = numbers.take(slotCount).toMutableSet()
                refreshSelectedNumbers()
                populateLottoNumbers()
                deleteListener?.invoke(selectedNumbers.toList())
                numbersGeneratedListener?.invoke()
        }
    }
}

class PlaceholderClickListener(val target: NumberPlaceholderView) : View.OnClickListener {
    override fun onClick(view: View) {
        target.placeholderClickListener?.invoke()
    }
}

class NumberGridDiceClickListener(val target: NumberGridView) : View.OnClickListener {
    override fun onClick(view: View) {
        NumberGridView.pickRandom(target)
    }
}

class LottoNumberItemClickListener(val target: LottoNumberItemView, val data: SelectableLottoNumber) : View.OnClickListener {
    override fun onClick(view: View) {
                target.itemClickedListener?.invoke(data)
    }
}
