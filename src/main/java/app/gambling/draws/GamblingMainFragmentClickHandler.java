/*
 * Implements one Kotlin function whose behaviour depends on the action number given at
 * construction. Action 0 subscribes the fragment to the view model's show-game-info stream, using
 * a new instance of this class with action 1 as the receiver. Action 1 then opens a destination
 * with that info. Action 2 renders an ApiResult list or reports its error, and any other number
 * records the adult-warning preference. Each branch returns Unit.INSTANCE.
 */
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

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GamblingMainFragmentClickHandler implements Function1<Object, Unit> {
    public final int action;
    public final GamblingMainFragment fragment;

    public GamblingMainFragmentClickHandler(GamblingMainFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GamblingMainFragment gamblingMainFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The observer is a second handler with action 1, wrapped in DelegatingCallback
                // and bound to the view lifecycle owner, so each emitted value goes through the
                // case below.
                gamblingMainFragment.getGamblingViewModel().getShowGameInfo().observe(gamblingMainFragment.getViewLifecycleOwner(), new DelegatingCallback(new GamblingMainFragmentClickHandler(gamblingMainFragment, 1), 6));
                return unit;
            case 1:
                Pair[] pairs = new Pair[1];
                ShowGameInfo info = (ShowGameInfo) obj;
                pairs[0] = new Pair<>("showGameInfo", info);
                // The single pair becomes the Bundle, so the destination finds the info under
                // "showGameInfo".
                Bundle bundle = com.bumptech.glide.d_2.d(pairs);
                NavHostFragment.findNavController(gamblingMainFragment).navigate(2131362371, bundle);
                return unit;
            case 2:
                ApiResult result = (ApiResult) obj;
                ((LoadingRecyclerBinding) gamblingMainFragment.binding).loadingView.setLoading(false);
                if (result instanceof ApiResult.Success) {
                    List data = (List) ((ApiResult.Success) result).getData();
                    // A success carrying null data leaves the recycler as it was, with no adapter
                    // set and no visibility change.
                    if (data != null) {
                        ((LoadingRecyclerBinding) gamblingMainFragment.binding).recyclerView.setVisibility(0);
                        LoadingRecyclerBinding binding = (LoadingRecyclerBinding) gamblingMainFragment.binding;
                        // Each successful result installs a new adapter over the returned list,
                        // with clicks handled through a FragmentActionHandler bound to this
                        // fragment.
                        ItemAdapter adapter = new ItemAdapter(data, null, new FragmentActionHandler(21, gamblingMainFragment));
                        binding.recyclerView.setAdapter(adapter);
                    }
                } else if (result instanceof ApiResult.ServerError) {
                    gamblingMainFragment.handleServerError((ApiResult.ServerError) result);
                } else {
                    // The result is treated as having three outcomes: Success, ServerError and
                    // NetworkError. Any other subtype throws NoWhenBranchMatchedException.
                    if (!(result instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    gamblingMainFragment.onNetworkError((ApiResult.NetworkError) result);
                }
                return unit;
            default:
                GamblingMainViewModel viewModel = gamblingMainFragment.getGamblingViewModel();
                com.google.gson.Gson gson = AppPrefs.gson;
                // Stores true under "gambling-adult-warning" in AppPrefs.
                AppPrefs.putBoolean("gambling-adult-warning", true);
                return unit;
        }
    }
}
