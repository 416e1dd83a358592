/*
 * Acts as a one-argument callback bound to a HomeActivity, with its body chosen by kind and its
 * argument cast to match. Kind 0 handles the notification dialog, kind 1 opens the screen for a
 * picked service type, and kind 2 finishes the activity on back. Kind 3 fills the dashboard from
 * an ApiResult, and any higher kind fills the balance card. Kinds 3 and up reach the home screen's
 * views through getBinding cast to DashboardBindingBase, so they must run after the activity's
 * onCreate has set that binding.
 */
package app.base;

import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.banner.input.BalanceClickListener;
import app.databinding.DashboardBalanceBinding;
import app.databinding.DashboardBindingBase;
import app.shopping.state.Dashboard;
import app.support.ItemAdapter;
import app.ui.dialogs.ActionDialogView;
import app.ui.dialogs.BaseDialogView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.ErrorActivity;
import hu.meldalio.shopping.activities.HighwayTicketActivity;
import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.activities.InsuranceActivity;
import hu.meldalio.shopping.activities.ParkingActivity;
import hu.meldalio.shopping.activities.PublicTransportActivity;
import hu.meldalio.shopping.models.Banner;
import hu.meldalio.shopping.models.DashboardBalance;
import hu.meldalio.shopping.models.DisplayOrder;
import hu.meldalio.shopping.models.ServiceType;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.views.home.DashboardBalanceView;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class HomeCallbacks implements Function1 {
    /**
     * Picks the body in invoke, and the argument must be the type that body casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomeCallbacks(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        // The kind selects which callback body runs.
        switch (this.kind) {
            case 0:
                BaseDialogView dialog = (ActionDialogView) obj;
                int i = HomeActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The launcher must be set before this dialog action runs; otherwise the call
                // throws before the dialog is dismissed, leaving the dialog open.
                ActivityResultLauncher activityResultLauncher = homeActivity.notificationPermissionLauncher;
                if (activityResultLauncher != null) {
                    // The permission request is launched first and the dialog is dismissed after
                    // it; the outcome arrives through the launcher's own result callback.
                    activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationPermissionLauncher");
                    throw null;
                }
                dialog.dismissDialog();
                return unit;
            case 1:
                ServiceType it = (ServiceType) obj;
                int i2 = HomeActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(it, "it");
                // Each service type opens its own screen: PRODUCT maps to PublicTransportActivity,
                // and GAMBLING goes through openGamblingDeepLink with a null argument. Any
                // constant without a case throws NoWhenBranchMatchedException.
                switch (it) {
                    case PARKING:
                        homeActivity.startActivity(new Intent(homeActivity, (Class<?>) ParkingActivity.class));
                        return unit;
                    case PRODUCT:
                        homeActivity.startActivity(new Intent(homeActivity, (Class<?>) PublicTransportActivity.class));
                        return unit;
                    case GAMBLING:
                        homeActivity.openGamblingDeepLink(null);
                        return unit;
                    case HIGHWAY:
                        homeActivity.startActivity(new Intent(homeActivity, (Class<?>) HighwayTicketActivity.class));
                        return unit;
                    case INSURANCE:
                        homeActivity.startActivity(new Intent(homeActivity, (Class<?>) InsuranceActivity.class));
                        return unit;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 2:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int i3 = HomeActivity.defaultFlag;
                // Receives the back-press callback as its argument and finishes the home activity.
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                homeActivity.finish();
                return unit;
            case 3:
                // The loading view is set to not loading for every outcome, before the result type
                // is checked.
                ApiResult dashboard = (ApiResult) obj;
                int i4 = HomeActivity.defaultFlag;
                ((DashboardBindingBase) homeActivity.getBinding()).loadingView.setLoading(false);
                // On success the scroll view's visibility becomes 0, and the info card gets 0 with
                // info and 8 without, while the HTML text is null when info is absent. The service
                // list then gets an ItemAdapter over the services, with HomeActivityCallback kind
                // 2 as its third argument.
                if (dashboard instanceof ApiResult.Success) {
                    Dashboard dashboard2 = (Dashboard) ((ApiResult.Success) dashboard).getData();
                    View contentRoot = ((DashboardBindingBase) homeActivity.getBinding()).scrollView;
                    Intrinsics.checkNotNullExpressionValue(contentRoot, "contentRoot");
                    contentRoot.setVisibility(0);
                    View darkCardView = ((DashboardBindingBase) homeActivity.getBinding()).cardView;
                    Intrinsics.checkNotNullExpressionValue(darkCardView, "darkCardView");
                    darkCardView.setVisibility(dashboard2.info != null ? 0 : 8);
                    ((DashboardBindingBase) homeActivity.getBinding()).linkTextView.setHtml(dashboard2.info != null ? dashboard2.info.getInfo() : null);
                    ((DashboardBindingBase) homeActivity.getBinding()).listView.setAdapter(new ItemAdapter(dashboard2.services, null, new HomeActivityCallback(homeActivity, 2)));
                    // Banners are split by display order: ABOVE goes to the first banner view and
                    // every other order to the second. For [ABOVE, other, ABOVE], the first view
                    // gets two and the second one, and each list keeps the input order.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : dashboard2.banners) {
                        if (((Banner) obj2).getDisplayOrder() == DisplayOrder.ABOVE) {
                            arrayList.add(obj2);
                        } else {
                            arrayList2.add(obj2);
                        }
                    }
                    ((DashboardBindingBase) homeActivity.getBinding()).firstBannerView.setBanners(arrayList);
                    View topBannerView = ((DashboardBindingBase) homeActivity.getBinding()).firstBannerView;
                    Intrinsics.checkNotNullExpressionValue(topBannerView, "topBannerView");
                    // Each banner view's visibility is 0 when its list has items and 8 when the
                    // list is empty, so with no banners both get 8.
                    topBannerView.setVisibility(!arrayList.isEmpty() ? 0 : 8);
                    ((DashboardBindingBase) homeActivity.getBinding()).secondBannerView.setBanners(arrayList2);
                    View bottomBannerView = ((DashboardBindingBase) homeActivity.getBinding()).secondBannerView;
                    Intrinsics.checkNotNullExpressionValue(bottomBannerView, "bottomBannerView");
                    bottomBannerView.setVisibility(!arrayList2.isEmpty() ? 0 : 8);
                    ((DashboardBindingBase) homeActivity.getBinding()).scrollView.getViewTreeObserver().addOnGlobalFocusChangeListener(new AppBarFocusListener(homeActivity));
                } else if (dashboard instanceof ApiResult.ServerError) {
                    String string = null;
                    // A server error with code 164 opens ErrorActivity with the
                    // error_deposit_force_update_now string under "message"; any other code, or no
                    // code, sends a null message.
                    Integer code = ((ApiResult.ServerError) dashboard).getCode();
                    if (code != null && code.intValue() == 164) {
                        string = homeActivity.getString(R.string.error_deposit_force_update_now);
                    }
                    Intent intent = new Intent(homeActivity, (Class<?>) ErrorActivity.class);
                    intent.putExtra("message", string);
                    homeActivity.startActivity(intent);
                } else {
                    // Any ApiResult besides Success, ServerError and NetworkError throws
                    // NoWhenBranchMatchedException, and a network error only shows a toast.
                    if (!(dashboard instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Toast.makeText(homeActivity, "Network error", 0).show();
                }
                return unit;
            default:
                // A balance result sets the balance loading view's visibility to 8 for every
                // outcome.
                ApiResult balance = (ApiResult) obj;
                int i5 = HomeActivity.defaultFlag;
                View balanceLoadingView = ((DashboardBindingBase) homeActivity.getBinding()).progressBar;
                Intrinsics.checkNotNullExpressionValue(balanceLoadingView, "balanceLoadingView");
                balanceLoadingView.setVisibility(8);
                if (balance instanceof ApiResult.Success) {
                    DashboardBalance dashboardBalance = (DashboardBalance) ((ApiResult.Success) balance).getData();
                    // A success with null data changes nothing further, so the balance card keeps
                    // whatever visibility it had, while a non-success result sets its visibility
                    // to 8.
                    if (dashboardBalance != null) {
                        View balanceView = ((DashboardBindingBase) homeActivity.getBinding()).balanceView;
                        Intrinsics.checkNotNullExpressionValue(balanceView, "balanceView");
                        balanceView.setVisibility(0);
                        // The card's alpha is animated to 1 after its visibility is set to 0, and
                        // the animator is checked for null before use.
                        ViewPropertyAnimator viewPropertyAnimatorAnimate = ((DashboardBindingBase) homeActivity.getBinding()).balanceView.animate();
                        if (viewPropertyAnimatorAnimate != null) {
                            viewPropertyAnimatorAnimate.alpha(1.0f);
                        }
                        DashboardBalanceView dashboardBalanceView = ((DashboardBindingBase) homeActivity.getBinding()).balanceView;
                        // Each access to the card's inner binding fails fast if get_binding
                        // returns null.
                        ViewBinding viewBinding = dashboardBalanceView.get_binding();
                        Intrinsics.checkNotNull(viewBinding);
                        ((DashboardBalanceBinding) viewBinding).totalText.setText(com.bumptech.glide.d_2.N(dashboardBalance.getTotal(), dashboardBalanceView.getContext()));
                        // detailsView and summaryView take opposite visibilities: with showDetails
                        // true, details gets 0 and summary gets 8, and the reverse when it is
                        // false.
                        ViewBinding viewBinding2 = dashboardBalanceView.get_binding();
                        Intrinsics.checkNotNull(viewBinding2);
                        ((DashboardBalanceBinding) viewBinding2).detailsView.setVisibility(dashboardBalance.getShowDetails() ? 0 : 8);
                        ViewBinding viewBinding3 = dashboardBalanceView.get_binding();
                        Intrinsics.checkNotNull(viewBinding3);
                        ((DashboardBalanceBinding) viewBinding3).summaryView.setVisibility(dashboardBalance.getShowDetails() ? 8 : 0);
                        // totalText and infoButton get BalanceClickListener kinds 0 and 1 on the
                        // same card view, and a click on the whole card runs BalanceScreenOpener
                        // with this balance data.
                        ViewBinding viewBinding4 = dashboardBalanceView.get_binding();
                        Intrinsics.checkNotNull(viewBinding4);
                        ((DashboardBalanceBinding) viewBinding4).totalText.setOnClickListener(new BalanceClickListener(dashboardBalanceView, 0));
                        ViewBinding viewBinding5 = dashboardBalanceView.get_binding();
                        Intrinsics.checkNotNull(viewBinding5);
                        ((DashboardBalanceBinding) viewBinding5).infoButton.setOnClickListener(new BalanceClickListener(dashboardBalanceView, 1));
                        ((DashboardBindingBase) homeActivity.getBinding()).balanceView.setOnClickListener(new BalanceScreenOpener(dashboardBalance, homeActivity));
                    }
                } else {
                    View balanceView2 = ((DashboardBindingBase) homeActivity.getBinding()).balanceView;
                    Intrinsics.checkNotNullExpressionValue(balanceView2, "balanceView");
                    balanceView2.setVisibility(8);
                }
                return unit;
        }
    }
}
