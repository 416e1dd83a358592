package navigation

import android.content.res.Resources
import androidx.navigation.NavController

/**
 * Navigation by action id from the current destination (the app's helper, missing from the tree,
 * under the name its callers use).
 */
object NavigationHelper {

    /**
     * Follows the action when the current destination has it, and does nothing otherwise (a
     * second tap after the first one has navigated away, or a page not in this graph).
     */
    /** The title of the resource, or null without one (a type that has no title). */
    @JvmStatic
    fun resolveLocalizableTitle(titleRes: Int?, resources: Resources): String? =
        titleRes?.let { resources.getString(it) }

    @JvmStatic
    fun navigate(actionId: Int, navController: NavController) {
        if (navController.currentDestination?.getAction(actionId) != null) {
            navController.navigate(actionId)
        }
    }

    /** The same, called with the controller first. */
    @JvmStatic
    fun navigate(navController: NavController, actionId: Int) = navigate(actionId, navController)

    /** One step of an action's hashCode (app.navigation.NavigationHelper.combineHash). */
    @JvmStatic
    fun combineHash(hash: Int, fieldHash: Int, multiplier: Int, last: Int): Int =
        app.navigation.NavigationHelper.combineHash(hash, fieldHash, multiplier, last)

    /** Whether the arguments hold the key, read with the class loader of the arguments class. */
    @JvmStatic
    fun hasArgument(argsClass: Class<*>, bundle: android.os.Bundle, key: String): Boolean =
        app.navigation.NavigationHelper.containsKey(argsClass, bundle, key)
}
