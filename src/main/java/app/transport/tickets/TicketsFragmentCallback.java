/*
 * Handles the callbacks of the transport tickets screen, where the kind given to the constructor
 * picks the branch of invoke that runs. Most branches act on the stored MyTransportTicketsFragment
 * directly: they navigate, open the scanner, reload tickets, store a preference or press back. A
 * few hand the argument to SubwayBoardingOpener, TicketMoveAction or TicketDetailsAction. The
 * largest branch, kind 6, takes the ticket-list ApiResult. It first acts on any deep link in the
 * host activity's intent, then clears that link, and only draws the list or the info view if no
 * link was acted on.
 */
package app.transport.tickets;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import app.support.AppPrefs;
import app.support.ItemAdapter;
import kotlin.Unit;
import app.databinding.SwipeRefreshListBinding;
import functions.ResultCallback;
import app.shopping.state.PurchasedProducts;
import navigation.NavigationHelper;
import app.base.DelegatingCallback;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;
import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;
import hu.meldalio.shopping.models.TicketsDeepLink;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

/**
 * Its only state is the two final fields set in the constructor, so one instance always runs the
 * same branch against the same fragment.
 */
public final class TicketsFragmentCallback implements ResultCallback {
    /**
     * Picks the branch in invoke: 0 through 8 have their own cases, and any other value falls
     * through to the ticket detail default.
     */
    public final int kind;
    /**
     * The fragment that every branch acts on, or passes to the helper it builds.
     */
    public final MyTransportTicketsFragment fragment;

