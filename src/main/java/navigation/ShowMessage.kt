package navigation

import androidx.navigation.NavController

/**
 * Shows a message page by its action from the current destination (the app's helper, missing from
 * the tree, under the name its callers use).
 */
fun NavController.showMessage(actionId: Int) = NavigationHelper.navigate(actionId, this)
