package hu.meldalio.shopping.controls

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.databinding.TextInputBinding
import app.gambling.ui.ActionClickListener
import app.purchase.ui.SelectionClickListener
import functions.BiAction
import app.ui.BindingRelativeLayout
import hu.meldalio.shopping.models.Country

/**
 * A choice among texts (the dropdown of text_input_dropdown, like its siblings): it shows the
 * selected one; a tap opens the list (ActionClickListener's kind 5), and the pick is made by
 * SelectionClickListener's mode 1, which reports its position.
 */
class DropdownView(context: Context, attrs: AttributeSet?) : BindingRelativeLayout<TextInputBinding>(context, attrs, 0) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var selectedIndex = 0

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

    fun setItemsAndSelection(items: List<String>, selection: Int, isUserCountryCode: Boolean, onSelected: (Int) -> Unit) {
        selectedIndex = selection.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        setText(items.getOrNull(selectedIndex))
        setOnClickListener(ActionClickListener(this, items, { _: String -> onSelected(selectedIndex) }, 5))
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
        setItemsAndSelection(countries.map { it.displayCode }, selection, isUserCountryCode) { onSelected(countries[it].code) }
    }

    /** The plate countries, the listener gets the chosen country and its position. */
    fun setItems(countries: List<Country>, selection: Int, isUserCountryCode: Boolean, onItemSelected: (Country, Int) -> Unit) {
        setItemsAndSelection(countries.map { it.displayCode }, selection, isUserCountryCode) { onItemSelected(countries[it], it) }
    }

    /** A list to pick one of the items from; the pick becomes the selection and goes to onItemSelect. */
    fun <T> showPickerDialog(items: List<T>, onItemSelect: (T) -> Unit) {
        AlertDialog.Builder(context)
            .setItems(items.map { it.toString() }.toTypedArray()) { dialog, which ->
                selectedIndex = which
                @Suppress("UNCHECKED_CAST")
                SelectionClickListener(items, this, BiAction { _, item -> onItemSelect(item as T) }, 1).onClick(dialog, which)
            }
            .show()
    }
}