    public TicketsFragmentCallback(MyTransportTicketsFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The argument type depends on kind: a View for 0, a Purchase for 3 and 4, an ApiResult for 5
     * and 6, and any non-null object for 7 and 8. A wrong type fails at the cast, and a null fails
     * the Intrinsics check.
     */
    @Override
    public final Object invoke(Object obj) {
        ArrayList<Purchase> valid;
        ArrayList<Purchase> invalid;
        String deepLinkId;
        Purchase deepLinkTicket;
        Object match;
        Unit handledDeepLink;
        String message;
        FragmentActivity activity;
        String purchaseId;
        // Stays false unless kind 6 finds a deep link it can act on, and it decides whether the
        // ticket list is drawn.
        boolean handled = false;
        MyTransportTicketsFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                NavigationHelper.navigate(R.id.action_tab_deeplink, NavHostFragment.findNavController(fragment));
                return unit;
            case 1:
                // The purchase is set on the shared view model before navigating, so it is already
                // in place when the boarding destination opens.
                // Moved into SubwayBoardingOpener.
                return new SubwayBoardingOpener(fragment).invoke(obj);
            case 2:
                // The move to this device, moved into TicketMoveAction.
                return new TicketMoveAction(fragment).invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter((Purchase) obj, "it");
                // Opens the scanner for the purchase passed in.
                fragment.launchScanner((Purchase) obj);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((Purchase) obj, "it");
                // The purchase is only checked for null and is otherwise unused; the fragment
                // reloads its tickets.
                fragment.loadTickets();
                return unit;
            case 5:
                // The move's answer, moved into TicketMoveAction.
                new TicketMoveAction(fragment).onChanged((ApiResult) obj);
                return unit;
            case 6:
                MyTransportTicketsFragment listFragment = fragment;
                SwipeRefreshListBinding swipeRefreshListBinding4 = (SwipeRefreshListBinding) listFragment.binding;
                Intrinsics.checkNotNull(swipeRefreshListBinding4);
                final Object obj2 = obj;
                // The loading view is on for a success and off for an error. On a success it is
                // switched off below only when the list is drawn, so it stays on while a deep link
                // navigates away.
                swipeRefreshListBinding4.loadingView.setLoading(obj2 instanceof ApiResult.Success);
                SwipeRefreshListBinding swipeRefreshListBinding5 = (SwipeRefreshListBinding) listFragment.binding;
                Intrinsics.checkNotNull(swipeRefreshListBinding5);
                // Runs for every outcome: any pull-to-refresh spinner stops and pull-to-refresh is
                // enabled again.
                swipeRefreshListBinding5.refreshLayout.setRefreshing(false);
                SwipeRefreshListBinding swipeRefreshListBinding6 = (SwipeRefreshListBinding) listFragment.binding;
                Intrinsics.checkNotNull(swipeRefreshListBinding6);
                swipeRefreshListBinding6.refreshLayout.setEnabled(true);
                if (obj2 instanceof ApiResult.Success) {
                    PurchasedProducts purchasedProducts = (PurchasedProducts) ((ApiResult.Success) obj2).getData();
                    // The deep link comes from the host activity's intent, so a link that started
                    // the activity is seen on the first successful load.
                    Intent intent = listFragment.getParentActivity().getIntent();
                    Uri deepLinkUri;
                    if (intent != null) {
                        deepLinkUri = intent.getData();
                    } else {
                        deepLinkUri = null;
                    }
                    valid = purchasedProducts.valid;
                    if (deepLinkUri != null) {
                        String path = deepLinkUri.getPath();
                        if (path != null) {
                            // Takes the first TicketsDeepLink entry whose path regex matches the
                            // whole path, so entry order settles overlaps; no match leaves the
                            // list to be drawn normally.
                            Iterator linkIterator = TicketsDeepLink.getEntries().iterator();
                            while (true) {
                                if (!linkIterator.hasNext()) {
                                    match = null;
                                    break;
                                } else {
                                    match = linkIterator.next();
                                    if (((TicketsDeepLink) match).getPathRegex().matches(path)) {
                                        break;
                                    }
                                }
                            }
                            final TicketsDeepLink regExp = (TicketsDeepLink) match;
                            if (regExp != null) {
                                // The id is the first element that d_2.o returns for the matched
                                // regex and path; first throws NoSuchElementException if that
                                // result is empty.
                                deepLinkId = (String) kotlin.collections.CollectionsKt.first(com.bumptech.glide.d_2.o(regExp.getPathRegex(), path));
                                // Only valid purchases are searched, so a link to an invalid or
                                // unknown purchase leaves deepLinkTicket null. areEqual also
                                // counts two null ids as equal.
                                Iterator purchaseIterator = valid.iterator();
                                while (true) {
                                    if (!purchaseIterator.hasNext()) {
                                        match = null;
                                        break;
                                    } else {
                                        match = purchaseIterator.next();
                                        if (Intrinsics.areEqual(((Purchase) match).getPurchaseId(), deepLinkId)) {
                                            break;
                                        }
                                    }
                                }
                                deepLinkTicket = (Purchase) match;
                                switch (regExp) {
                                    case NEW_TICKET:
                                        Intent intent2 = new Intent(listFragment.getContext(), PublicTransportNewTicketActivity.class);
                                        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION. NEW_TICKET
                                        // is the only link acted on without a matching purchase.
                                        intent2.addFlags(65536);
                                        listFragment.startActivity(intent2);
                                        handledDeepLink = unit;
                                        break;
                                    case VALIDATION:
                                        // With no matching purchase, handledDeepLink is null, so
                                        // the ticket list is drawn instead.
                                        if (deepLinkTicket != null) {
                                            listFragment.launchScanner(deepLinkTicket);
                                            handledDeepLink = unit;
                                        } else {
                                            handledDeepLink = null;
                                        }
                                        break;
                                    case SUBWAY_BOARDING:
                                        if (deepLinkTicket != null) {
                                            listFragment.getViewModel().purchase = deepLinkTicket;
                                            NavigationHelper.navigate(NavHostFragment.findNavController(listFragment), R.id.action_tab_subway_boarding);
                                            handledDeepLink = unit;
                                        } else {
                                            handledDeepLink = null;
                                        }
                                        break;
                                    case SHOW_TICKET:
                                        if (deepLinkTicket != null) {
                                            listFragment.getViewModel().purchase = deepLinkTicket;
                                            String purchaseId2 = deepLinkTicket.getPurchaseId();
                                            HashMap hashMap = new HashMap();
                                            // The detail destination needs a non-null purchaseId.
                                            // A purchase with a null id throws here, after the
                                            // view model purchase is already set and before any
                                            // navigation.
                                            if (purchaseId2 == null) {
                                                throw new IllegalArgumentException("Argument \"purchaseId\" is marked as non-null but was passed a null value.");
                                            }
                                            hashMap.put("purchaseId", purchaseId2);
                                            NavController findNavController2 = NavHostFragment.findNavController(listFragment);
                                            findNavController2.getClass();
                                            Bundle bundle3 = new Bundle();
                                            // The map was filled just above, so this check always
                                            // holds; the bundle carries purchaseId to the detail
                                            // fragment.
                                            if (hashMap.containsKey("purchaseId")) {
                                                bundle3.putString("purchaseId", (String) hashMap.get("purchaseId"));
                                            }
                                            findNavController2.navigate(R.id.action_myTransportTicketsFragment_to_publicTransportTicketDetailFragment, bundle3);
                                            handledDeepLink = unit;
                                        } else {
                                            handledDeepLink = null;
                                        }
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // A null result means a link that needs a ticket found none, which
                                // falls back to drawing the list.
                                if (handledDeepLink != null) {
                                    handled = true;
                                } else {
                                    handled = false;
                                }
                            }
                        }
                    }
                    // Clearing the data keeps a later load, such as a pull-to-refresh, from acting
                    // on this link again. It runs on every success, whether or not a link matched.
                    Intent intent3 = listFragment.getParentActivity().getIntent();
                    if (intent3 != null) {
                        intent3.setData(null);
                    }
                    // The ticket list is only shown when no deep link was acted on
                    if (!handled) {
                        SwipeRefreshListBinding swipeRefreshListBinding7 = (SwipeRefreshListBinding) listFragment.binding;
                        Intrinsics.checkNotNull(swipeRefreshListBinding7);
                        swipeRefreshListBinding7.loadingView.setLoading(false);
                        invalid = purchasedProducts.invalid;
                        // For example, two valid and one invalid purchase give the list with the
                        // title text visible. Zero valid and zero invalid give the info view with
                        // its link text hidden.
                        if (!valid.isEmpty()) {
                            SwipeRefreshListBinding swipeRefreshListBinding8 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding8);
                            ((ScrollView) swipeRefreshListBinding8.infoView.scrollView).setVisibility(8);
                            SwipeRefreshListBinding swipeRefreshListBinding9 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding9);
                            swipeRefreshListBinding9.emptyLayout.setVisibility(0);
                            SwipeRefreshListBinding swipeRefreshListBinding10 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding10);
                            // A new adapter over the valid purchases is set on each successful
                            // load, replacing the previous one.
                            swipeRefreshListBinding10.recyclerView.setAdapter(new ItemAdapter(valid, null, new TicketsViewFactory(listFragment, 0)));
                            SwipeRefreshListBinding swipeRefreshListBinding11 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding11);
                            TextView titleText = swipeRefreshListBinding11.titleText;
                            com.bumptech.glide.d_2.T(titleText);
                            SwipeRefreshListBinding swipeRefreshListBinding12 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding12);
                            // The title text shows only when invalid purchases exist, and its
                            // clicks go to TicketButtonListener kind 2.
                            swipeRefreshListBinding12.titleText.setVisibility(invalid.isEmpty() ^ true ? 0 : 8);
                            SwipeRefreshListBinding swipeRefreshListBinding13 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding13);
                            swipeRefreshListBinding13.titleText.setOnClickListener(new TicketButtonListener(listFragment, 2));
                            SwipeRefreshListBinding swipeRefreshListBinding14 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding14);
                            swipeRefreshListBinding14.bottomControl.setPrimaryButtonClickedListener(new TicketsViewFactory(listFragment, 1));
                        } else {
                            SwipeRefreshListBinding swipeRefreshListBinding15 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding15);
                            ((ScrollView) swipeRefreshListBinding15.infoView.scrollView).setVisibility(0);
                            SwipeRefreshListBinding swipeRefreshListBinding16 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding16);
                            ((TextView) swipeRefreshListBinding16.infoView.linkText).setVisibility(invalid.isEmpty() ^ true ? 0 : 8);
                            SwipeRefreshListBinding swipeRefreshListBinding17 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding17);
                            TextView linkText = (TextView) swipeRefreshListBinding17.infoView.linkText;
                            com.bumptech.glide.d_2.T(linkText);
                            SwipeRefreshListBinding swipeRefreshListBinding18 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding18);
                            TextView textView = (TextView) swipeRefreshListBinding18.infoView.linkText;
                            TicketButtonListener ticketButtonListener = new TicketButtonListener(listFragment, 0);
                            textView.setOnClickListener(ticketButtonListener);
                            SwipeRefreshListBinding swipeRefreshListBinding19 = (SwipeRefreshListBinding) listFragment.binding;
                            Intrinsics.checkNotNull(swipeRefreshListBinding19);
                            TextView textView2 = (TextView) swipeRefreshListBinding19.infoView.actionText;
                            TicketButtonListener ticketButtonListener2 = new TicketButtonListener(listFragment, 1);
                            textView2.setOnClickListener(ticketButtonListener2);
                        }
                    }
                } else if (obj2 instanceof ApiResult.ServerError) {
                    // Errors are passed to the fragment, and the intent data is not cleared on
                    // this path, so a later successful load can still act on the deep link.
                    listFragment.handleServerError((ApiResult.ServerError) obj2);
                } else if (obj2 instanceof ApiResult.NetworkError) {
                    listFragment.onNetworkError((ApiResult.NetworkError) obj2);
                } else {
                    // Any other ApiResult subtype throws.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(obj, "it");
                fragment.getViewModel();
                com.google.gson.Gson gson = AppPrefs.gson;
                // Stores true in AppPrefs under the key transport-intro-dialog.
                AppPrefs.putBoolean("transport-intro-dialog", true);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "it");
                activity = fragment.getActivity();
                // Nothing happens when the fragment is not attached to an activity.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return unit;
            default:
                // Every kind not listed above opens the ticket detail. The purchase is stored on
                // the view model first, and a null purchase id then throws before any navigation.
                // Moved into TicketDetailsAction.
                new TicketDetailsAction(fragment).invoke(obj);
                return unit;
        }
    }
}
