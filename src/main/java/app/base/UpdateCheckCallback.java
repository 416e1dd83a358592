/*
 * Handles two API results on the splash screen, with the handler selected by classId. Id 0
 * processes a version check: an available update shows a dialog, either a forced one with a single
 * button or an optional one with accept and decline buttons, and every other outcome except server
 * error code 900 continues with routeNextScreen. Any other id handles a second result: failure
 * opens the login screen, and success opens the home screen. On a rooted device where rooted use
 * has not been allowed, success shows a warning dialog instead, and SplashNavigator callbacks act
 * on the user's choice.
 */
package app.base;

import security.RootDetector;

import android.content.Intent;

import app.databinding.ScrollTextBinding5;
import app.databinding.ScrollThreeTextBinding;

import app.ui.dialogs.ActionFunction;
import app.ui.dialogs.ConfirmDialog;
import app.ui.dialogs.MessageDialogView;
import app.ui.dialogs.RootWarningDialogView;

import app.support.AppPrefs;

import app.common.DialogBuilder;

import com.google.gson.Gson;

import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.activities.LoginActivity;
import hu.meldalio.shopping.activities.SplashActivity;
import hu.meldalio.shopping.models.VersionInfo;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDateTime;

public final class UpdateCheckCallback implements Function1 {
    public final int classId;
    public final SplashActivity activity;

