package hu.meldalio.shopping.fragments.gambling

import hu.meldalio.shopping.views.gambling.DrawNumberSelectorCardView
import hu.meldalio.shopping.views.gambling.FiveWeeksSelectorCardView

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.CardRadioBinding
import app.databinding.RecyclerCardBinding
import app.gambling.ui.SelectableNumberView2
import app.support.ItemAdapter
import hu.meldalio.shopping.models.gambling.SelectableNumber

/**
 * Written from the new bet's summary: the game's draw counts in one row, the request's count
 * marked; a tap marks the count and hands it on.
 */
fun DrawNumberSelectorCardView.showNumberOfDraws(
    numberOfDraws: List<Int>,
    selected: Int?,
    onWeekSelected: (Boolean, Int) -> Unit
) {
    val numbers = numberOfDraws.map { SelectableNumber(it.toString(), it == selected) }
    items = numbers
    val list = (_binding as RecyclerCardBinding).recyclerView
    list.layoutManager = GridLayoutManager(context, maxOf(numbers.size, 1))
    list.adapter = ItemAdapter(numbers, null) {
        SelectableNumberView2(context).apply {
            setItemClickedListener { picked ->
                numbers.forEach { it.selected = it == picked }
                list.adapter?.notifyDataSetChanged()
                onWeekSelected(true, (picked as SelectableNumber).number.toInt())
            }
        }
    }
}

/**
 * Written from the new bet's summary: the second option is the five weeks, checked where the
 * request holds it; where the button is not enabled the five weeks can't be picked.
 */
fun FiveWeeksSelectorCardView.showWeekNumberSelector(
    selected: Boolean,
    enabled: Boolean,
    listener: (Boolean) -> Unit
) {
    val radioGroup = (_binding as CardRadioBinding).radioGroup
    radioGroup.setSelectedButton(if (selected) 1 else 0)
    radioGroup.getChildAt(1)?.isEnabled = enabled
    radioGroup.onPositionSelected = { position: Int -> listener(position == 1) }
}
