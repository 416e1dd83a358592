/*
 * Callback that pushes the insurance view model's current total price into a MediatorLiveData
 * whenever it is invoked.
 */
package app.shopping.state;

import androidx.lifecycle.MediatorLiveData;

import functions.ResultCallback;

import java.util.Set;

import kotlin.Unit;

public final class LongValueSetter implements ResultCallback {
    /**
     * Kind 0 casts the argument to String and any other kind casts it to Set. The argument is
     * otherwise unused, so the two branches differ only in that cast.
     */
    public final int kind;
    public final MediatorLiveData target;
    public final hu.meldalio.shopping.viewmodels.NewInsuranceViewModel source;

    public LongValueSetter(MediatorLiveData liveData, hu.meldalio.shopping.viewmodels.NewInsuranceViewModel insuranceViewModel, int i) {
        this.kind = i;
        this.target = liveData;
        this.source = insuranceViewModel;
    }

    /**
     * On every call, the source's current total price is read again and passed to target.setValue, so
     * target follows the latest total.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument that is not a String throws ClassCastException here, while null
                // passes the cast.
                String str = (String) obj;
                Long totalPrice = this.source.getTotalPrice();
                this.target.setValue(totalPrice);
                return Unit.INSTANCE;
            default:
                Set set = (Set) obj;
                Long totalPrice2 = this.source.getTotalPrice();
                this.target.setValue(totalPrice2);
                return Unit.INSTANCE;
        }
    }
}
