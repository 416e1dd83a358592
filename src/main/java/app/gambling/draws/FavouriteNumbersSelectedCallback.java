/*
 * Applies favourite numbers picked in FavouriteNumbersDialogFragment to the bet request the
 * callback was built with, then revalidates tickets and closes the dialog. Kind 0 stores the
 * picked Numbers as the whole ticket for the ticket number in the dialog's navigation arguments.
 * Any other kind treats the request as a NapiMazliRequest and rebuilds every ticket as four
 * positions, merging the picks into the edited ticket only.
 */
package app.gambling.draws;

import kotlin.jvm.internal.Intrinsics;
import hu.meldalio.shopping.fragments.gambling.FavouriteNumbersDialogFragment;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FavouriteNumbersSelectedCallback implements V4.l_2 {

    /**
     * 0 selects the direct-put path. Every other value selects the NapiMazliRequest merge, which
     * fails with ClassCastException for any other request type.
     */
    public final int kind;
    public final NumbersRequest request;
    public final FavouriteNumbersDialogFragment fragment;

    public FavouriteNumbersSelectedCallback(int i, FavouriteNumbersDialogFragment favouriteNumbersDialogFragment, NumbersRequest numbersRequest) {
        this.kind = i;
        this.request = numbersRequest;
        this.fragment = favouriteNumbersDialogFragment;
    }

    @Override
    public final Object g(Object obj) {
        int kind = this.kind;
        Numbers numbers = (Numbers) obj;
        switch (kind) {
            case 0:
            Intrinsics.checkNotNullParameter(numbers, "it");
            // Map.put replaces any numbers already stored for this ticket number.
            this.request.getTickets().put(((FavouriteNumbersDialogFragmentArgs) fragment.navArgs.getValue()).getTicketNumber(), numbers);
            GamblingNewBetViewModel.updateTicketsValid(fragment.getViewModel());
            fragment.applyDateAndDismiss();
            return I4.e_2.a;

            default:
            Intrinsics.checkNotNullParameter(numbers, "favNumbers");
            Map<Integer, Numbers> tickets = ((NapiMazliRequest) this.request).getTickets();
            // A fresh LinkedHashMap sized for the current ticket count keeps the original ticket
            // order, while the old map is only read during the loop.
            Map map = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(tickets.size()));
            Iterator<Map.Entry<Integer, Numbers>> iterator = tickets.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Numbers> entry = iterator.next();
                Object key = entry.getKey();
                int ticketNumber = ((Number) entry.getKey()).intValue();
                Numbers value = entry.getValue();
                ArrayList<Integer> list = new ArrayList<>(4);
                // Example: when ticket 2 is edited, ticket 2 takes positions 0 to 2 from the picks
                // and position 3 from its stored Numbers, while ticket 1 copies all four stored
                // positions. A null lookup becomes 0.
                for (int i = 0; i < 4; i++) {
                    // the fourth number always comes from the stored ticket, the others from the
                    // selected favourites when this is the edited ticket
                    Integer number;
                    if (i == 3) {
                        number = (Integer) J4.j.F(i, value.getNumbers());
                    } else if (ticketNumber == ((FavouriteNumbersDialogFragmentArgs) fragment.navArgs.getValue()).getTicketNumber()) {
                        number = (Integer) J4.j.F(i, numbers.getNumbers());
                    } else {
                        number = (Integer) J4.j.F(i, value.getNumbers());
                    }
                    list.add(Integer.valueOf(number != null ? number : 0));
                }
                // The original key object is reused, so ticket numbers are unchanged by the
                // rebuild.
                map.put(key, new Numbers(list));
            }
            ((NapiMazliRequest) this.request).setTickets(new LinkedHashMap<>(map));
            // When the edited ticket number had no entry, the merge loop produced none for it, so
            // it is added here from the picked numbers and 0 through J4.j.Q.
            if (!((NapiMazliRequest) this.request).getTickets().containsKey(((FavouriteNumbersDialogFragmentArgs) fragment.navArgs.getValue()).getTicketNumber())) {
                ((NapiMazliRequest) this.request).getTickets().put(Integer.valueOf(((FavouriteNumbersDialogFragmentArgs) fragment.navArgs.getValue()).getTicketNumber()), new Numbers(J4.j.Q(numbers.getNumbers(), Integer.valueOf(0))));
            }
            // Revalidation runs after the ticket map has been replaced, so it sees the merged
            // values.
            GamblingNewBetViewModel.updateTicketsValid(fragment.getViewModel());
            fragment.applyDateAndDismiss();
            return I4.e_2.a;
        }
    }
}
