package hu.meldalio.shopping.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import hu.meldalio.shopping.models.Country

/**
 * A choice among a few texts (written from its callers): it shows the selected one; a tap moves
 * to the next and reports its position.
 */
class DropdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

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

    /** The text view showing the choice (this view). */
    val textView: DropdownView
        get() = this

    /** Shows no choice. */
    fun selectNothing() {
        text = null
    }

    /** The plate countries by their display codes; the listener gets the chosen country's code. */
    @JvmName("setCountriesAndSelection")
    fun setItemsAndSelection(countries: List<Country>, selection: Int, isUserCountryCode: Boolean, onSelected: (String) -> Unit) {
        setItemsAndSelection(countries.map { it.displayCode }, selection, true) { onSelected(countries[it].code) }
    }

    /** The plate countries, the listener gets the chosen country and its position. */
    fun setItems(countries: List<Country>, selection: Int, isUserCountryCode: Boolean, onItemSelected: (Country, Int) -> Unit) {
        setItemsAndSelection(countries.map { it.displayCode }, selection, true) { onItemSelected(countries[it], it) }
    }

    /** A list to pick one of the items from; the pick goes to onItemSelect. */
    fun <T> showPickerDialog(items: List<T>, onItemSelect: (T) -> Unit) {
        AlertDialog.Builder(context)
            .setItems(items.map { it.toString() }.toTypedArray()) { _, which -> onItemSelect(items[which]) }
            .show()
    }
}
