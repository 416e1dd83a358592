package draws;

/**
 * Written from its callers (NumberGridView): told the number picked on the grid, or null when
 * the pick is taken back.
 */
public interface NumberSelectionListener {
    void onSelected(Integer number);
}
