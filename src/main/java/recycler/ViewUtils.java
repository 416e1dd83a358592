package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.LayoutManager's position helper under the name the code uses.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The layout position of a child of a RecyclerView, as LayoutManager.getPosition gives it. */
    public static int getPosition(View child) {
        return ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
    }
}
