package app.gambling.draws;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.base.DelegatingCallback;

import app.gambling.ui.ClickActionHandler;

import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.gambling.GamblingMainFragment;
import hu.meldalio.shopping.fragments.gambling.NewBetSummaryFragment;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.models.gambling.request.FavouritesRequest;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import V4.l_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Callback shared by two screens. Action 0 casts the fragment to GamblingMainFragment and any
 * other value to NewBetSummaryFragment, so the action and fragment must match.
 */
public final class BaseFragmentCallback implements l_2 {
    public final int action;
    public final BaseFragment fragment;
    public final boolean flag;

    public BaseFragmentCallback(boolean z, BaseFragment fragment, int i) {
        this.action = i;
        this.flag = z;
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object obj) {
        String str;
        switch (this.action) {
            case 0:
                GamblingMainFragment gamblingMainFragment = (GamblingMainFragment) this.fragment;
                // With the flag set, the home activity is started and this activity finished.
                // Otherwise it goes back. Both steps are skipped when no activity is attached.
                if (flag) {
                    gamblingMainFragment.c0(new Intent(gamblingMainFragment.n(), HomeActivity.class));
                    Activity activity = gamblingMainFragment.l();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    c.k_2 activity2 = gamblingMainFragment.l();
                    if (activity2 != null) {
                        activity2.onBackPressed();
                    }
                }
                return I4.e_2.a;
            default:
                Boolean it = (Boolean) obj;
                NewBetSummaryFragment newBetSummaryFragment = (NewBetSummaryFragment) this.fragment;
                // Only when the flag is set is a new request key made. Otherwise the previous key,
                // or null, is reused.
                if (flag) {
                    GamblingNewBetViewModel viewModel = newBetSummaryFragment.getViewModel();
                    // Random 4-character key appended to the SMS text
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < 4; i++) {
                        char charAt = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(Z4.c_2.t.e(36));
                        sb.append(charAt);
                    }
                    // Example: drawn characters "7QZ2" give the key "W7QZ2".
                    viewModel.lastRequestKey = "W" + ((Object) sb);
                }
                // obj is the answer as a Boolean. A null value would throw on unboxing.
                if (it.booleanValue()) {
                    Iterable<FavouriteNumbersResponse> list = newBetSummaryFragment.getViewModel().selectedTickets;
                    if (list != null) {
                        // Numbers of the selected favourite tickets, collected into a set for
                        // lookups.
                        ArrayList numbers = new ArrayList(J4.l_2.u(list, 10));
                        for (FavouriteNumbersResponse it2 : list) {
                            numbers.add(it2.getNumber());
                        }
                        Set set = J4.j.c0(numbers);
                        GameRequest gameRequest = newBetSummaryFragment.getViewModel().getGameRequest();
                        // The favourites check runs only when the game request is also a
                        // FavouritesRequest.
                        FavouritesRequest favouritesRequest = (FavouritesRequest) ((gameRequest instanceof FavouritesRequest) ? gameRequest : null);
                        if (favouritesRequest != null) {
                            // Tickets already among the favourites are not saved again
                            GameRequest gameRequest2 = newBetSummaryFragment.getViewModel().getGameRequest();
                            NumbersRequest numbersRequest = (NumbersRequest) ((gameRequest2 instanceof NumbersRequest) ? gameRequest2 : null);
                            if (numbersRequest != null) {
                                for (Map.Entry entry : numbersRequest.getTickets().entrySet()) {
                                    int key = ((Number) entry.getKey()).intValue();
                                    Numbers value = (Numbers) entry.getValue();
                                    // Only tickets marked for saving are checked. A missing entry
                                    // counts as not marked.
                                    if (favouritesRequest.getSaveNumbers().getOrDefault(Integer.valueOf(key), false).booleanValue()) {
                                        // NapiMazli tickets compare a string built from their
                                        // first three numbers. Other tickets compare their full
                                        // toString(). subList throws when a ticket has fewer than
                                        // three numbers.
                                        if ((numbersRequest instanceof NapiMazliRequest ? set.contains(J4.j.J(value.getNumbers().subList(0, 3), ",", null, null, new ClickActionHandler(10), 30)) : set.contains(value.toString())) != false) {
                                            favouritesRequest.getSaveNumbers().put(Integer.valueOf(key), false);
                                        }
                                    }
                                }
                            }
                            GameRequest gameRequest3 = newBetSummaryFragment.getViewModel().getGameRequest();
                            TwoNumbersRequest twoNumbersRequest = (TwoNumbersRequest) ((gameRequest3 instanceof TwoNumbersRequest) ? gameRequest3 : null);
                            if (twoNumbersRequest != null) {
                                for (Map.Entry entry2 : twoNumbersRequest.getTickets().entrySet()) {
                                    int key2 = ((Number) entry2.getKey()).intValue();
                                    TwoNumbers value2 = (TwoNumbers) entry2.getValue();
                                    if (favouritesRequest.getSaveNumbers().getOrDefault(Integer.valueOf(key2), false).booleanValue()) {
                                        // Two-number tickets match on toString(), so that format
                                        // must equal the stored favourite strings.
                                        if (set.contains(value2.toString())) {
                                            favouritesRequest.getSaveNumbers().put(Integer.valueOf(key2), false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The SMS screen opens right after subscribing to the send, without waiting
                    // for its result.
                    newBetSummaryFragment.getViewModel().sendBet().e(newBetSummaryFragment.v(), new DelegatingCallback(new NewBetSummaryFragmentHandler(newBetSummaryFragment, 2), 8));
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("smsto:1756"));
                    String requestKey = newBetSummaryFragment.getViewModel().lastRequestKey;
                    // When a key exists it is appended after "#". Otherwise the plain text message
                    // is sent.
                    if (requestKey == null || (str = newBetSummaryFragment.getViewModel().getGameRequest().getTextMessage() + "#" + requestKey) == null) {
                        str = newBetSummaryFragment.getViewModel().getGameRequest().getTextMessage();
                    }
                    intent.putExtra("sms_body", str);
                    newBetSummaryFragment.c0(intent);
                } else {
                    // A false answer sends nothing and opens no SMS screen.
                    com.bumptech.glide.d_2.G(2131952192, newBetSummaryFragment);
                }
                return I4.e_2.a;
        }
    }
}
