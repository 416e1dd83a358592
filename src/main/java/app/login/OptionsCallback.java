/*
 * Runs one of several responses for the options screen, chosen by the kind given at construction,
 * and serves as a Function1 callback for LiveData observers and dialog buttons. Kinds 0, 1 and 5
 * take an ApiResult and send ServerError and NetworkError to the fragment's handlers. Kind 4
 * starts logout and registers a kind 5 instance to receive the result; kind 5 clears preferences
 * and restarts at LoginActivity. The other kinds open system settings, navigate with game info, or
 * react to a biometrics Boolean. Kinds that read the fragment's binding null-check it and throw if
 * it is gone.
 */
package app.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.SwitchBinding;
import app.databinding.SettingsBinding;

import app.ui.dialogs.ActionDialogView;
import app.ui.dialogs.BaseDialogView;
import app.ui.dialogs.ConfirmDialog;

import hu.meldalio.shopping.activities.LoginActivity;
import hu.meldalio.shopping.fragments.login.OptionsFragment;
import hu.meldalio.shopping.models.AppSettings;
import hu.meldalio.shopping.models.gambling.ShowGameInfo;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.OptionsViewModel;
import hu.meldalio.shopping.widgets.ParkingWidgetManager;
import hu.meldalio.shopping.widgets.TicketWidgetUpdater;

