/*
 * Builds a row of equal-width swatches, one per ColorsEnum entry in declaration order, each tagged
 * with its colour. A tap on a swatch and a call to setSelectedByColor go the same way: the colour
 * is stored and the swatch whose tag matches is marked selected, so the stored value and the marks
 * stay in step.
 */
package hu.meldalio.shopping.controls

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import hu.meldalio.shopping.models.ColorsEnum

/**
 * The vehicle colour choice (written from its callers): one swatch per colour, a tap selects it.
 */
class ColorPaletteControl(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var selectedColorEnum: ColorsEnum? = null

    val selectedColorAsColorEnum: ColorsEnum?
        get() = selectedColorEnum

    init {
        ColorsEnum.entries.forEach { color ->
            addView(View(context).apply {
                tag = color
                background = GradientDrawable().apply {
                    setColor(Color.parseColor(color.hex))
                    setStroke(1, Color.GRAY)
                }
                contentDescription = color.name
                setOnClickListener { setSelectedByColor(color) }
            }, LayoutParams(0, 80, 1f))
        }
    }

    /**
     * Passing null, or a colour with no swatch, clears every mark, because each tag is a non-null
     * colour.
     */
    fun setSelectedByColor(color: ColorsEnum?) {
        selectedColorEnum = color
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = getChildAt(i).tag == color
        }
    }
}
