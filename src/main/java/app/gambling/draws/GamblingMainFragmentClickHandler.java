package app.gambling.draws;

import android.os.Bundle;

import app.base.DelegatingCallback;

import app.databinding.LoadingRecyclerBinding;

import handlers.FragmentActionHandler;

import hu.meldalio.shopping.fragments.gambling.GamblingMainFragment;
import hu.meldalio.shopping.models.gambling.ShowGameInfo;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel;

import app.support.AppPrefs;
import app.support.ItemAdapter;

import V4.l_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * One callback class for several main-screen events. The action code picks the branch, and every
 * branch returns the same unit value.
 */
public final class GamblingMainFragmentClickHandler implements l_2 {
    public final int action;
    public final GamblingMainFragment fragment;

    public GamblingMainFragmentClickHandler(GamblingMainFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object obj) {
        I4.e_2 unit = I4.e_2.a;
        GamblingMainFragment gamblingMainFragment = this.fragment;
        switch (this.action) {
            // Subscribes to the show-game info. Each emitted value is handled by a new handler
            // with action 1.
            case 0:
                ((GamblingMainViewModel) gamblingMainFragment.gamblingViewModel.getValue()).getShowGameInfo().e(gamblingMainFragment.v(), new DelegatingCallback(new GamblingMainFragmentClickHandler(gamblingMainFragment, 1), 6));
                return unit;
            case 1:
                Pair[] pairs = new Pair[1];
                ShowGameInfo info = (ShowGameInfo) obj;
                // The info travels under "showGameInfo", so the destination must read that key.
                pairs[0] = new Pair<>("showGameInfo", info);
                Bundle bundle = com.bumptech.glide.d_2.d(pairs);
                p3.b_2.k(gamblingMainFragment).l(2131362371, bundle);
                return unit;
            case 2:
                ApiResult result = (ApiResult) obj;
                ((LoadingRecyclerBinding) gamblingMainFragment.binding).loadingView.setLoading(false);
                if (result instanceof ApiResult.Success) {
                    List data = (List) ((ApiResult.Success) result).getData();
                    // A success with null data leaves the list untouched.
                    if (data != null) {
                        ((LoadingRecyclerBinding) gamblingMainFragment.binding).recyclerView.setVisibility(0);
                        LoadingRecyclerBinding binding = (LoadingRecyclerBinding) gamblingMainFragment.binding;
                        ItemAdapter adapter = new ItemAdapter(data, null, new FragmentActionHandler(21, gamblingMainFragment));
                        binding.recyclerView.setAdapter(adapter);
                    }
                } else if (result instanceof ApiResult.ServerError) {
                    gamblingMainFragment.handleServerError((ApiResult.ServerError) result);
                } else {
                    // Any ApiResult besides Success, ServerError and NetworkError throws, so a new
                    // result type needs a branch here.
                    if (!(result instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    gamblingMainFragment.handleNetworkError((ApiResult.NetworkError) result);
                }
                return unit;
            default:
                GamblingMainViewModel viewModel = (GamblingMainViewModel) gamblingMainFragment.gamblingViewModel.getValue();
                com.google.gson.b_2 gson = AppPrefs.gson;
                // Records that the adult warning was accepted. Every action code above 2 ends
                // here.
                AppPrefs.putBoolean("gambling-adult-warning", true);
                return unit;
        }
    }
}
