/*
 * Reserves space below each RecyclerView child, and here also to its right, and paints the theme's
 * list divider drawable into that space. The drawable is read once in init. getItemOffsets sizes
 * the gaps from the drawable's intrinsic width and height. onDraw runs before the children are
 * drawn and calls drawHorizontal for lines under items and drawVertical for lines at their right
 * edge. Both draw methods reuse tempRect, clip to the padding when the list does, and leave out
 * the last item, or in a grid the last row or column.
 */
package app.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {
    /**
     * Stays null when the theme has no list divider; then no space is reserved and nothing is
     * drawn.
     */
    var divider: Drawable? = null
    /**
     * Overwritten for every child in both draw loops, so it is only meaningful right after the
     * bounds call that fills it.
     */
    val tempRect = Rect()
    val orientation: Int

    init {
        // Index 0 of the returned array matches the single attribute requested; the array is
        // recycled right after the read and must not be used again.
        val styledAttributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
        orientation = DividerItemDecoration.HORIZONTAL_MIDDLE
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (divider == null) {
            // The indexed assignment calls Rect.set(left, top, right, bottom), giving zero offsets
            // on all four sides.
            outRect[0, 0, 0] = 0
            return
        }

        when (orientation) {
            DividerItemDecoration.VERTICAL_LIST -> outRect[0, 0, 0] = divider!!.intrinsicHeight
            DividerItemDecoration.HORIZONTAL_MIDDLE -> {
                val dividerWidth = divider!!.intrinsicWidth
                // The right offset is the divider width and the bottom offset is its height, e.g.
                // a 2 by 1 px drawable gives set(0, 0, 2, 1).
                outRect[0, 0, dividerWidth] = divider!!.intrinsicHeight
            }
            else -> outRect[0, 0, divider!!.intrinsicWidth] = 0
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // drawVertical dereferences the layout manager, so drawing stops when none is attached.
        if (parent.layoutManager == null || divider == null) {
            return
        }

        when (orientation) {
            DividerItemDecoration.VERTICAL_LIST -> drawHorizontal(c, parent)
            DividerItemDecoration.HORIZONTAL_MIDDLE -> {
                drawHorizontal(c, parent)
                drawVertical(c, parent)
            }
            else -> drawVertical(c, parent)
        }
    }

    fun drawVertical(
        canvas: Canvas,
        parent: RecyclerView,
    ) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom,
            )
        } else {
            top = 0
            bottom = parent.height
        }
        var iCount = parent.childCount - 1

        // In a grid, one full-height divider after every column except the last
        if (parent.layoutManager is GridLayoutManager) {
            // With 3 spans, lines are drawn after children 0 and 1 only; the null check below
            // stops early if fewer children are attached.
            iCount = (parent.layoutManager as GridLayoutManager).spanCount - 1
        }

        for (i in 0 until iCount) {
            val child = parent.getChildAt(i) ?: break
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, tempRect)
            // Adding the translation keeps the line with an animating child; the line fills the
            // right-most divider-width pixels of the decorated bounds, which is the space reserved
            // in getItemOffsets.
            val right = tempRect.right + Math.round(child.translationX)
            val left = right - divider!!.intrinsicWidth
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

    fun drawHorizontal(
        canvas: Canvas,
        parent: RecyclerView,
    ) {
        canvas.save()
        val left: Int
        val right: Int

        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom,
            )
        } else {
            left = 0
            right = parent.width
        }
        var iCount = parent.childCount - 1

        // In a grid, the items of the last row get no divider below them
        if (parent.layoutManager is GridLayoutManager) {
            val columnCount = (parent.layoutManager as GridLayoutManager).spanCount
            // Subtracts the size of the last row, or a whole row when childCount divides evenly,
            // e.g. 10 children in 3 columns: 10 - 1 = 9.
            val modulo = parent.childCount % columnCount

            // Another example: 9 children in 3 columns gives modulo 0, so 9 - 3 = 6 children get a
            // line.
            iCount = parent.childCount - if (modulo == 0) {
                columnCount
            } else {
                modulo
            }
        }

        for (i in 0 until iCount) {
            val child = parent.getChildAt(i) ?: break
            // Unlike drawVertical, the bounds come from the RecyclerView itself; the line fills
            // the bottom divider-height pixels, shifted by translationY.
            parent.getDecoratedBoundsWithMargins(child, tempRect)
            val bottom = tempRect.bottom + Math.round(child.translationY)
            val top = bottom - divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

    companion object {
        private const val VERTICAL_LIST = 1
        private const val HORIZONTAL_MIDDLE = 2
    }
}
