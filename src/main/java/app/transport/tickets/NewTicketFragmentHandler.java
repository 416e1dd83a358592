/*
 * Single callback class for the new-ticket form, where the type fixed at construction picks one of
 * eleven reactions that read or write the NewTransportTicketFragment binding and view model. The
 * purchase path runs through it twice. Type 2 takes the entered PIN, shows the loader, calls
 * addPurchase and observes the result with a new type 4 instance. That instance restores the form,
 * then either navigates to the success screen with ActionNewTicketToNewTicketSuccessArgs or passes
 * errors to the fragment. Types 6, 8, 9 and the default store an input in the view model and then
 * call refreshCanPurchase, while type 7 stores its value without refreshing.
 */
package app.transport.tickets;

import android.text.Editable;
import android.view.View;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import functions.ResultCallback;

import app.base.DelegatingCallback;

import app.databinding.TransportFormBinding;

import app.ui.dialogs.MessageDialogView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.CollectionsKt;

import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.fragments.transport.NewTransportTicketFragment;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.ProductPeriod;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.PurchaseResponse;
import hu.meldalio.shopping.models.transport.RequiredIdentifier;
import hu.meldalio.shopping.models.transport.ValidityInfo;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.views.LoadingView;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

public final class NewTicketFragmentHandler implements ResultCallback {
    public final NewTransportTicketFragment fragment;
    public final int type;

    public NewTicketFragmentHandler(NewTransportTicketFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                // Unboxing throws NullPointerException if a null Boolean arrives. Both the sticky
                // and the scrolling control get the same enabled state, so whichever one is
                // visible matches.
                boolean isVisible = (Boolean) obj;
                NewTransportTicketFragment fragment = this.fragment;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                ((TransportFormBinding) binding).secondBottomControl.setPrimaryButtonEnabled(isVisible);

                ViewBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);

