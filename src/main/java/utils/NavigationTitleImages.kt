package utils

import app.ui.VehicleListActions
import hu.meldalio.shopping.models.ContentDescription

/**
 * Shows an image button in the toolbar's second action slot, read out as the description, running
 * the action on a click (the app's helper, missing from the tree, under the name its caller uses).
 */
fun showNavigationTitleImagesRedDot(
    toolbar: VehicleListActions,
    iconResId: Int,
    description: ContentDescription,
    action: () -> Unit,
) {
    toolbar.insertEntry(iconResId, description.textbookKey) { action() }
}
