package navigation

import androidx.navigation.NavController

/** Navigation by action id from the current destination (NavigationHelper.navigate) as an extension. */
fun NavController.navigateTo(actionId: Int) = NavigationHelper.navigate(this, actionId)
