package app.transport.tickets;

import android.content.Intent;
import android.net.Uri;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.TicketsDeepLink;
import hu.meldalio.shopping.models.transport.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ticket link that My tickets was opened with (TicketsFragmentCallback kind 6's link part,
 * moved here): once the purchased tickets are in, the first TicketsDeepLink whose pattern matches
 * the whole path acts on the valid ticket it names; a validation link starts the gate code scanner
 * for it. The link is cleared after one attempt, so a reload does not open it again. Answers
 * whether a link was acted on (the list then stays under the loading view).
 */
public final class TicketLinkOpener {
    private TicketLinkOpener() {
    }

    public static boolean open(MyTransportTicketsFragment fragment, List<Purchase> valid) {
        Intent intent = fragment.getParentActivity().getIntent();
        Uri uri = intent != null ? intent.getData() : null;
        String path = uri != null ? uri.getPath() : null;
        boolean handled = false;
        if (path != null) {
            for (TicketsDeepLink link : TicketsDeepLink.getEntries()) {
                if (!link.getPathRegex().matches(path)) {
                    continue;
                }
                String purchaseId = com.bumptech.glide.d_2.o(link.getPathRegex(), path).get(0);
                Purchase ticket = null;
                for (Purchase purchase : valid) {
                    if (Intrinsics.areEqual(purchase.getPurchaseId(), purchaseId)) {
                        ticket = purchase;
                        break;
                    }
                }
                if (link == TicketsDeepLink.VALIDATION && ticket != null) {
                    fragment.launchScanner(ticket);
                    handled = true;
                }
                break;
            }
        }
        if (intent != null) {
            intent.setData(null);
        }
        return handled;
    }
}
