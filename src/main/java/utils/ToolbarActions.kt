@file:JvmName("ToolbarActions")

package utils

import app.ui.VehicleListActions
import hu.meldalio.shopping.models.ContentDescription

/** The toolbar's close action (m2.ContextUtils.setBackAction), as the extension its callers use. */
fun VehicleListActions.setBackAction(description: ContentDescription, action: (Any?) -> Any?) =
    m2.ContextUtils.setBackAction(this, description, action)
