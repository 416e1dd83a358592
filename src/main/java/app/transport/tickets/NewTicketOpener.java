package app.transport.tickets;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A page's purchase button (moved here, the merged cases delegate: My tickets' bottom button,
 * TicketsViewFactory's other types, and its info view's action, TicketButtonListener action 1;
 * the widget page's empty view, FragmentClickListener's default kind): the purchase opens over
 * the page, which stays open beneath it.
 */
public final class NewTicketOpener implements View.OnClickListener, Function0<Unit> {
    public final Fragment fragment;

    public NewTicketOpener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.startActivity(new Intent(fragment.requireContext(), PublicTransportNewTicketActivity.class));
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }
}
