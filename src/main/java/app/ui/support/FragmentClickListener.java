/*
 * A single click listener class that serves many screens. The int kind picks a branch, and target
 * is the object that branch acts on, cast to the type it expects. Some branches pass the click to
 * a dedicated listener built on the spot, while others finish the host activity, navigate, or
 * reload insurance data. Each kind must be paired with a target of the matching type, because a
 * mismatch only shows up as a ClassCastException when the view is tapped.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.EnterPinBinding;
import app.databinding.InsuranceMainBinding;

import hu.meldalio.shopping.activities.LoginActivity;
import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;
import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.common.RatingSuccessFragment;
import hu.meldalio.shopping.fragments.common.VehicleSelectorFragment;
import hu.meldalio.shopping.fragments.gambling.NewBetSuccessFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceMainFragment;
import hu.meldalio.shopping.fragments.login.EnterPinFragment;
import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCode1Fragment;
import hu.meldalio.shopping.fragments.login.InputPhoneNumberFragment;
import hu.meldalio.shopping.fragments.onboarding.OnboardingViewPagerFragment;
import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment;
import hu.meldalio.shopping.fragments.transport.NewTransportTicketSuccessFragment;
import hu.meldalio.shopping.fragments.transport.TicketWidgetFragment;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

import app.support.AppPrefs;

import navigation.NavigationHelper;
import app.gambling.ui.DispatchCallback;
import app.base.BaseActivity;
import app.base.DelegatingCallback;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import app.insurance.callbacks.InsuranceResultCallback;
import app.login.EnterPinCallback;
import app.login.ForgottenCodeStartClickListener;
import app.login.PhoneNumberClickListener;
import app.login.PinSubmitClickListener;
import callbacks.OnboardingStartClickListener;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentClickListener
implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in onClick, and target is stored untyped and cast only at click
     * time.
     */
    public FragmentClickListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // A new delegate listener is created on every click and given the same view, so no
                // listener state survives between taps.
                new RatingSuccessClickListener((RatingSuccessFragment)target).onClick(view);
                return;
            case 1:
                ((VehicleSelectorFragment)target).confirmSelection();
                return;
            // Closes the whole host activity instead of popping a single fragment.
            case 2:
                ((NewBetSuccessFragment)target).getParentActivity().finish();
                return;
            // Here target is a NavController rather than a fragment, and the branch returns to the
            // previous destination.
            case 3:
                ((NavController)target).navigateUp();
                return;
            case 4: {
                // Retry path: hides the error group, shows loading on the content, then observes
                // whether insurance is unavailable. The observer is tied to the view lifecycle, so
                // it stops along with the view.
                InsuranceMainFragment insuranceMainFragment = (InsuranceMainFragment)target;
                ViewBinding binding = insuranceMainFragment.binding;
                // Throws if the view binding is null, before any view is touched.
                Intrinsics.checkNotNull(binding);
                InsuranceMainBinding insuranceMainBinding = (InsuranceMainBinding)binding;
                ViewBinding binding2 = insuranceMainFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((Group)((InsuranceMainBinding)binding2).errorLayout.group).setVisibility(8);
                insuranceMainBinding.content.setLoading(true);
                LiveData liveData = insuranceMainFragment.getViewModel().isInsuranceUnavailable();
                LifecycleOwner owner = insuranceMainFragment.getViewLifecycleOwner();
                InsuranceResultCallback callback = new InsuranceResultCallback(insuranceMainBinding, insuranceMainFragment, 2);
                liveData.observe(owner, new DelegatingCallback(callback, 12));
                return;
            }
            case 5:
                new PinSubmitClickListener((EnterPinFragment)target).onClick(view);
                return;
            case 6:
                new ForgottenCodeStartClickListener((ForgottenPurchaseCode1Fragment)target).onClick(view);
                return;
            case 7:
                new PhoneNumberClickListener((InputPhoneNumberFragment)target).onClick(view);
                return;
            case 8:
                new OnboardingStartClickListener((OnboardingViewPagerFragment)target).onClick(view);
                return;
            case 9: {
                ParkingBeginFragment parkingBeginFragment = (ParkingBeginFragment)target;
                // Navigates from the parking start screen to a fixed destination id through the
                // fragment's NavController.
                NavigationHelper.navigate(2131361931, NavHostFragment.findNavController(parkingBeginFragment));
                return;
            }
            case 10: {
                BaseFragment baseFragment = (NewTransportTicketSuccessFragment)target;
                // -1 is Activity.RESULT_OK. It is set before finish so that the calling activity
                // receives it.
                baseFragment.getParentActivity().setResult(-1);
                baseFragment.getParentActivity().finish();
                return;
            }
            // Any kind above 10, or a negative one, ends up here, so target must then be a
            // TicketWidgetFragment.
            default: {
                // The widget page's purchase button, moved into NewTicketOpener.
                new app.transport.tickets.NewTicketOpener((TicketWidgetFragment) target).onClick(view);
                return;
            }
        }
    }
}
