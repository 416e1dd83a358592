/*
 * Runs one of four callback bodies for a TicketPurchaseFragment, chosen by the variant number.
 * Variant 0 handles a view click by opening the options screen with the current vehicle and
 * options. Variant 1 hides the loading view and shows the loaded highway info or hands the error
 * to the fragment. Variant 2 takes a PIN, swaps the content for the loading view, starts the
 * vignette purchase and observes its result with a new variant-3 instance. That default body turns
 * the result into a success or failure screen. Every body except variant 0 reads the fragment's
 * binding, which must be non-null when it runs.
 */
package app.highway.ticket;

import android.text.format.DateUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.viewbinding.ViewBinding;

import app.databinding.PropertyListBinding;
import app.base.DelegatingCallback;
import androidx.navigation.fragment.FragmentKt;

import hu.meldalio.shopping.fragments.highway.TicketPurchaseFragment;
import hu.meldalio.shopping.models.HighwayInfo;
import hu.meldalio.shopping.models.HighwayInfoUpdate;
import hu.meldalio.shopping.models.OptionsState;
import hu.meldalio.shopping.models.PurchaseRequestData;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.HighwayTicketViewModel;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TicketPurchaseCallback implements Function1 {
    // Selects which callback body runs.
    public final int variant;
    /**
     * The screen whose nav args, views, view model and click listeners the bodies read and update.
     */
    public final TicketPurchaseFragment fragment;

    /**
     * Variant values 0, 1 and 2 pick the first three bodies; any other value, such as the 3 used
     * in variant 2, runs the default body.
     */
    public TicketPurchaseCallback(TicketPurchaseFragment ticketPurchaseFragment, int i) {
        this.variant = i;
        this.fragment = ticketPurchaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                TicketPurchaseFragment ticketPurchaseFragment = this.fragment;
                // Vehicle and options are passed on unchanged from this screen's own arguments, so
                // options may be null here as well.
                FragmentKt.findNavController(ticketPurchaseFragment).navigate(new ActionTicketPurchaseToOptions(ticketPurchaseFragment.getNavArgs().getVehicle(), ticketPurchaseFragment.getNavArgs().getOptions()));
                return Unit.INSTANCE;
            case 1:
                ApiResult apiResult = (ApiResult) obj;
                TicketPurchaseFragment ticketPurchaseFragment2 = this.fragment;
                ViewBinding binding = ticketPurchaseFragment2.binding;
                // Throws if the fragment's binding is null.
                Intrinsics.checkNotNull(binding);
                ((PropertyListBinding) binding).loading.setVisibility(8);
                if (apiResult instanceof ApiResult.Success) {
                    HighwayInfo highwayInfo = (HighwayInfo) ((ApiResult.Success) apiResult).getData();
                    // The value returned by HighwayInfoUpdate.Companion.set is kept on the
                    // fragment before the same info is shown.
                    ticketPurchaseFragment2.highwayInfoUpdate = HighwayInfoUpdate.Companion.set(new HighwayInfoUpdate(highwayInfo));
                    ticketPurchaseFragment2.showHighwayInfo(highwayInfo);
                } else if (apiResult instanceof ApiResult.ServerError) {
                    ticketPurchaseFragment2.handleServerError((ApiResult.ServerError) apiResult);
                } else {
                    // Success, ServerError and NetworkError are the only result kinds handled; any
                    // other subtype throws NoWhenBranchMatchedException.
                    if (!(apiResult instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ticketPurchaseFragment2.onNetworkError((ApiResult.NetworkError) apiResult);
                }
                return Unit.INSTANCE;
            case 2:
                String pin = (String) obj;
                Intrinsics.checkNotNullParameter(pin, "pin");
                TicketPurchaseFragment ticketPurchaseFragment3 = this.fragment;
                ViewBinding binding2 = ticketPurchaseFragment3.binding;
                Intrinsics.checkNotNull(binding2);
                ((PropertyListBinding) binding2).content.setVisibility(8);
                ViewBinding binding3 = ticketPurchaseFragment3.binding;
                Intrinsics.checkNotNull(binding3);
                ((PropertyListBinding) binding3).loading.setVisibility(0);
                Date transactionStart = ticketPurchaseFragment3.getNavArgs().getTransactionStart();
                Vehicle vehicle = ticketPurchaseFragment3.getNavArgs().getVehicle();
                OptionsState options6 = ticketPurchaseFragment3.getNavArgs().getOptions();
                // Vignette type is null when no options were passed. The two fixed true values and
                // the PIN complete the request.
                PurchaseRequestData purchaseRequestData = new PurchaseRequestData(transactionStart, vehicle, options6 != null ? options6.getVignetteType() : null, true, Boolean.TRUE, pin);
                HighwayTicketViewModel highwayTicketViewModel = ticketPurchaseFragment3.getViewModel();
                // The result is observed with the view's lifecycle owner and handed, through
                // DelegatingCallback, to a variant-3 instance of this class for the same fragment.
                highwayTicketViewModel.purchaseVignette(purchaseRequestData).observe(ticketPurchaseFragment3.getViewLifecycleOwner(), new DelegatingCallback(new TicketPurchaseCallback(ticketPurchaseFragment3, 3), 11));
                return Unit.INSTANCE;
            default:
                ApiResult apiResult2 = (ApiResult) obj;
                boolean isSuccess = apiResult2 instanceof ApiResult.Success;
                TicketPurchaseFragment ticketPurchaseFragment4 = this.fragment;
                // Flag that decides whether the failure screen gets secondClickListener (1) or no
                // listener (0); only the server-error path can clear it.
                int i2 = 1;
                VignetteType vignetteType = null;
                // Stands for "no listener" when the flag above is cleared.
                TicketPurchaseListener ticketPurchaseListener = null;
                if (isSuccess) {
                    ViewBinding binding4 = ticketPurchaseFragment4.binding;
                    Intrinsics.checkNotNull(binding4);
                    ((PropertyListBinding) binding4).content.setVisibility(0);
                    ViewBinding binding5 = ticketPurchaseFragment4.binding;
                    Intrinsics.checkNotNull(binding5);
                    ((PropertyListBinding) binding5).loading.setVisibility(8);
                    // A variant-3 TicketPurchaseListener is passed to the success screen as its
                    // listener.
                    TicketPurchaseListener ticketPurchaseListener2 = new TicketPurchaseListener(ticketPurchaseFragment4, 3);
                    String string = ticketPurchaseFragment4.getString(2131952707);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ViewBinding binding6 = ticketPurchaseFragment4.binding;
                    Intrinsics.checkNotNull(binding6);
                    // Value of the fourth property row, used as the first format argument of every
                    // success message.
                    CharSequence propertyValue = ((PropertyListBinding) binding6).fourthProperty.getValue();
                    StringBuilder sb = new StringBuilder();
                    // Builds "plate (country)"; for example, plate "ABC123" and country "H" give
                    // "ABC123 (H)". A null plate becomes "", giving " (H)".
                    String licensePlateNumber = ticketPurchaseFragment4.getNavArgs().getVehicle().getLicensePlateNumber();
                    if (licensePlateNumber == null) {
                        licensePlateNumber = "";
                    }
                    sb.append(licensePlateNumber);
                    sb.append(" (");
                    sb.append(ticketPurchaseFragment4.getNavArgs().getVehicle().getCountryCode());
                    sb.append(')');
                    String sb2 = sb.toString();
                    OptionsState options7 = ticketPurchaseFragment4.getNavArgs().getOptions();
                    if (options7 != null) {
                        vignetteType = options7.getVignetteType();
                    }
                    String string2 = null;
                    if (vignetteType != null) {
                        // Only the types with case numbers 1–3 in WhenMappings (DAY, WEEK, MONTH)
                        // get their own message. Every other type, and a null type, leaves string2
                        // null.
                        switch (WhenMappings.$SwitchMap$hu$telekom$shopping$models$VignetteType[vignetteType.ordinal()]) {
                            case 1:
                                string2 = ticketPurchaseFragment4.getString(2131952692, propertyValue, sb2);
                                break;
                            case 2:
                                string2 = ticketPurchaseFragment4.getString(2131952694, propertyValue, sb2);
                                break;
                            case 3:
                                string2 = ticketPurchaseFragment4.getString(2131952693, propertyValue, sb2);
                                break;
                        }
                    }
                    if (string2 == null) {
                        // Fallback message chosen by whether the transaction start falls on today,
                        // as DateUtils.isToday judges it in the device's time zone.
                        boolean isToday = DateUtils.isToday(ticketPurchaseFragment4.getNavArgs().getTransactionStart().getTime());
                        if (!isToday) {
                            string2 = ticketPurchaseFragment4.getString(2131952696, propertyValue, sb2);
                        } else if (isToday) {
                            string2 = ticketPurchaseFragment4.getString(2131952695, propertyValue, sb2);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    Intrinsics.checkNotNull(string2);
                    // The first argument, true, marks a success; the title, message and the
                    // listener built above go to the success screen.
                    FragmentKt.findNavController(ticketPurchaseFragment4).navigate(new ActionTicketPurchaseToGeneralSuccessOrFail(new SuccessOrFailureInfo(true, null, string, string2, null, ticketPurchaseListener2, null, null)));
                } else if (apiResult2 instanceof ApiResult.ServerError) {
                    ApiResult.ServerError serverError = (ApiResult.ServerError) apiResult2;
                    ViewBinding binding7 = ticketPurchaseFragment4.binding;
                    Intrinsics.checkNotNull(binding7);
                    ((PropertyListBinding) binding7).content.setVisibility(0);
                    ViewBinding binding8 = ticketPurchaseFragment4.binding;
                    Intrinsics.checkNotNull(binding8);
                    ((PropertyListBinding) binding8).loading.setVisibility(8);
                    Integer code = serverError.getCode();
                    // Code 1035 gets its own title; every other code, including a null code, gets
                    // the general one.
                    String string3 = (code != null && code.intValue() == 1035) ? ticketPurchaseFragment4.getString(2131951894) : ticketPurchaseFragment4.getString(2131951890);
                    Intrinsics.checkNotNull(string3);
                    Integer code2 = serverError.getCode();
                    ViewBinding binding9 = ticketPurchaseFragment4.binding;
                    // Maps each known server code to a message. 1006/1007 share one message and
                    // 1022/1027 share another. 1012 formats in the first property's title and 1035
                    // formats in the third property's value. A null or unlisted code gives null;
                    // for example, code 1004 picks its own string, while code 42 yields null.
                    String string4 = (code2 == null || code2.intValue() != 503) ? (code2 == null || code2.intValue() != 1004) ? ((code2 == null || code2.intValue() != 1006) && (code2 == null || code2.intValue() != 1007)) ? (code2 == null || code2.intValue() != 119) ? (code2 == null || code2.intValue() != 1012) ? (code2 == null || code2.intValue() != 1015) ? (code2 == null || code2.intValue() != 1016) ? ((code2 == null || code2.intValue() != 1022) && (code2 == null || code2.intValue() != 1027)) ? (code2 == null || code2.intValue() != 1029) ? (code2 == null || code2.intValue() != 1030) ? (code2 == null || code2.intValue() != 1031) ? (code2 == null || code2.intValue() != 512) ? (code2 == null || code2.intValue() != 513) ? (code2 == null || code2.intValue() != 1035) ? (code2 == null || code2.intValue() != 1003) ? (code2 == null || code2.intValue() != 1002) ? (code2 == null || code2.intValue() != 1053) ? null : ticketPurchaseFragment4.getString(2131951920) : ticketPurchaseFragment4.getString(2131951896) : ticketPurchaseFragment4.getString(2131951897) : ticketPurchaseFragment4.getString(2131951927, ((PropertyListBinding) binding9).thirdProperty.getValue()) : ticketPurchaseFragment4.getString(2131951923) : ticketPurchaseFragment4.getString(2131951860) : ticketPurchaseFragment4.getString(2131951863) : ticketPurchaseFragment4.getString(2131951854) : ticketPurchaseFragment4.getString(2131951850) : ticketPurchaseFragment4.getString(2131951870) : ticketPurchaseFragment4.getString(2131951834) : ticketPurchaseFragment4.getString(2131951844) : ticketPurchaseFragment4.getString(2131951869, ((PropertyListBinding) binding9).firstProperty.getTitle()) : ticketPurchaseFragment4.getString(2131951833) : ticketPurchaseFragment4.getString(2131951891) : ticketPurchaseFragment4.getString(2131951845) : ticketPurchaseFragment4.getString(2131951858);
                    // The flag stays 1 only for code 1035 or when no message matched. For example,
                    // code 1004 clears it, so the first text/listener pair gets no listener, while
                    // a null code keeps secondClickListener.
                    if (string4 != null) {
                        Integer code3 = serverError.getCode();
                        if (code3 == null || code3.intValue() != 1035) {
                            i2 = 0;
                        }
                    }
                    if (string4 == null) {
                        // Unmatched codes fall back to a generic message, so string4 is never null
                        // past this point.
                        string4 = ticketPurchaseFragment4.getString(2131951898);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    }
                    String string5 = ticketPurchaseFragment4.getString(2131952901);
                    TicketPurchaseListener ticketPurchaseListener3 = i2 != 0 ? ticketPurchaseFragment4.secondClickListener : ticketPurchaseListener;
                    String string6 = ticketPurchaseFragment4.getString(2131952902);
                    TicketPurchaseListener ticketPurchaseListener4 = ticketPurchaseFragment4.firstClickListener;
                    // The first argument, false, marks a failure. The first button text pairs with
                    // the chosen listener, and the second pair always uses firstClickListener.
                    ActionTicketPurchaseToGeneralSuccessOrFail actionTicketPurchaseToGeneralSuccessOrFail = new ActionTicketPurchaseToGeneralSuccessOrFail(new SuccessOrFailureInfo(false, null, string3, string4, string5, ticketPurchaseListener3, string6, ticketPurchaseListener4));
                    NavController findNavController = FragmentKt.findNavController(ticketPurchaseFragment4);
                    findNavController.navigate(actionTicketPurchaseToGeneralSuccessOrFail);
                } else {
                    if (!(apiResult2 instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The network error goes to the fragment; this body does not restore the
                    // content and loading views on this path.
                    ticketPurchaseFragment4.onNetworkError((ApiResult.NetworkError) apiResult2);
                }
                return Unit.INSTANCE;
        }
    }
}
