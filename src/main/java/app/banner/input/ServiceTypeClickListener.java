package app.banner.input;

import android.view.View;

import hu.meldalio.shopping.models.ServiceType;

import kotlin.jvm.functions.Function1;

/**
 * The click listener ServiceTypeView gives its card on each bind (kind 14 of
 * DispatchClickListener, which delegates here): reports the bound service type.
 */
public final class ServiceTypeClickListener implements View.OnClickListener {
    public final ServiceTypeView target;
    public final ServiceType data;

    public ServiceTypeClickListener(ServiceTypeView target, ServiceType data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Function1 listener = target.itemClickedListener;
        if (listener != null) {
            listener.invoke(data);
        }
    }
}
