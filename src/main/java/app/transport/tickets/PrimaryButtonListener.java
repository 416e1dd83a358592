package app.transport.tickets;

import V4.a_2;

/**
 * A result screen's button action (missing from the tree, written from its caller): kind 6, the
 * parking error screen's retry, runs the action it was given; kind 1 a ticket's cancel, kind 0 an expired ticket's row, kind 3 the distance route's next.
 */
public final class PrimaryButtonListener implements a_2 {
    public final int kind;
    public final a_2 action;

    public PrimaryButtonListener(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Kind 1, a ticket's cancel in its details: the purchase code is asked for and cancels the
     * ticket (TicketDetailsHandler 3).
     */
    public PrimaryButtonListener(int kind, hu.meldalio.shopping.fragments.transport.MyTransportTicketDetailsFragment fragment) {
        this(kind, () -> {
            new app.ui.dialogs.BiometricConfirmDialogView(fragment.requireContext(), fragment, new TicketDetailsHandler(fragment, 3)).showDialog();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Kind 0, the expired tickets' list: a row whose card opens the ticket's details (ExpiredTicketsHandler 2). */
    public PrimaryButtonListener(int kind, hu.meldalio.shopping.fragments.transport.ExpiredTransportTicketsFragment fragment) {
        this(kind, () -> {
            app.purchase.ui.PurchaseItemView row = new app.purchase.ui.PurchaseItemView(fragment.requireContext(), null, 0);
            row.setItemSelectedListener(new ExpiredTicketsHandler(fragment, 2));
            return row;
        });
    }

    /**
     * Kind 3, the route page's button (both stations chosen): the route is kept among the saved
     * routes (favourite-routes, which the page lists) when its switch is on, and the products of
     * that distance open.
     */
    public PrimaryButtonListener(int kind, hu.meldalio.shopping.fragments.transport.RouteSelectorFragment fragment) {
        this(kind, () -> {
            hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel viewModel = fragment.getViewModel();
            if (((app.databinding.RadioGroupFormBinding) fragment.binding).switchView.isChecked()) {
                java.lang.reflect.Type type = com.google.gson.reflect.TypeToken.getParameterized(java.util.Set.class, hu.meldalio.shopping.models.transport.Route.class).getType();
                String stored = app.support.AppPrefs.getString("favourite-routes");
                java.util.Set routes = new java.util.LinkedHashSet();
                if (stored != null) {
                    routes.addAll((java.util.Collection) app.support.AppPrefs.gson.fromJson(stored, type));
                }
                routes.add(new hu.meldalio.shopping.models.transport.Route(viewModel.transportLineId, viewModel.departureStation.getValue(), viewModel.arrivalStation.getValue()));
                app.support.AppPrefs.putString("favourite-routes", app.support.AppPrefs.gson.toJson(routes));
            }
            navigation.NavigationHelper.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), 2131361946);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Kind 2, the purchase form's buy buttons: the purchase code is asked for and buys the form's
     * tickets (NewTicketFragmentHandler 2).
     */
    public PrimaryButtonListener(int kind, hu.meldalio.shopping.fragments.transport.NewTransportTicketFragment fragment) {
        this(kind, () -> {
            new app.ui.dialogs.BiometricConfirmDialogView(fragment.requireContext(), fragment, new NewTicketFragmentHandler(fragment, 2)).showDialog();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
