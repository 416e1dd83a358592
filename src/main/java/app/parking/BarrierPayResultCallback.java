/*
 * Turns the answer to a barrier car park payment into a result screen. onResult receives the
 * ApiResult from the startParking LiveData that BarrierPayCallback observes. On success it shows
 * the formatted parking cost. On a server error it maps the error code to a message and decides
 * whether a retry action is offered, and on a network error it defers to the fragment. The request
 * is kept so error messages can name the plate, ticket number and zone that were sent.
 */
package app.parking;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import app.databinding.SettingsFormBinding;

import hu.meldalio.shopping.fragments.parking.ParkingBarrierPayFragment;
import hu.meldalio.shopping.models.MultilineInfo;
import hu.meldalio.shopping.models.ParkingCostInfo;
import hu.meldalio.shopping.models.ParkingRequest;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;

import parking.ParkingAction;

/**
 * The answer to a barrier car park payment (moved out of the merged DispatchCallback's kind 26,
 * which delegates here): the result screen with the cost, or with the refusal's message.
 */
public final class BarrierPayResultCallback {
    public final ParkingBarrierPayFragment target;
    /**
     * The request that was sent; only the server-error branch reads it, for the plate, zone code
     * and ticket number used in messages.
     */
    public final ParkingRequest request;

    public BarrierPayResultCallback(ParkingBarrierPayFragment target, ParkingRequest request) {
        this.target = target;
        this.request = request;
    }

