/*
 * View model for an ordered insurance. Most methods wrap an InsuranceViewModel$...$1 block in
 * f_2.k, passing this where the block uses the insurance field. readStoredInsurance reads the JSON
 * saved under "ordered-insurance" in AppPrefs on the calling thread and converts it with
 * OrderedInsurance.Companion.from.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.Z_2;

import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;

import kotlin.Result;

import app.support.AppPrefs;

public final class InsuranceViewModel extends Z_2 {
    public OrderedInsurance insurance;

    public final androidx.lifecycle.e_2 cancelInsurance(String pin) {
        return androidx.lifecycle.f_2.k(new InsuranceViewModel$cancelInsurance$1(this, pin, null));
    }

    public final androidx.lifecycle.e_2 getInsurance() {
        return androidx.lifecycle.f_2.k(new InsuranceViewModel$getInsurance$1(this, null));
    }

    public final androidx.lifecycle.e_2 getWalletData(String productId) {
        return androidx.lifecycle.f_2.k(new InsuranceViewModel$getWalletData$1(productId, null));
    }

    public final androidx.lifecycle.e_2 isInsuranceUnavailable() {
        return androidx.lifecycle.f_2.k(new InsuranceViewModel$isInsuranceUnavailable$1(this, null));
    }

    /**
     * Returns null when the key is absent, when parsing throws, or when parsing yields no
     * response. It never throws for bad stored data.
     */
    public final OrderedInsurance readStoredInsurance() {
        com.google.gson.b_2 gson = AppPrefs.gson;
        String string = AppPrefs.getString("ordered-insurance");
        Result result;
        if (string != null) {
            Object parsed;
            try {
                com.google.gson.b_2 parser = new com.google.gson.b_2();
                parsed = (OrderedInsuranceResponse) parser.b(OrderedInsuranceResponse.class, string);
            } catch (Throwable th) {
                parsed = kotlin.b_2.a(th);
            }
            result = new Result(parsed);
        } else {
            result = null;
        }
        OrderedInsuranceResponse response;
        if (result != null) {
            Object value = result.s;
            // A Result.Failure value becomes null, so a parse failure reads the same as having
            // nothing stored.
            response = (OrderedInsuranceResponse) (value instanceof Result.Failure ? null : value);
        } else {
            response = null;
        }
        if (response != null) {
            return OrderedInsurance.Companion.from(response);
        }
        return null;
    }

    public final androidx.lifecycle.e_2 restoreInsurance(String pin) {
        return androidx.lifecycle.f_2.k(new InsuranceViewModel$restoreInsurance$1(this, pin, null));
    }
}
