package hu.meldalio.shopping.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A note with an optional bold title above its caption (written from its callers: the vignette
 * options page sets both; an empty one hides its line).
 */
class WarningView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val titleView = TextView(context).also { it.setTypeface(null, android.graphics.Typeface.BOLD) }
    private val captionView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(captionView)
        setTitle(null)
        setCaption(null)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (title == null) View.GONE else View.VISIBLE
    }

    fun setCaption(caption: CharSequence?) {
        captionView.text = caption
        captionView.visibility = if (caption == null) View.GONE else View.VISIBLE
    }

    fun getCaption(): CharSequence? = captionView.text
}
