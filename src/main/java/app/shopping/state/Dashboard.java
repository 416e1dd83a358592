/*
 * Holds one dashboard's info, banners and services in final fields, with field-wise equality, a
 * hash built from all three fields and a readable string form.
 */
package app.shopping.state;

import checks.Checks;

import hashing.HashCodes;

import hu.meldalio.shopping.models.DashboardInfo;

import java.util.ArrayList;
import java.util.List;

public final class Dashboard {
    public final DashboardInfo info;
    public final List banners;
    public final ArrayList services;

    public Dashboard(DashboardInfo dashboardInfo, List list, ArrayList arrayList) {
        // Only banners is checked here, so info may be null, and equals and hashCode allow for
        // that.
        Checks.checkParameterNotNull(list, "banners");
        this.info = dashboardInfo;
        this.banners = list;
        this.services = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dashboard)) {
            return false;
        }
        Dashboard dashboard = (Dashboard) obj;
        // Info and banners are compared through Checks.areEqual, while services uses its own
        // equals.
        return Checks.areEqual(this.info, dashboard.info) && Checks.areEqual(this.banners, dashboard.banners) && this.services.equals(dashboard.services);
    }

    public final int hashCode() {
        DashboardInfo dashboardInfo = this.info;
        // A null info counts as 0. The info hash is scaled by 31 and then combined with banners,
        // and the services hash is added last.
        return this.services.hashCode() + HashCodes.combine(this.banners, (dashboardInfo == null ? 0 : dashboardInfo.hashCode()) * 31, 31);
    }

    public final String toString() {
        return "Dashboard(info=" + this.info + ", banners=" + this.banners + ", services=" + this.services + ")";
    }
}
