/*
 * Hosts the new public-transport ticket screen and passes one string extra to its view model.
 */
package hu.meldalio.shopping.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.base.BaseActivity
import databinding.NewTicketBinding
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel

class PublicTransportNewTicketActivity : BaseActivity() {

    private val viewModel: NewTransportTicketViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the intent has no extras or no "purchaseId" key; it is set again on every
        // creation.
        viewModel.cityId = intent?.extras?.getString("purchaseId")
    }

    override fun inflateBinding(inflater: LayoutInflater): NewTicketBinding {
        return NewTicketBinding.inflate(inflater)
    }

}
