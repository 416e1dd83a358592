/*
 * Relays a click on one additional-insurance row to a callback held by the AdditionalInsuranceView
 * that created it, passing along the row's AdditionalInsurance. The view's listener fields are
 * read when the click happens, so a callback that is set or cleared after binding is still
 * honored.
 */
package app.insurance.ui;

import android.view.View;

import app.callback.ResultCallback;

import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;

public final class AdditionalInsuranceClickListener implements View.OnClickListener {
    /**
     * Decides the route in onClick. AdditionalInsuranceView passes 0 for the details link, 1 for
     * the add text and 2 for the add icon.
     */
    public final int type;
    public final AdditionalInsuranceView parent;
    public final AdditionalInsurance insurance;

    public AdditionalInsuranceClickListener(AdditionalInsuranceView additionalInsuranceView, AdditionalInsurance additionalInsurance, int type) {
        this.type = type;
        this.parent = additionalInsuranceView;
        this.insurance = additionalInsurance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 goes to the details callback. Types 1 and 2, and any other value, go to the
        // selection callback. If the chosen callback is null, the click does nothing.
        switch (this.type) {
            case 0:
                ResultCallback resultCallback = this.parent.detailsClickedListener;
                if (resultCallback != null) {
                    resultCallback.onResult(this.insurance);
                    return;
                }
                return;
            case 1:
                ResultCallback resultCallback2 = this.parent.itemSelectedListener;
                if (resultCallback2 != null) {
                    resultCallback2.onResult(this.insurance);
                    return;
                }
                return;
            default:
                ResultCallback resultCallback3 = this.parent.itemSelectedListener;
                if (resultCallback3 != null) {
                    resultCallback3.onResult(this.insurance);
                    return;
                }
                return;
        }
    }
}
