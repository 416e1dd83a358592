package app.login;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.databinding.ScrollThreeTextBinding;
import app.databinding.SwitchBinding;
import app.ui.dialogs.ActionDialogView;
import app.ui.dialogs.DismissDialogAction;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.fragments.login.OptionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A notification switch of the options screen turned on or off (kind 25 of
 * app.gambling.ui.DispatchCallback, which delegates here): without the notification permission,
 * turning one on sets it back and offers the app's notification settings.
 */
public final class NotificationSwitchCallback implements Function1<Boolean, Unit> {
    public final OptionsFragment target;
    public final SwitchControlElement extra;

    public NotificationSwitchCallback(OptionsFragment target, SwitchControlElement extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(Boolean settings) {
        final Boolean isNotificationsOn = (Boolean) settings;

        if (isNotificationsOn) {
            final OptionsFragment optionsFragment = (OptionsFragment) target;
            // The branch acts only when the switch is turned on and the permission check returns
            // false. Turning it off does nothing here.
            if (!d_2.m(optionsFragment, "android.permission.POST_NOTIFICATIONS")) {
                // The switch is reset to off before the dialog appears, so it never stays
                // on while the dialog is open.
                ViewBinding switchBinding = ((SwitchControlElement) extra).get_binding();
                ((SwitchBinding) switchBinding).switchView.setChecked(false);
                Context context = optionsFragment.requireContext();
                ActionDialogView actionDialogView = new ActionDialogView(context);
                ScrollThreeTextBinding actionDialogBinding = actionDialogView.binding;
                actionDialogBinding.bodyText.setText(2131952503);
                actionDialogBinding.footerText.setText(2131952502);
                actionDialogView.setConfirmListener(new OptionsCallback(optionsFragment, 6));
                actionDialogView.setCancelListener(new DismissDialogAction());
                actionDialogView.showDialog();
            }
        }

        return Unit.INSTANCE;
    }
}
