package hu.meldalio.shopping.fragments.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.ScrollNoteBinding
import app.ui.support.FragmentClickListener
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.LoginViewModel

class ForgottenPurchaseCode1Fragment() : BaseFragment<LoginViewModel, ScrollNoteBinding>() {
    private val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        // The int selects this fragment's action inside the shared FragmentClickListener.
        // EnterPinFragment passes 5 for its submit button, so the two values must stay distinct.
        binding!!.note.setOnClickListener(FragmentClickListener(6, this))
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ScrollNoteBinding.inflate(this.layoutInflater, parent, false)
    }
}
