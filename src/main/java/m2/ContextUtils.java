package m2;

import app.ui.VehicleListActions;

import hu.meldalio.shopping.models.ContentDescription;

import kotlin.jvm.functions.Function1;

/**
 * Toolbar helpers.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * Shows the toolbar's close action, read out as the description, running the action on a
     * click.
     */
    public static void setBackAction(VehicleListActions toolbar, ContentDescription description, Function1 action) {
        toolbar.addEntry(description.getTextbookKey(), action);
    }
}
