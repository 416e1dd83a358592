package app.countries;

import java.util.ArrayList;
import java.util.List;

import app.gambling.ui.ServiceOrderComparator;
import app.shopping.state.Dashboard;

import hu.meldalio.shopping.models.Banner;
import hu.meldalio.shopping.models.DashboardInfo;
import hu.meldalio.shopping.models.DashboardResponse;
import hu.meldalio.shopping.models.Service;
import hu.meldalio.shopping.models.ServiceType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dashboard from the dashboard answer (index 14 of ResponseMapperLambda, which delegates
 * here): the info entry, the banners, and the known service types in service order.
 */
public final class DashboardMapper implements Function1<DashboardResponse, Dashboard> {
    @Override
    public final Dashboard invoke(DashboardResponse data) {
        DashboardInfo info = null;
        // Takes the first entry whose service is exactly "INFO", or null if there is none.
        // getInfo must not return null.
        for (DashboardInfo candidate : data.getInfo()) {
            if (Intrinsics.areEqual(candidate.getService(), "INFO")) {
                info = candidate;
                break;
            }
        }
        List<Banner> banners = data.getBanners();
        Iterable sortedServices = CollectionsKt.sortedWith(data.getServices(), new ServiceOrderComparator());
        // map each service to its known type, skipping unknown ones
        ArrayList<ServiceType> types = new ArrayList<>();
        for (Object element : sortedServices) {
            Service service = (Service)element;
            ServiceType matched = null;
            // A service matches only on the exact, case-sensitive constant name. Types
            // follow the sorted service order, and a repeated service yields a repeated
            // type.
            for (ServiceType type : ServiceType.getEntries()) {
                if (Intrinsics.areEqual(service.getService(), type.name())) {
                    matched = type;
                    break;
                }
            }
            if (matched != null) {
                types.add(matched);
            }
        }
        return new Dashboard(info, banners, types);
    }
}
