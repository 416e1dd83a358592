/*
 * Shows a single scrollable note whose click is handled by ForgottenCodeStartClickListener, which
 * holds this fragment.
 */
package hu.meldalio.shopping.fragments.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ScrollNoteBinding
import app.login.ForgottenCodeStartClickListener
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.LoginViewModel

class ForgottenPurchaseCode1Fragment() : BaseFragment<LoginViewModel, ScrollNoteBinding>() {
    /**
     * The viewModels() delegate scopes this instance to this fragment, so it is not the same
     * object as the other login fragments' view models.
     */
    val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        // Creates a verification process (the SMS code) and goes on to the SMS page.
        binding!!.note.setOnClickListener(ForgottenCodeStartClickListener(this))
    }

    override fun createBinding(parent: ViewGroup?): ScrollNoteBinding {
        // Passing false means the inflated view is not attached to parent here.
        return ScrollNoteBinding.inflate(this.layoutInflater, parent, false)
    }
}
