/*
 * Relays a click on a PackageSelectionView card to one of the view's callbacks, together with the
 * package bound when the listener was created. Because the listener holds that package, a rebound
 * view's new listeners report the new package.
 */
package app.insurance.ui;

import android.view.View;

import app.callback.ResultCallback;

import hu.meldalio.shopping.models.insurance.dto.Package;

public final class PackageClickListener implements View.OnClickListener {
    public final int action;
    public final PackageSelectionView parent;
    public final Package insurancePackage;

    public PackageClickListener(PackageSelectionView packageSelectionView, Package insurancePackage, int action) {
        this.action = action;
        this.parent = packageSelectionView;
        this.insurancePackage = insurancePackage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Package insurancePackage = this.insurancePackage;
        PackageSelectionView packageSelectionView = this.parent;
        // Action 0 (title view) goes to detailsClickedListener. Action 1 (detail view), action 2
        // (radio button) and any other value go to itemSelectedListener. Callbacks are read from
        // the view at click time, and a null callback means the click is ignored.
        switch (i) {
            case 0:
                ResultCallback resultCallback = packageSelectionView.detailsClickedListener;
                if (resultCallback != null) {
                    resultCallback.onResult(insurancePackage);
                    return;
                }
                return;
            case 1:
                ResultCallback resultCallback2 = packageSelectionView.itemSelectedListener;
                if (resultCallback2 != null) {
                    resultCallback2.onResult(insurancePackage);
                    return;
                }
                return;
            default:
                ResultCallback resultCallback3 = packageSelectionView.itemSelectedListener;
                if (resultCallback3 != null) {
                    resultCallback3.onResult(insurancePackage);
                    return;
                }
                return;
        }
    }
}
