/*
 * Operations on a list of text entries, each with a Function1 listener, plus a title and a
 * refresh.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface VehicleListActions {
    void addEntry(
            String text,
            Function1 listener
    );
    void clearEntries();

    void insertEntry(
            int index,
            String text,
            Function1 listener
    );
    void refresh();

    void setTitle(CharSequence content);
}