                ((TransportFormBinding) binding2).bottomControl.setPrimaryButtonEnabled(isVisible);

                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 and 3 react to a dialog button. checkNotNullParameter throws if the
                // dialog is null, and the dialog is not used beyond that check.
                MessageDialogView dialog = (MessageDialogView) obj;
                Intrinsics.checkNotNullParameter(dialog, "it");

                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            }
            case 2: {
                String pin = (String) obj;
                Intrinsics.checkNotNullParameter(pin, "enteredPin");
                NewTransportTicketFragment f = this.fragment;
                ViewBinding binding = f.binding;
                Intrinsics.checkNotNull(binding);

                // The loader is shown and the form hidden (8 is View.GONE) before the request
                // starts; case 4 reverses both when the result arrives.
                LoadingView loadingView = ((TransportFormBinding) binding).loadingView;
                loadingView.setLoading(true);

                ViewBinding binding2 = f.binding;
                Intrinsics.checkNotNull(binding2);

                ((TransportFormBinding) binding2).formLayout.setVisibility(8);

                // addPurchase receives the PIN and a context and returns LiveData. Observing with
                // the view lifecycle owner stops delivery once the fragment's view is destroyed.
                // Each result goes to a type 4 handler through DelegatingCallback.
                androidx.lifecycle.LiveData liveData = f.getViewModel().addPurchase(pin, f.requireContext());

                LifecycleOwner owner = f.getViewLifecycleOwner();
                DelegatingCallback callback = new DelegatingCallback(new NewTicketFragmentHandler(f, 4), 25);
                liveData.observe(owner, callback);

                return Unit.INSTANCE;
            }
            case 3: {
                MessageDialogView dialog = (MessageDialogView) obj;
                Intrinsics.checkNotNullParameter(dialog, "it");

                // Pops one destination off the back stack, whereas case 1 finishes the whole
                // activity.
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            }
            case 4: {
                ApiResult apiResult = (ApiResult) obj;
                NewTransportTicketFragment f = this.fragment;

                ViewBinding binding = f.binding;
                Intrinsics.checkNotNull(binding);

                // Loader and form are restored for every result kind before the branching, so
                // error results also get the form back.
                LoadingView loadingView = ((TransportFormBinding) binding).loadingView;
                loadingView.setLoading(false);

                ViewBinding binding2 = f.binding;
                Intrinsics.checkNotNull(binding2);

                ((TransportFormBinding) binding2).formLayout.setVisibility(View.VISIBLE);

                if (apiResult instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) apiResult;

                    PurchaseResponse response = (PurchaseResponse) success.getData();

                    List products = response.getProducts();
                    // Null when the response has no products. Every later field then falls back to
                    // null, and the price becomes a sum over an empty list, 0.
                    Purchase purchase = (Purchase) CollectionsKt.firstOrNull(products);

                    // The title comes from a fixed string resource. The message uses a second
                    // resource formatted with the first product's name, and it stays null when
                    // there is no name.
                    String centeredText = f.getString(2131952707);
                    Intrinsics.checkNotNullExpressionValue(centeredText, "getString(...)");

                    String messageText = null;
                    if (purchase != null) {
                        String productLabel = purchase.getProductName();
                        if (productLabel != null) {
                            messageText = f.getString(2131952712, productLabel);
                        }
                    }

                    // A group-based ticket shows its own cost, otherwise the costs of all products are summed.
                    String priceText = null;
                    // Example: two products costing 450 and 300, where the first has no
                    // group-based flag, give 750. With the flag set, only the first product's 450
                    // is formatted by d_2.O.
                    ValidityInfo validityInfo = purchase != null ? purchase.getValidityInfo() : null;
                    if (validityInfo != null && validityInfo.getFixGroupBased()) {
                        int price = purchase.getCostInfo();
                        priceText = d_2.O(f.getContext(), price);
                    } else {
                        List allProducts = ((PurchaseResponse) success.getData()).getProducts();
                        int totalPrice = 0;
                        Iterator iterator = allProducts.iterator();
                        while (iterator.hasNext()) {
                            Purchase p = (Purchase) iterator.next();
                            totalPrice = totalPrice + p.getCostInfo();
                        }
                        priceText = d_2.O(f.getContext(), totalPrice);
                    }

                    // Only the first required identifier of the first product is used. It stays
                    // null if the product, its identifier list or the first entry is missing.
                    String identifierText = null;
                    if (purchase != null) {
                        List requiredIdentifiers = purchase.getRequiredIdentifiers();
                        if (requiredIdentifiers != null) {
                            RequiredIdentifier requiredIdentifier = (RequiredIdentifier) CollectionsKt.firstOrNull(requiredIdentifiers);
                            if (requiredIdentifier != null) {
                                identifierText = requiredIdentifier.getIdentifierValue();
                            } else {
                                identifierText = null;
                            }
                        }
                    }

                    String transactionIdText = purchase != null ? purchase.getPurchaseId() : null;

                    // The constructor order is title, message, price, idNumber, transactionId.
                    // Swapping two of these strings would still compile but would label them
                    // wrongly.
                    ActionNewTicketToNewTicketSuccessArgs action = new ActionNewTicketToNewTicketSuccessArgs(centeredText, messageText, priceText, identifierText, transactionIdText);
                    NewTransportTicketFragment newFragment = this.fragment;
                    NavHostFragment.findNavController(newFragment).navigate(action);

                } else if (apiResult instanceof ApiResult.ServerError) {
                    NewTransportTicketFragment newFragment = this.fragment;
                    newFragment.handleServerError((ApiResult.ServerError) apiResult);
                } else {
                    // ApiResult is handled as three kinds; any other subtype ends in
                    // NoWhenBranchMatchedException rather than being ignored.
                    if (!(apiResult instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    NewTransportTicketFragment newFragment = this.fragment;
                    newFragment.onNetworkError((ApiResult.NetworkError) apiResult);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                ApiResult result = (ApiResult) obj;
                NewTransportTicketFragment fragment = this.fragment;

                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);

                LoadingView loadingView = ((TransportFormBinding) binding).loadingView;
                // Handles the product loading result. Only the loader is hidden here and the
                // form's visibility is left as it is; on success the Product is handed to
                // bindProduct.
                loadingView.setLoading(false);

                if (result instanceof ApiResult.Success) {
                    ApiResult.Success success = (ApiResult.Success) result;
                    Product data = (Product) success.getData();
                    fragment.bindProduct(data);

                } else if (result instanceof ApiResult.ServerError) {
                    fragment.handleServerError((ApiResult.ServerError) result);
                } else {
                    if (!(result instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.onNetworkError((ApiResult.NetworkError) result);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ProductPeriod period = (ProductPeriod) obj;
                NewTransportTicketFragment fragment = this.fragment;

                // A null period clears the start date instead of keeping the previous value.
                fragment.getViewModel().validFrom = period != null ? period.getValidityStart() : null;

                fragment.getViewModel().refreshCanPurchase();
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean isChecked = (Boolean) obj;
                NewTransportTicketFragment fragment = this.fragment;

                // Stores the checkbox state without calling refreshCanPurchase, so the purchase
                // state is only recomputed by the next input that refreshes it.
                fragment.getViewModel().confirmed = isChecked;

                return Unit.INSTANCE;
            }
            case 8: {
                Editable editable = (Editable) obj;
                NewTransportTicketFragment fragment = this.fragment;

                // A null Editable stores null; otherwise the full text is stored as typed, without
                // trimming.
                String email = editable != null ? editable.toString() : null;
                fragment.getViewModel().requiredIdentifierValue = email;

                fragment.getViewModel().refreshCanPurchase();
                return Unit.INSTANCE;
            }
            case 9: {
                Calendar calendar = (Calendar) obj;
                Intrinsics.checkNotNullParameter(calendar, "it");
                NewTransportTicketFragment fragment = this.fragment;

                // Keeps the picked time of day as it is, unlike the default case.
                Date time = calendar.getTime();
                fragment.getViewModel().validFrom = time;

                fragment.getViewModel().refreshCanPurchase();
                return Unit.INSTANCE;
            }
            default: {
                Calendar calendar = (Calendar) obj;
                Intrinsics.checkNotNullParameter(calendar, "it");
                // Clears hour, minute and second on the passed Calendar itself and leaves
                // milliseconds alone. For example, 14:35:20.500 becomes 00:00:00.500 of the same
                // day, and the caller's Calendar object is changed as well.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);

                NewTransportTicketFragment fragment = this.fragment;

                Date time = calendar.getTime();
                fragment.getViewModel().validFrom = time;

                fragment.getViewModel().refreshCanPurchase();
                return Unit.INSTANCE;
            }
        }
    }
}
