package app.insurance.ui;

import android.view.View;

import app.callback.ResultCallback;

import hu.meldalio.shopping.models.insurance.dto.PackageType;

/**
 * A tap on a package type's card (type 15 of app.decoration.DispatchClickListener, which
 * delegates here): the view's listener gets the type.
 */
public final class PackageTypeClickListener implements View.OnClickListener {
    public final PackageTypeView target;
    public final PackageType data;

    public PackageTypeClickListener(PackageTypeView target, PackageType data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        ResultCallback listener = target.itemSelectedListener;
        if (listener != null) {
            listener.invoke(data);
        }
    }
}
