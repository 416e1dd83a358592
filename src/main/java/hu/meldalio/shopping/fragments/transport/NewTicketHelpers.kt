package hu.meldalio.shopping.fragments.transport

import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour

/** The error screen with the text; a positive one offers a retry. */
fun BaseFragment<*, *>.showErrorDialog(
    text: String? = null,
    isPositive: Boolean = false,
    backNavigationBehaviour: ErrorBackNavigationBehaviour = ErrorBackNavigationBehaviour.NONE,
) = showErrorDialog(null, text, isPositive, backNavigationBehaviour)

/** The error screen with the message; a cancelable one offers a retry. */
fun BaseFragment<*, *>.showErrorDialogWithDefaults(
    cancelable: Boolean,
    message: String? = null,
    backNavigationBehaviour: ErrorBackNavigationBehaviour = ErrorBackNavigationBehaviour.NONE,
) = showErrorDialog(null, message, cancelable, backNavigationBehaviour)

/** The sheet's error screen with its retry, leaving as the behaviour says. */
fun BaseBottomSheetDialogFragment<*, *>.showErrorDialogWithDefaults(
    backNavigationBehaviour: ErrorBackNavigationBehaviour,
) = BaseBottomSheetDialogFragment.`showErrorDialogWithDefaults$default`(this, null, true, backNavigationBehaviour, 2)