import app.base.DelegatingCallback;
import app.support.AppPrefs;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class OptionsCallback implements Function1<Object, Unit> {
    // Selects which of the fragment's callbacks this instance runs.
    public final int kind;
    /**
     * The fragment that every kind acts on.
     */
    public final OptionsFragment fragment;

    public OptionsCallback(OptionsFragment optionsFragment, int kind) {
        this.kind = kind;
        this.fragment = optionsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // obj is cast to a type that depends on kind: ApiResult for 0, 1 and 5, ShowGameInfo for
        // 2, a dialog for 3, 4 and 6, and Boolean otherwise. Pairing a kind with the wrong
        // producer therefore fails with ClassCastException.
        int kind = this.kind;
        OptionsFragment optionsFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                boolean isSuccess = apiResult instanceof ApiResult.Success;
                SettingsBinding settingsBinding = (SettingsBinding) optionsFragment.binding;
                Intrinsics.checkNotNull(settingsBinding);
                // Loading is turned off before branching, so it clears on success and on failure
                // alike.
                settingsBinding.loadingView.setLoading(false);
                // Failures go to handleServerError or onNetworkError. Any other non-Success
                // subtype throws NoWhenBranchMatchedException.
                if (!isSuccess) {
                    if (apiResult instanceof ApiResult.ServerError) {
                        optionsFragment.handleServerError((ApiResult.ServerError) apiResult);
                    } else if (apiResult instanceof ApiResult.NetworkError) {
                        optionsFragment.onNetworkError((ApiResult.NetworkError) apiResult);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    AppSettings appSettings = (AppSettings) ((ApiResult.Success) apiResult).getData();
                    SettingsBinding settingsBinding2 = (SettingsBinding) optionsFragment.binding;
                    Intrinsics.checkNotNull(settingsBinding2);
                    // Each switch is bound from one AppSettings field. The binding is re-read and
                    // null-checked before each use, so a null binding throws NullPointerException
                    // partway through.
                    settingsBinding2.scrollView.setVisibility(0);
                    SettingsBinding settingsBinding3 = (SettingsBinding) optionsFragment.binding;
                    Intrinsics.checkNotNull(settingsBinding3);
                    optionsFragment.bindSwitch(settingsBinding3.switchSecond, appSettings.getHvValidityEnd());
                    SettingsBinding settingsBinding4 = (SettingsBinding) optionsFragment.binding;
                    Intrinsics.checkNotNull(settingsBinding4);
                    optionsFragment.bindSwitch(settingsBinding4.switchSixth, appSettings.getParkingEnd());
                    SettingsBinding settingsBinding5 = (SettingsBinding) optionsFragment.binding;
                    Intrinsics.checkNotNull(settingsBinding5);
                    optionsFragment.bindSwitch(settingsBinding5.switchThird, appSettings.getLotto5Notif());
                    SettingsBinding settingsBinding6 = (SettingsBinding) optionsFragment.binding;
                    Intrinsics.checkNotNull(settingsBinding6);
                    optionsFragment.bindSwitch(settingsBinding6.switchFourth, appSettings.getLotto6Notif());
                    SettingsBinding settingsBinding7 = (SettingsBinding) optionsFragment.binding;
                    Intrinsics.checkNotNull(settingsBinding7);
                    optionsFragment.bindSwitch(settingsBinding7.switchFifth, appSettings.getLotto7Notif());
                    SettingsBinding settingsBinding8 = (SettingsBinding) optionsFragment.binding;
                    Intrinsics.checkNotNull(settingsBinding8);
                    optionsFragment.bindSwitch(settingsBinding8.switchSeventh, appSettings.getProductExpired());
                }
                return unit;
            case 1:
                ApiResult apiResult2 = (ApiResult) obj;
                boolean isSuccess2 = apiResult2 instanceof ApiResult.Success;
                // Only failures are handled here; a Success result does nothing.
                if (!isSuccess2) {
                    if (apiResult2 instanceof ApiResult.ServerError) {
                        optionsFragment.handleServerError((ApiResult.ServerError) apiResult2);
                    } else if (apiResult2 instanceof ApiResult.NetworkError) {
                        optionsFragment.onNetworkError((ApiResult.NetworkError) apiResult2);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            case 2:
                // Navigates to a fixed destination with the Bundle returned for a single
                // "showGameInfo" pair that holds the received value.
                Bundle bundle = com.bumptech.glide.d_2.d(new Pair[]{new Pair("showGameInfo", (ShowGameInfo) obj)});
                NavHostFragment.findNavController(optionsFragment).navigate(2131362371, bundle);
                return unit;
            case 3:
                ConfirmDialog confirmDialog = (ConfirmDialog) obj;
                Intrinsics.checkNotNullParameter(confirmDialog, "it");
                // API level 30 and up opens the biometric enrollment screen, and older levels open
                // the general settings screen. This kind does not dismiss the dialog.
                if (Build.VERSION.SDK_INT >= 30) {
                    optionsFragment.startActivity(new Intent("android.settings.BIOMETRIC_ENROLL"));
                } else {
                    optionsFragment.startActivity(new Intent("android.settings.SETTINGS"));
                }
                return unit;
            case 4:
                BaseDialogView baseDialogView = (ConfirmDialog) obj;
                Intrinsics.checkNotNullParameter(baseDialogView, "dialog");
                optionsFragment.getViewModel();
                // Observes the logout LiveData on the view lifecycle with a kind 5 instance, which
                // handles the result. The dialog is then dismissed, and the scroll view's
                // visibility and the loading view change while kind 5 is awaited.
                LiveData logout = OptionsViewModel.logout();
                LifecycleOwner viewLifecycleOwner = optionsFragment.getViewLifecycleOwner();
                logout.observe(viewLifecycleOwner, new DelegatingCallback(new OptionsCallback(optionsFragment, 5), 17));
                baseDialogView.dismissDialog();
                SettingsBinding settingsBinding9 = (SettingsBinding) optionsFragment.binding;
                Intrinsics.checkNotNull(settingsBinding9);
                settingsBinding9.scrollView.setVisibility(8);
                SettingsBinding settingsBinding10 = (SettingsBinding) optionsFragment.binding;
                Intrinsics.checkNotNull(settingsBinding10);
                settingsBinding10.loadingView.setLoading(true);
                return unit;
            case 5:
                ApiResult apiResult3 = (ApiResult) obj;
                boolean isSuccess3 = apiResult3 instanceof ApiResult.Success;
                if (!isSuccess3) {
                    if (apiResult3 instanceof ApiResult.ServerError) {
                        optionsFragment.handleServerError((ApiResult.ServerError) apiResult3);
                    } else if (!(apiResult3 instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        optionsFragment.onNetworkError((ApiResult.NetworkError) apiResult3);
                    }
                } else {
                    com.google.gson.Gson gson = AppPrefs.gson;
                    SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
                    // If AppPrefs.sharedPreferences was never set, the else branch raises an
                    // uninitialized-property error and none of the logout cleanup runs.
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Clears every preference, then sets "alreadyVisitedApp" back to true
                        // after the clear.
                        edit.clear();
                        edit.apply();
                        AppPrefs.putBoolean("alreadyVisitedApp", true);
                        // Widgets switch to their unauthorized state and LoginActivity is started
                        // with an added flag. finishAffinity then closes the parent activity and
                        // the activities below it in the task that share its affinity.
                        ParkingWidgetManager.showUnauthorizedWidgets(optionsFragment.requireContext());
                        TicketWidgetUpdater.showUnauthorizedWidgets(optionsFragment.requireContext());
                        Intent intent = new Intent(optionsFragment.getContext(), LoginActivity.class);
                        intent.addFlags(268435456);
                        optionsFragment.startActivity(intent);
                        optionsFragment.getParentActivity().finishAffinity();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                }
                return unit;
            case 6:
                BaseDialogView baseDialogView2 = (ActionDialogView) obj;
                Intrinsics.checkNotNullParameter(baseDialogView2, "dialog");
                // Opens the app's notification settings, naming this package through the
                // APP_PACKAGE extra, then dismisses the dialog.
                Intent settingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456)
                        .putExtra("android.provider.extra.APP_PACKAGE", optionsFragment.getParentActivity().getPackageName());
                Intrinsics.checkNotNullExpressionValue(settingsIntent, "putExtra(...)");
                optionsFragment.startActivity(settingsIntent);
                baseDialogView2.dismissDialog();
                return unit;
            default:
                // Reached by every kind other than 0 to 6. false stores "biometric" as false. true
                // unchecks the first switch and then calls onBiometricsClicked.
                Boolean bool = (Boolean) obj;
                if (!bool.booleanValue()) {
                    com.google.gson.Gson prefsGson = AppPrefs.gson;
                    AppPrefs.putBoolean("biometric", false);
                } else {
                    SettingsBinding settingsBinding11 = (SettingsBinding) optionsFragment.binding;
                    Intrinsics.checkNotNull(settingsBinding11);
                    ViewBinding itemBinding = settingsBinding11.switchFirst.get_binding();
                    Intrinsics.checkNotNull(itemBinding);
                    ((SwitchBinding) itemBinding).switchView.setChecked(false);
                    optionsFragment.onBiometricsClicked();
                }
                return unit;
        }
    }
}
