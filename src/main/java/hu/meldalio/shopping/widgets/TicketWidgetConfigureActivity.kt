package hu.meldalio.shopping.widgets

import android.view.LayoutInflater
import app.base.BaseActivity
import databinding.NewInsuranceBinding
import hu.meldalio.shopping.R

/**
 * The ticket widget's settings, its provider's configure activity (widget_tickets_info): hosts
 * TicketWidgetFragment, where the ticket the widget shows is chosen.
 */
class TicketWidgetConfigureActivity : BaseActivity() {

    override fun inflateBinding(inflater: LayoutInflater): NewInsuranceBinding =
        NewInsuranceBinding.bind(inflater.inflate(R.layout.activity_ticket_widget, null, false))
}
