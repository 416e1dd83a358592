/*
 * Gathers many orderings in one Comparator, where the kind fixed at construction picks which one
 * compare applies. Arguments are cast to the type their kind expects, so any other type throws
 * ClassCastException. Several kinds hand off to another comparator built anew on each call, and
 * the rest compare inline.
 */
package app.gambling.ui;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.fragments.home.BalanceTypeComparator;
import hu.meldalio.shopping.models.Balance;
import hu.meldalio.shopping.models.Service;
import hu.meldalio.shopping.models.gambling.TotoBetItem;
import hu.meldalio.shopping.models.transport.Tag;
import hu.meldalio.shopping.models.transport.TransportStationDetails;
import hu.meldalio.shopping.models.transport.UndergroundStation;

import java.util.Comparator;
import java.util.Date;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {

    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.kind) {
            case 0:
                result = new B4.ItemComparator(0).compare(obj, obj2);
                break;
            case 1:
                // The arguments are swapped, so dates sort newest first; compareValues puts null
                // before any value, so nulls sort last.
                result = ComparisonsKt.compareValues((Date) obj2, (Date) obj);
                break;
            case 2:
                result = new TicketKeyComparator().compare(obj, obj2);
                break;
            case 3:
                result = new TicketKeyComparator().compare(obj, obj2);
                break;
            case 4:
                result = new TicketKeyComparator().compare(obj, obj2);
                break;
            case 5:
                result = new TicketKeyComparator().compare(obj, obj2);
                break;
            case 6:
                result = new B4.ItemComparator(6).compare(obj, obj2);
                break;
            case 7:
                // Views with a higher Z sort first.
                float z = ViewCompat.getZ((View) obj);
                float z2 = ViewCompat.getZ((View) obj2);
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            case 8:
                return ((Long) obj).compareTo((Long) obj2);
            case 9:
                // Ascending by each array's first element; first elements 5 and 2 give 3, so the
                // array starting with 2 sorts first.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 10:
                // Ascending by top edge, so views nearer the top come first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 11:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 12:
                return new BalanceTypeComparator().compare(obj, obj2);
            case 13:
                return new app.transport.tickets.UndergroundStationNumberComparator().compare(obj, obj2);
            case 14:
                return ((w.f_2) obj).t - ((w.f_2) obj2).t;
            case 15:
                x0.l_2 first = (x0.l_2) obj;
                x0.l_2 second = (x0.l_2) obj2;
                RecyclerView view = first.d;
                // Entries whose d is non-null come first. Among those that match here, a true a
                // comes first, then the larger b, then the smaller c; the result is 0 only when
                // all four tie.
                if ((view == null) != (second.d == null)) {
                    result = view == null ? 1 : -1;
                    break;
                }
                boolean flag = first.a;
                if (flag == second.a) {
                    result = second.b - first.b;
                    if (result != 0) {
                        break;
                    }
                    result = first.c - second.c;
                    if (result != 0) {
                        break;
                    }
                    return 0;
                }
                result = flag ? -1 : 1;
                break;
            case 16:
                result = new ServiceOrderComparator().compare((Service) obj, (Service) obj2);
                break;
            case 17:
                // Ascending by hierarchy, with null hierarchies first because compareValues puts
                // null before any value.
                result = ComparisonsKt.compareValues(((hu.meldalio.shopping.models.insurance.dto.Package) obj).getHierarchy(), ((hu.meldalio.shopping.models.insurance.dto.Package) obj2).getHierarchy());
                break;
            case 18:
                result = new app.countries.TagNameComparator().compare(obj, obj2);
                break;
            case 19:
                result = ComparisonsKt.compareValues(((TransportStationDetails) obj).getStationSequence(), ((TransportStationDetails) obj2).getStationSequence());
                break;
            default:
                // Orders Pairs by their second value as a float, ascending; every kind above 19 or
                // below 0 lands here.
                result = ComparisonsKt.compareValues(((Number) ((Pair) obj).getSecond()).floatValue(), ((Number) ((Pair) obj2).getSecond()).floatValue());
                break;
        }
        return result;
    }
}
