package helpers

import androidx.constraintlayout.widget.Group
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/*
 * The views of the insurance offer panel (kind 10 of RefreshHelper) under the names the insurance
 * page uses: its button, its feature list and the group shown with them.
 */
val RefreshHelper.actionView: TextView get() = firstView as TextView
val RefreshHelper.recyclerView: RecyclerView get() = secondView as RecyclerView
val RefreshHelper.groupView: Group get() = thirdView as Group
