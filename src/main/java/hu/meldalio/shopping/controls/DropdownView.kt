package hu.meldalio.shopping.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A choice among a few texts (written from its callers): it shows the selected one; a tap moves
 * to the next and reports its position.
 */
class DropdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    @JvmField
    var selectedIndex = 0
    private var items: List<String> = emptyList()

    fun setItemsAndSelection(items: List<String>, selection: Int, enabled: Boolean, onSelected: (Int) -> Unit) {
        this.items = items
        selectedIndex = selection.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        text = items.getOrNull(selectedIndex)
        isEnabled = enabled
        setOnClickListener {
            if (items.isNotEmpty()) {
                selectedIndex = (selectedIndex + 1) % items.size
                text = items[selectedIndex]
                onSelected(selectedIndex)
            }
        }
    }
}
