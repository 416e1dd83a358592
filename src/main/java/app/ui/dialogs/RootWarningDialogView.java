/*
 * Builds a dialog that cannot be cancelled, with accept and cancel actions for running on a rooted
 * device. The constructor checks nine children, keeps a text view, the checkbox and a second text
 * view, and wires the buttons to RootDialogClickListener kinds and the checkbox to
 * RootConsentToggleListener. Callers assign acceptCallback and cancelCallback before the user
 * clicks. Either one may stay null, in which case the click only dismisses the dialog.
 */
package app.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;

import app.base.SplashNavigator;

import layouts.DialogBuilder;

import com.bumptech.glide.d_2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import hu.meldalio.shopping.controls.SeparatorLine;

import androidx.viewbinding.ViewBindings;

public final class RootWarningDialogView extends BaseDialogView {
    /**
     * Runs after the "rootedDeviceEnabled" preference has been written and before the dialog is
     * dismissed.
     */
    public SplashNavigator acceptCallback;
    /**
     * Runs on the cancel click, before the dialog is dismissed.
     */
    public SplashNavigator cancelCallback;
    public final DialogBuilder binding;

    public RootWarningDialogView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = d_2.m(context).inflate(2131558483, this, false);
        addView(inflate);
        // i is set before each lookup, so the thrown message names the first child found missing.
        int i = 2131361809;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361809);
        if (textView != null) {
            i = 2131361811;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131361811);
            if (checkBox != null) {
                i = 2131362079;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362079);
                if (textView2 != null) {
                    i = 2131362245;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362245)) != null) {
                        i = 2131363001;
                        // The group and the two separators must exist, but the binding does not
                        // keep them.
                        if (((Group) ViewBindings.findChildViewById(inflate, 2131363001)) != null) {
                            i = 2131363002;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363002)) != null) {
                                i = 2131363064;
                                if (((SeparatorLine) ViewBindings.findChildViewById(inflate, 2131363064)) != null) {
                                    i = 2131363065;
                                    if (((SeparatorLine) ViewBindings.findChildViewById(inflate, 2131363065)) != null) {
                                        this.binding = new DialogBuilder((ScrollView) inflate, textView, checkBox, textView2);
                                        // Because back presses and outside touches are ignored,
                                        // the dialog closes only through the two listeners, and
                                        // each of them calls dismissDialog.
                                        this.dialog.setCancelable(false);
                                        // textView2 cancels through kind 0, and textView accepts
                                        // through kind 1. The checkbox enables accept.
                                        textView2.setOnClickListener(new RootDialogClickListener(this, 0));
                                        checkBox.setOnCheckedChangeListener(new RootConsentToggleListener(this));
                                        textView.setOnClickListener(new RootDialogClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
