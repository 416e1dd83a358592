/*
 * Two calls a row implements to show itself chosen or not chosen.
 */
package app.ui;

public interface Selectable {
    void deselect();

    void select();
}
