@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController

/**
 * Stands in for navigation-fragment-ktx 2.3.5 (only Google's repository serves it): the
 * NavController of the navigation host that holds this fragment.
 */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/**
 * Stands in for navigation-fragment-ktx 2.3.5's navArgs (i9): the fragment's arguments read into
 * Args (its fromBundle) when first asked for.
 */
inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
