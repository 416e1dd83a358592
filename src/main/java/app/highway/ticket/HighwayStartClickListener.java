/*
 * Click handler for the highway start screen that navigates from the start fragment to the ticket
 * details of one vignette transaction. The kind fixed at construction picks the expired flag
 * passed to ActionHighwayStartToHighwayTicketDetails, and the fragment supplies the nav
 * controller.
 */
package app.highway.ticket;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.highway.HighwayStartFragment;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;

// Kinds 0 and 1 open the ticket details as active, any other kind as expired.
public final class HighwayStartClickListener implements View.OnClickListener
{
    public final int kind;
    public final HighwayStartFragment fragment;
    public final HighwayVignetteTransaction transaction;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // The transaction must be non-null, because the action constructor throws
                // IllegalArgumentException otherwise, and findNavController needs the fragment to
                // sit in a navigation host when the click arrives.
                NavHostFragment.findNavController(this.fragment).navigate(new ActionHighwayStartToHighwayTicketDetails(true, this.transaction));
                break;
            }
            case 1: {
                NavHostFragment.findNavController(this.fragment).navigate(new ActionHighwayStartToHighwayTicketDetails(false, this.transaction));
                break;
            }
            case 0: {
                NavHostFragment.findNavController(this.fragment).navigate(new ActionHighwayStartToHighwayTicketDetails(false, this.transaction));
                break;
            }
        }
    }

    public HighwayStartClickListener(final HighwayStartFragment fragment, final HighwayVignetteTransaction transaction, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.transaction = transaction;
    }
}
