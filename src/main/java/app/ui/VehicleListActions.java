package app.ui;

import callbacks.TextChangeListener;

/**
 * A list of text entries, each with a listener for its text changes.
 */
public interface VehicleListActions {
    void addEntry(
            String text,
            TextChangeListener listener
    );
    void clearEntries();

    void insertEntry(
            int index,
            String text,
            TextChangeListener listener
    );
    void refresh();

    void setTitle(CharSequence content);
}
