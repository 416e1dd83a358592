/*
 * Handles the balance request's result for the balance details screen. It first ends the loading
 * state. On success it shows the content, replaces the rows with one per balance and writes the
 * formatted total. Server errors and network errors go to the fragment's own handlers. It is
 * called as a one-argument Kotlin function, so it returns Unit.
 */
package hu.meldalio.shopping.fragments.home;

import android.widget.TextView;

import app.databinding.BalanceDetailsBinding;

import hu.meldalio.shopping.models.Balance;
import hu.meldalio.shopping.models.Balances;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.views.home.BalanceItemView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The balance details page's answer (kind 18 of DispatchCallback2, which delegates here): the
 * total and one row per balance, or the error handling for a failed request.
 */
public final class BalanceDetailsResultCallback implements Function1 {
    public final BalanceDetailsFragment fragment;

    public BalanceDetailsResultCallback(BalanceDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ApiResult; any other object fails this cast before the loading
        // view is touched.
        ApiResult balanceResult = (ApiResult) obj;
        BalanceDetailsFragment balanceDetailsFragment = this.fragment;
        ((BalanceDetailsBinding) balanceDetailsFragment.binding).loadingView.setLoading(false);
        if (balanceResult instanceof ApiResult.Success) {
            Balances balances = (Balances) ((ApiResult.Success) balanceResult).getData();
            // A success with null data stops the loading indicator but leaves the content as it
            // was, neither shown nor cleared. Otherwise the container is emptied before rows are
            // added, so a repeated success replaces the old rows instead of appending to them.
            if (balances != null) {
                ((BalanceDetailsBinding) balanceDetailsFragment.binding).contentContainer.setVisibility(0);
                ((BalanceDetailsBinding) balanceDetailsFragment.binding).balanceContainer.removeAllViews();
                Iterable balanceList = balances.getBalances();
                Long total = null;
                if (balanceList != null) {
                    long sum = 0;
                    // The total is the sum of actAmount, so balances of 1200 and 300
                    // give 1500. A null list leaves the total null, and the text is
                    // set to null.
                    for (Balance balance : (Iterable<Balance>) balanceList) {
                        sum += balance.getActAmount();
                    }
                    total = Long.valueOf(sum);
                }
                BalanceDetailsBinding balanceBinding = (BalanceDetailsBinding) balanceDetailsFragment.binding;
                TextView textView = balanceBinding.totalText;
                textView.setText(total != null ? com.bumptech.glide.d_2.N(total.longValue(), balanceDetailsFragment.getContext()) : null);
                List<Balance> balances2 = balances.getBalances();
                if (balances2 != null) {
                    // Rows are added in the order BalanceTypeComparator gives, alphabetical by the
                    // type's enum name, not in the server's order. sortedWith returns a new list,
                    // so the balances object keeps its own order.
                    Iterable sortedBalances = CollectionsKt.sortedWith(balances2, new BalanceTypeComparator());
                    if (sortedBalances != null) {
                        for (Balance balance : (Iterable<Balance>) sortedBalances) {
                            BalanceItemView itemView;
                            // The last constructor argument is 2 for balances with an
                            // initAmount and 3 for those without one.
                            if (balance.getInitAmount() != null) {
                                itemView = new BalanceItemView(balanceDetailsFragment.requireContext(), null, 0, 2);
                                itemView.bindBalance(balance);
                            } else {
                                itemView = new BalanceItemView(balanceDetailsFragment.requireContext(), null, 0, 3);
                                itemView.bindBalance(balance);
                            }
                            ((BalanceDetailsBinding) balanceDetailsFragment.binding).balanceContainer.addView(itemView);
                        }
                    }
                }
            }
        } else if (balanceResult instanceof ApiResult.ServerError) {
            // Server errors and network errors leave the content untouched; the fragment's
            // handlers decide what to show.
            balanceDetailsFragment.handleServerError((ApiResult.ServerError) balanceResult);
        } else {
            // Any other ApiResult subtype throws NoWhenBranchMatchedException, the failure an
            // exhaustive Kotlin when raises for an unexpected case.
            if (!(balanceResult instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            balanceDetailsFragment.onNetworkError((ApiResult.NetworkError) balanceResult);
        }
        // Unit is returned on every branch that does not throw.
        return Unit.INSTANCE;
    }
}
