package pager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The name the code uses for the layout manager of a pager's inner RecyclerView.
 */
public abstract class PagerLayoutManager extends RecyclerView.LayoutManager {
}
