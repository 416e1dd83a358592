package hu.meldalio.shopping.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * A note with an optional bold title above its caption (written from its callers: the vignette
 * options page sets both; an empty one hides its line; a vehicle card holds it as a RelativeLayout;
 * a ticket's row gives it the style of the ticket's state as a light background).
 */
class WarningView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val titleView = TextView(context).also { it.id = View.generateViewId(); it.setTypeface(null, android.graphics.Typeface.BOLD) }
    private val captionView = TextView(context)

    init {
        addView(titleView)
        addView(captionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(BELOW, titleView.id)
            alignWithParent = true
        })
        setTitle(null)
        setCaption(null)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setCaption(caption: CharSequence?) {
        captionView.text = caption
        captionView.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun getCaption(): CharSequence? = captionView.text

    fun setStyle(type: Type) {
        setBackgroundResource(type.background)
    }

    enum class Type(val background: Int) {
        SUCCESS(hu.meldalio.shopping.R.color.warning_success),
        INFO(hu.meldalio.shopping.R.color.warning_info),
        WARNING(hu.meldalio.shopping.R.color.warning_warning)
    }

    // The members WarningCardView forwards to (the title's colour and the note's fill).
    private var titleColor: Int? = null
    private var fillColor: Int? = null

    fun getTitle(): CharSequence? = titleView.text

    fun getColor(): Int? = titleColor

    fun setColor(color: Int) {
        titleColor = color
        titleView.setTextColor(color)
    }

    fun getBackgroundColor(): Int? = fillColor

    fun setBackground(color: Int) {
        fillColor = color
        setBackgroundColor(color)
    }
}
