/*
 * Starts renewing a vignette from its details page. The vignette's type picks a validity, and both
 * go into a fresh OptionsState. The page then navigates to the ticket options with the vignette's
 * vehicle and that state.
 */
package app.highway.ticket;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.highway.HighwayTicketDetailsFragment;
import hu.meldalio.shopping.models.HighwayVignette;
import hu.meldalio.shopping.models.OptionsState;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.models.VignetteValidity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The vignette details page's renew button (kind 6 of ScreenFactory, which delegates here): the
 * ticket options for the vignette's vehicle, with its type and validity chosen.
 */
public final class RenewVignetteAction implements Function0 {
    public final VignetteType source;
    public final HighwayTicketDetailsFragment argument;

    public RenewVignetteAction(VignetteType source, HighwayTicketDetailsFragment argument) {
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Vehicle vehicle = null;
        Unit unit = Unit.INSTANCE;
        VignetteType type = (VignetteType) source;
        // VignetteTypeOrdinals turns the type's ordinal into a small slot number; a null type
        // skips the table and gets -1.
        int mapped;
        if (type == null) {
            mapped = -1;
        } else {
            mapped = VignetteTypeOrdinals.$SwitchMap$hu$telekom$shopping$models$VignetteType[type.ordinal()];
        }
        // Slot 1 gives DAY, 2 MONTH and 3 WEEK; anything else, including the -1 of a null type,
        // falls through to YEAR.
        VignetteValidity validity = mapped != 1
                ? mapped != 2 ? mapped != 3 ? VignetteValidity.YEAR : VignetteValidity.WEEK : VignetteValidity.MONTH
                : VignetteValidity.DAY;
        OptionsState state = new OptionsState(validity, null, type);
        HighwayTicketDetailsFragment fragment = (HighwayTicketDetailsFragment) argument;
        NavController navController = NavHostFragment.findNavController(fragment);
        // The vehicle comes from the ticket in the fragment's navigation arguments, not from the
        // source type.
        HighwayVignette highwayVignette = fragment.getArgs().getTicket().getHighwayVignette();
        if (highwayVignette != null) {
            vehicle = highwayVignette.getVehicle();
        }
        // With no vignette on the ticket the vehicle stays null, and this throws
        // NullPointerException before any navigation happens.
        Objects.requireNonNull(vehicle);
        navController.navigate(new ActionHighwayTicketDetailsToTicketOptions(vehicle, state));
        return unit;
    }
}
