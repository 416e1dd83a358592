package ui

import app.gambling.ui.HintView
import app.gambling.ui.ItemViewHolder

/**
 * The item views of a HintView's two number lists (kind 0 the first list, 1 the second): a
 * number, marked when it was drawn.
 */
class HintNumberViewFactory(private val owner: HintView, private val kind: Int) : () -> Any {
    override fun invoke(): Any = ItemViewHolder(owner.context, 0)
}
