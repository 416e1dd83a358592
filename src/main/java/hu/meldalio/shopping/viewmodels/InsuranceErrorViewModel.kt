package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.ViewModel

/**
 * The insurance error page's view model (missing from the tree; written from its caller,
 * InsuranceErrorFragment, which reads nothing from it: the page shows its arguments).
 */
class InsuranceErrorViewModel : ViewModel()