    public UpdateCheckCallback(SplashActivity splashActivity, int i) {
        this.classId = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases cast the argument to ApiResult; a value of another type throws
        // ClassCastException here.
        ApiResult apiResult = (ApiResult) obj;
        switch (this.classId) {
            case 0:
                int i = SplashActivity.DEFAULT_FLAG;
                SplashActivity splashActivity = this.activity;
                Integer code;
                // A server error with code 900 ends the check without any further action.
                if (!(apiResult instanceof ApiResult.ServerError) || (code = ((ApiResult.ServerError) apiResult).getCode()) == null || code.intValue() != 900) {
                    // Reached for a Success, for any failure other than a server error, and for
                    // server errors whose code is null or not 900. For example, code 500 is routed
                    // onward like any other failure.
                    if (!(apiResult instanceof ApiResult.Success)) {
                        splashActivity.routeNextScreen();
                        break;
                    } else {
                        // The payload may be null, and a null payload is treated the same as
                        // having no new version.
                        VersionInfo versionInfo = (VersionInfo) ((ApiResult.Success) apiResult).getData();
                        if (versionInfo != null && versionInfo.getHasNewVersion()) {
                            // This is compared with the skipped version below. Example: a skip
                            // stored 3 days ago expires 4 days from now, so the stored
                            // skippedVersion is used and, if it equals newVersion, the optional
                            // dialog is not shown. A skip stored 10 days ago expired 3 days ago,
                            // so null is compared, and the dialog appears for any non-null
                            // newVersion.
                            String newVersion = versionInfo.getNewVersion();
                            SplashViewModel value = (SplashViewModel) splashActivity.viewModelDelegate.getValue();
                            Gson gson = AppPrefs.gson;
                            // skippedVersion is read only while skippedVersionTime is stored and,
                            // after plusDays(7), is not earlier than now; otherwise null is compared
                            // instead. A null newVersion then equals that null, so no dialog
                            // appears unless the upgrade is forced. A stored time that
                            // LocalDateTime.parse cannot read throws here.
                            String string = AppPrefs.getString("skippedVersionTime");
                            // A skipped version is not offered again until the skip expires, unless the upgrade is forced.
                            if (!Intrinsics.areEqual(newVersion, (string == null || LocalDateTime.parse(string).plusDays(7).compareTo(new LocalDateTime()) < 0) ? null : AppPrefs.getString("skippedVersion")) || versionInfo.getForceUpgrade()) {
                                // One builder serves both dialog variants. It carries
                                // SkipUpdateAction and the store-opening SplashNavigator with id
                                // 0, and each button receives an ActionFunction wrapping this
                                // builder with its own id.
                                DialogBuilder dialogBuilder = new DialogBuilder(15, false);
                                dialogBuilder.screenFactory = new SkipUpdateAction(splashActivity, versionInfo);
                                dialogBuilder.navigator = new SplashNavigator(splashActivity, 0);
                                // Forced upgrade: only one action button is offered, and nothing
                                // in this method routes onward in that case.
                                if (versionInfo.getForceUpgrade()) {
                                    MessageDialogView messageDialogView = new MessageDialogView(splashActivity);
                                    String string2 = splashActivity.getString(2131952528);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    ScrollThreeTextBinding scrollThreeTextBinding = messageDialogView.binding;
                                    scrollThreeTextBinding.bodyText.setText(string2);
                                    String notification = versionInfo.getNotification();
                                    // When the server omits the notification text, a bundled
                                    // string is used as the title instead.
                                    if (notification == null) {
                                        notification = splashActivity.getString(2131952525);
                                        Intrinsics.checkNotNullExpressionValue(notification, "getString(...)");
                                    }
                                    scrollThreeTextBinding.titleText.setText(notification);
                                    String string3 = splashActivity.getString(2131952527);
                                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                    messageDialogView.setActionButton(string3, new ActionFunction(dialogBuilder, 0));
                                    // Not cancellable, so the back key and outside touches do not
                                    // dismiss the dialog.
                                    messageDialogView.dialog.setCancelable(false);
                                    messageDialogView.showDialog();
                                } else {
                                    ConfirmDialog confirmDialog = new ConfirmDialog(splashActivity);
                                    String string4 = splashActivity.getString(2131952528);
                                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                    ScrollTextBinding5 scrollTextBinding5 = confirmDialog.binding;
                                    scrollTextBinding5.bodyText.setText(string4);
                                    String notification2 = versionInfo.getNotification();
                                    if (notification2 == null) {
                                        notification2 = splashActivity.getString(2131952525);
                                        Intrinsics.checkNotNullExpressionValue(notification2, "getString(...)");
                                    }
                                    scrollTextBinding5.titleText.setText(notification2);
                                    String string5 = splashActivity.getString(2131952527);
                                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                    // Ids 1 and 2 tell the accept and decline buttons apart on the
                                    // shared builder.
                                    confirmDialog.setPositiveButton(string5, new ActionFunction(dialogBuilder, 1));
                                    String string6 = splashActivity.getString(2131952526);
                                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                    confirmDialog.setNegativeButton(string6, new ActionFunction(dialogBuilder, 2));
                                    confirmDialog.dialog.setCancelable(false);
                                    confirmDialog.showDialog();
                                }
                            } else {
                                // The offered version matches an unexpired skip and the upgrade is
                                // optional, so the check moves on without showing a dialog.
                                splashActivity.routeNextScreen();
                                break;
                            }
                        } else {
                            // There is no payload, or the server reports no newer version.
                            splashActivity.routeNextScreen();
                            break;
                        }
                    }
                }
                break;
            default:
                // Any classId other than 0 lands here.
                int i2 = SplashActivity.DEFAULT_FLAG;
                SplashActivity splashActivity2 = this.activity;
                // Any non-Success result, whatever its kind, leads to the login screen and closes
                // the splash screen.
                if (!(apiResult instanceof ApiResult.Success)) {
                    splashActivity2.getClass();
                    Intent intent = new Intent(splashActivity2, LoginActivity.class);
                    splashActivity2.startActivity(intent);
                    splashActivity2.finish();
                    break;
                } else {
                    // Rooted devices get a warning unless they were allowed before.
                    if (new RootDetector(splashActivity2).isRooted()) {
                        SplashViewModel value2 = (SplashViewModel) splashActivity2.viewModelDelegate.getValue();
                        Gson gson2 = AppPrefs.gson;
                        // When the stored flag is set, the code falls through to the home screen
                        // just as on a non-rooted device.
                        if (!AppPrefs.getBoolean("rootedDeviceEnabled")) {
                            RootWarningDialogView rootWarningDialogView = new RootWarningDialogView(splashActivity2);
                            // Accepting continues to the home screen through SplashNavigator id 1,
                            // and cancelling closes the splash screen through id 2. The break
                            // keeps the home screen from opening before the user chooses.
                            rootWarningDialogView.acceptCallback = new SplashNavigator(splashActivity2, 1);
                            rootWarningDialogView.cancelCallback = new SplashNavigator(splashActivity2, 2);
                            rootWarningDialogView.showDialog();
                            break;
                        }
                    }
                    splashActivity2.getClass();
                    Intent intent2 = new Intent(splashActivity2, HomeActivity.class);
                    // Uses the same data forwarding as SplashNavigator id 1, so a launch link
                    // reaches the home screen on both the direct path and the accepted-warning
                    // path.
                    intent2.setData(splashActivity2.getIntent().getData());
                    splashActivity2.startActivity(intent2);
                    splashActivity2.finish();
                    break;
                }
        }
        // Unit is returned on every path, because Function1 requires a return value.
        return Unit.INSTANCE;
    }
}
