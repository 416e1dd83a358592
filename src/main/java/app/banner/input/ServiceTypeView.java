/*
 * A card view that inflates its item layout once in the constructor. On each bind it fills the
 * icon and title from a ServiceType and attaches a new click listener built from this view and
 * that model. setItemClickedListener stores a callback in a public field that starts out null.
 */
package app.banner.input;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.decoration.BindableLayout;

import kotlin.jvm.functions.Function1;

import common.IncludedLayouts;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.ServiceType;

import nullsafety.NullChecks;

import androidx.viewbinding.ViewBindings;

/**
 * A card showing a service icon and title. Clicks go through ServiceTypeClickListener with
 * the bound model.
 */
public final class ServiceTypeView extends BindableLayout {
    public final IncludedLayouts binding;
    public Function1 itemClickedListener;

    public ServiceTypeView(Context context) {
        super(context, null, 0);
        // The layout is inflated without attaching and then added explicitly as a child of this
        // layout.
        View inflate = com.bumptech.glide.d_2.m(context).inflate(R.layout.service_type_item, this, false);
        addView(inflate);
        // i2 tracks the id being looked up, so when a view is missing the exception names it. For
        // example, a found icon with a missing title reports service_title.
        int i2 = R.id.service_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.service_icon);
        if (imageView != null) {
            i2 = R.id.service_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.service_title);
            if (textView != null) {
                this.binding = new IncludedLayouts((CardView) inflate, imageView, textView, 17);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void bind(Object obj) {
        ServiceType serviceType = (ServiceType) obj;
        NullChecks.checkParameter(serviceType, "model");
        IncludedLayouts cVar = this.binding;
        ((ImageView) cVar.second).setImageResource(serviceType.getIcon());
        ((TextView) cVar.third).setText(serviceType.getTitle());
        // A new listener replaces the previous one on every bind, so a reused view clicks with the
        // most recently bound model.
        ServiceTypeClickListener dispatchClickListener = new ServiceTypeClickListener(this, serviceType);
        CardView cardView = (CardView) cVar.first;
        cardView.setOnClickListener(dispatchClickListener);
    }

    public final void setItemClickedListener(Function1 resultCallback) {
        NullChecks.checkParameter(resultCallback, "listener");
        this.itemClickedListener = resultCallback;
    }
}
