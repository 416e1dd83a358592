package app.gambling.ui

import android.view.View
import hu.meldalio.shopping.models.gambling.Toto

// Kinds 12 and 10 of the merged ClickDispatcher (moved out; those kinds delegate here): a normal
// Toto ticket's random tips, one of the options for each main event; a ticket summary's trash icon.
class TotoRandomTipsClickListener(val target: TotoSelectorView2) : View.OnClickListener {
    override fun onClick(view: View) {
        target.apply {
                // associate keeps the last entry per key, so if two events share an id only the
                // later one's selection survives.
                val selections = (mainEvents as List<Toto.TotoEvent>).associate { it.id to mutableListOf((options as List<String>).random()) }
                selectionsByEventId = LinkedHashMap(selections)
                bindEvents()
                selectionListener?.invoke(selectionsByEventId)
                updateCountLabels()
        }
    }
}

class TotoTicketDeleteClickListener(val target: TotoTicketSummaryView) : View.OnClickListener {
    override fun onClick(view: View) {
        target.apply { itemDeletedListener?.invoke(ticketNumber) }
    }
}
