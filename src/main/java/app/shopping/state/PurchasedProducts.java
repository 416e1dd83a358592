/*
 * Groups purchased products into valid and invalid lists, and derives emptiness, equality and hash
 * from both lists.
 */
package app.shopping.state;

import java.util.ArrayList;

public final class PurchasedProducts {
    public final ArrayList valid;
    public final ArrayList invalid;

    /**
     * Neither list is checked, yet isEmpty, equals and hashCode all dereference both, so callers
     * must pass non-null lists.
     */
    public PurchasedProducts(ArrayList arrayList, ArrayList arrayList2) {
        this.valid = arrayList;
        this.invalid = arrayList2;
    }

    /** No ticket at all, valid or invalid (My tickets' empty list). */
    public final boolean isEmpty() {
        return this.valid.isEmpty() && this.invalid.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasedProducts)) {
            return false;
        }
        PurchasedProducts productsList = (PurchasedProducts) obj;
        return this.valid.equals(productsList.valid) && this.invalid.equals(productsList.invalid);
    }

    public final int hashCode() {
        // For example, a valid hash of 2 and an invalid hash of 5 give 5 + 2 * 31 = 67. Swapping
        // the two lists changes the hash.
        return this.invalid.hashCode() + (this.valid.hashCode() * 31);
    }

    public final String toString() {
        return "PurchasedProducts(valid=" + this.valid + ", invalid=" + this.invalid + ")";
    }
}
