package utils

import app.ui.VehicleListActions
import hu.meldalio.shopping.models.ContentDescription

/**
 * Adds an image button to the toolbar's actions, read out as the description, running the
 * listener on a click (the app's helper, missing from the tree, under the name its caller uses).
 */
fun VehicleListActions.addMenuItem(iconResId: Int, description: ContentDescription, listener: (Any?) -> Any?) {
    insertEntry(iconResId, description.textbookKey, listener)
}
