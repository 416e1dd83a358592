@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * Stands in for navigation-fragment-ktx 2.3.5 (only Google's repository serves it): the
 * NavController of the navigation host that holds this fragment.
 */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

