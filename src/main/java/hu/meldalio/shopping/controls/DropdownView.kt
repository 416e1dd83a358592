package hu.meldalio.shopping.controls

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.databinding.TextInputBinding
import app.ui.BindingRelativeLayout
import hu.meldalio.shopping.models.Country

/**
 * A choice among a few texts (the dropdown of text_input_dropdown, like its siblings; its list
 * dialog's choice is SelectionClickListener's mode 1): it shows the selected one; a tap moves to
 * the next and reports its position.
 */
class DropdownView(context: Context, attrs: AttributeSet?) : BindingRelativeLayout<TextInputBinding>(context, attrs, 0) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var selectedIndex = 0
    private var items: List<String> = emptyList()

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        TextInputBinding.inflate(layoutInflater, this)

    init {
        // The field and its icon only show the choice: a tap on them is this view's tap.
        val tap = View.OnClickListener { if (isEnabled) callOnClick() }
        get_binding()!!.iconImage.setOnClickListener(tap)
        get_binding()!!.inputView.editText.apply {
            setFocusable(View.NOT_FOCUSABLE)
            inputType = InputType.TYPE_NULL
            setOnClickListener(tap)
        }
    }

    /** The text shown (the field's). */
    fun getText(): String? = get_binding()!!.inputView.text

    fun setText(text: CharSequence?) = get_binding()!!.inputView.setText(text?.toString())

    fun setItemsAndSelection(items: List<String>, selection: Int, enabled: Boolean, onSelected: (Int) -> Unit) {
        this.items = items
        selectedIndex = selection.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        setText(items.getOrNull(selectedIndex))
        isEnabled = enabled
        setOnClickListener {
            if (items.isNotEmpty()) {
                selectedIndex = (selectedIndex + 1) % items.size
                setText(items[selectedIndex])
                onSelected(selectedIndex)
            }
        }
    }

    /** The view showing the choice (this view). */
    val textView: DropdownView
        get() = this

    /** Shows no choice. */
    fun selectNothing() {
        setText(null)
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
