/*
 * Holds the state for highway tickets: the ticket lists, vignette info and a loading flag. Each
 * request method wraps a HighwayTicketViewModel$...$1 block in f_2.k and returns the resulting
 * e_2. purchaseVignette is static and needs no instance.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.Z_2;

import hu.meldalio.shopping.models.PurchaseRequestData;

import kotlin.collections.EmptyList;

public final class HighwayTicketViewModel extends Z_2 {
    public Object highwayTickets;
    public boolean loading;
    public Object previousTickets;
    public Object vignetteInfo;

    public HighwayTicketViewModel() {
        // The Object-typed fields start as the empty Kotlin list, so readers see an empty list
        // rather than null before any load.
        EmptyList emptyList = EmptyList.s;
        this.highwayTickets = emptyList;
        this.previousTickets = emptyList;
        this.vignetteInfo = emptyList;
    }

    public static androidx.lifecycle.e_2 purchaseVignette(PurchaseRequestData purchaseModel) {
        return androidx.lifecycle.f_2.k(new HighwayTicketViewModel$purchaseVignette$1(purchaseModel, null));
    }

    /**
     * Passes this so the block can reach the fields. count and offset are passed unchecked.
     */
    public final androidx.lifecycle.e_2 getHighwayTickets(int count, int offset) {
        return androidx.lifecycle.f_2.k(new HighwayTicketViewModel$getHighwayTickets$1(count, offset, this, null));
    }

    public final androidx.lifecycle.e_2 getHighwayVignetteInfo() {
        return androidx.lifecycle.f_2.k(new HighwayTicketViewModel$getHighwayVignetteInfo$1(2, null));
    }
}
