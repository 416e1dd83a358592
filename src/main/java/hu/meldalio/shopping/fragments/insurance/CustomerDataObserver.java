/*
 * Shows the customer's data on the order's customer data page once the loading result arrives. The
 * loading indicator stops for every result. A success that carries data makes the container
 * visible and fills its five property rows. A server error goes to the fragment's
 * handleServerError and a network error to its onNetworkError. A success without data changes
 * nothing more, and any other kind of result throws.
 */
package hu.meldalio.shopping.fragments.insurance;

import androidx.lifecycle.Observer;

import app.databinding.PropertyListBinding2;

import hu.meldalio.shopping.models.user.dto.CustomerData;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;

/**
 * The customer's data on the order's customer data page (kind 21 of
 * app.gambling.ui.DispatchCallback, which delegates here).
 */
public final class CustomerDataObserver implements Observer<Object> {
    public final PropertyListBinding2 target;
    public final CustomerDataFragment extra;

    public CustomerDataObserver(PropertyListBinding2 target, CustomerDataFragment extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object settings) {
        ApiResult apiResult = (ApiResult) settings;
        // The indicator is turned off before the result is examined, so a failed load stops it as
        // well.
        target.loadingView.setLoading(false);
        boolean isCustomerLoaded = apiResult instanceof ApiResult.Success;
        CustomerDataFragment customerDataFragment = extra;
        if (isCustomerLoaded) {
            CustomerData customerData = (CustomerData) ((ApiResult.Success) apiResult).getData();
            // A success with null data leaves the container and its rows as they were.
            if (customerData != null) {
                PropertyListBinding2 propertyListBinding2 = (PropertyListBinding2) customerDataFragment.binding;
                // 0 is View.VISIBLE, so the rows show only once data has arrived.
                propertyListBinding2.constraintContainer.setVisibility(0);
                String fullName = customerData.getFullName();
                propertyListBinding2.propertyItem3.setValue(fullName);
                propertyListBinding2.propertyItem1.setValue(customerData.getAddress());
                propertyListBinding2.propertyItem4.setValue(customerData.getMotherMaidenName());
                propertyListBinding2.propertyItem2.setValue(customerData.getBirthPlaceAndDate());
                String formattedPhoneNumber = com.bumptech.glide.d_2.Q(customerData.getPhoneNumber());
                propertyListBinding2.propertyItem5.setValue(formattedPhoneNumber);
            }
        } else if (apiResult instanceof ApiResult.ServerError) {
            customerDataFragment.handleServerError((ApiResult.ServerError) apiResult);
        } else {
            // Only the three kinds of ApiResult are handled, so a new subtype must get its own
            // branch here or it throws NoWhenBranchMatchedException.
            if (!(apiResult instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            customerDataFragment.onNetworkError((ApiResult.NetworkError) apiResult);
        }
    }
}