    /**
     * Called for each value the LiveData emits; settings must be an ApiResult, or the cast throws
     * ClassCastException.
     */
    public final void onResult(Object settings) {
        ApiResult result6 = (ApiResult) settings;
        boolean isPaymentSuccess = result6 instanceof ApiResult.Success;
        ParkingBarrierPayFragment barrierPayFragment = this.target;
        if (isPaymentSuccess) {
            final ParkingTransaction parkingTransaction = (ParkingTransaction) ((ApiResult.Success) result6).getData();
            ViewBinding viewBinding5 = barrierPayFragment.binding;
            SettingsFormBinding settingsFormBinding = (SettingsFormBinding) viewBinding5;
            // 8 is View.GONE and 0 is View.VISIBLE: the loading view that BarrierPayCallback
            // showed is hidden, and the form comes back before the page navigates away.
            settingsFormBinding.loadingView.setVisibility(8);
            viewBinding5 = barrierPayFragment.binding;
            ((SettingsFormBinding) viewBinding5).contentLayout.setVisibility(0);
            ParkingCostInfo costInfo = parkingTransaction.getCostInfo();
            // The cost is null when the transaction has no cost info, or when that info has no
            // parking cost. A null cost is not formatted, so MultilineInfo then gets null as its
            // value.
            final Double parkingCost = costInfo != null ? costInfo.getParkingCost() : null;
            String formattedCost = parkingCost != null ? com.bumptech.glide.d_2.M(parkingCost, barrierPayFragment.requireContext()) : null;

            // ParkingAction kind 2 is the success screen's only action, set as the primary one
            // with its label; the secondary slots of SuccessOrFailureInfo stay null.
            ParkingAction closeAction = new ParkingAction(barrierPayFragment, 2);
            String costLabel = barrierPayFragment.getString(2131951816);
            MultilineInfo multilineInfo = new MultilineInfo(costLabel, formattedCost, null, null);
            String successTitle = barrierPayFragment.getString(2131952706);
            String primaryActionLabel = barrierPayFragment.getString(2131951942);
            SuccessOrFailureInfo successInfo = new SuccessOrFailureInfo(true, multilineInfo, successTitle, null, primaryActionLabel, closeAction, null, null);

            // Both outcomes navigate with ParkingBarrierPayResultAction and differ only in the
            // SuccessOrFailureInfo passed; its first flag is true here and false for a failure.
            NavHostFragment.findNavController(barrierPayFragment).navigate(new ParkingBarrierPayResultAction(successInfo));
        } else if (result6 instanceof ApiResult.ServerError) {
            final ApiResult.ServerError serverError = (ApiResult.ServerError) result6;
            ViewBinding errorBinding = barrierPayFragment.binding;
            SettingsFormBinding settingsFormBinding2 = (SettingsFormBinding) errorBinding;
            settingsFormBinding2.loadingView.setVisibility(8);
            errorBinding = barrierPayFragment.binding;
            ((SettingsFormBinding) errorBinding).contentLayout.setVisibility(0);
            final ParkingRequest parkingRequest = this.request;
            Vehicle vehicle = parkingRequest.getVehicle();
            // The plate is null when the request carried no vehicle, as for a payment by ticket
            // number, where BarrierPayAction leaves the vehicle unset.
            String licensePlateNumber = vehicle != null ? vehicle.getLicensePlateNumber() : null;
            final String zoneCode = parkingRequest.getZoneCode();
            final String ticketNumber = parkingRequest.getTicketNumber();
            Integer code = serverError.getCode();
            String showTryAction;
            // Each listed code picks its own message and leaves showTryAction non-null; a null
            // code fails every test and, like any unlisted code, ends with null. Only 6020 and
            // 6019 format their text, with plate and zone or with ticket number and zone, and 6027
            // and 6031 share one message. For example, 6006 yields its own message and no retry,
            // while 7000 or a null code yields null, so the generic description and the retry
            // action are used.
            if (code == null || code.intValue() != 503) {
                if (code == null || code.intValue() != 6020) {
                    if (code == null || code.intValue() != 6019) {
                        if (code == null || code.intValue() != 6004) {
                            if (code == null || code.intValue() != 6006) {
                                if (code == null || code.intValue() != 6013) {
                                    if (code == null || code.intValue() != 6014) {
                                        if (code == null || code.intValue() != 6010) {
                                            if (code == null || code.intValue() != 6021) {
                                                if ((code == null || code.intValue() != 6027) && (code == null || code.intValue() != 6031)) {
                                                    if (code == null || code.intValue() != 6003) {
                                                        if (code == null || code.intValue() != 6002) {
                                                            if (code == null || code.intValue() != 6017) {
                                                                if (code == null || code.intValue() != 6016) {
                                                                    showTryAction = null;
                                                                } else {
                                                                    showTryAction = barrierPayFragment.getString(2131951861);
                                                                }
                                                            } else {
                                                                showTryAction = barrierPayFragment.getString(2131951850);
                                                            }
                                                        } else {
                                                            showTryAction = barrierPayFragment.getString(2131951896);
                                                        }
                                                    } else {
                                                        showTryAction = barrierPayFragment.getString(2131951899);
                                                    }
                                                } else {
                                                    showTryAction = barrierPayFragment.getString(2131951870);
                                                }
                                            } else {
                                                showTryAction = barrierPayFragment.getString(2131951922);
                                            }
                                        } else {
                                            showTryAction = barrierPayFragment.getString(2131951857);
                                        }
                                    } else {
                                        showTryAction = barrierPayFragment.getString(2131951834);
                                    }
                                } else {
                                    showTryAction = barrierPayFragment.getString(2131951876);
                                }
                            } else {
                                showTryAction = barrierPayFragment.getString(2131951879);
                            }
                        } else {
                            showTryAction = barrierPayFragment.getString(2131951880);
                        }
                    } else {
                        showTryAction = barrierPayFragment.getString(2131951914, ticketNumber, zoneCode);
                    }
                } else {
                    showTryAction = barrierPayFragment.getString(2131951930, licensePlateNumber, zoneCode);
                }
            } else {
                showTryAction = barrierPayFragment.getString(2131951858);
            }

            // Kind 3 is always the secondary action and kind 1 the retry, so the failure screen
            // always has a secondary action while the primary one depends on the code.
            ParkingAction secondaryAction = new ParkingAction(barrierPayFragment, 3);
            ParkingAction retryAction = new ParkingAction(barrierPayFragment, 1);
            String titleLabel = barrierPayFragment.getString(2131951885);
            String description;
            // With no specific message the generic string becomes the description, so the
            // description passed on is never null.
            if (showTryAction == null) {
                description = barrierPayFragment.getString(2131951843);
            } else {
                description = showTryAction;
            }

            // The primary label is passed even when primaryAction ends up null for a listed code.
            String primaryActionLabel = barrierPayFragment.getString(2131951941);
            // Retrying is only offered when the error code is not a known one.
            ParkingAction primaryAction = showTryAction == null ? retryAction : null;
            String secondaryActionLabel = barrierPayFragment.getString(2131951942);
            SuccessOrFailureInfo failureInfo = new SuccessOrFailureInfo(false, null, titleLabel, description, primaryActionLabel, primaryAction, secondaryActionLabel, secondaryAction);

            NavHostFragment.findNavController(barrierPayFragment).navigate(new ParkingBarrierPayResultAction(failureInfo));
        } else {
            // Any ApiResult subtype other than Success, ServerError and NetworkError throws
            // NoWhenBranchMatchedException; a network error goes to the fragment's own handler
            // without any navigation.
            if (!(result6 instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }

            barrierPayFragment.onNetworkError((ApiResult.NetworkError) result6);
        }
    }
}
