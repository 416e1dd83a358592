package hu.meldalio.shopping.fragments.insurance

import androidx.navigation.NavController

/** Back to the order graph's first page (the package selector), as the pages' secondary button. */
fun NavController.popToRoot() = popBackStack(graph.startDestination, false)
