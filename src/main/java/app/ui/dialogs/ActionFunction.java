package app.ui.dialogs;

import common.Unit;

import app.gambling.ui.ScreenFactory;

import internal.Intrinsics;

import app.base.SplashNavigator;

import layouts.DialogBuilder;

import functions.ResultCallback;

/**
 * kind picks the branch: 0 expects a MessageDialogView, 1 a ConfirmDialog, and any other value a
 * ConfirmDialog.
 */
public final class ActionFunction implements ResultCallback {
    public final int kind;
    public final DialogBuilder owner;

    public ActionFunction(DialogBuilder dialogBuilder, int i) {
        this.kind = i;
        this.owner = dialogBuilder;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        int i = this.kind;
        DialogBuilder dialogBuilder = this.owner;
        // A mismatched argument type throws ClassCastException. A null action is skipped, and
        // every branch returns Unit.INSTANCE.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((MessageDialogView) obj, "it");
                SplashNavigator displayAction = (SplashNavigator) dialogBuilder.messageAction;
                if (displayAction != null) {
                    displayAction.run();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ConfirmDialog) obj, "it");
                SplashNavigator navigator = (SplashNavigator) dialogBuilder.messageAction;
                if (navigator != null) {
                    navigator.run();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((ConfirmDialog) obj, "it");
                // Only the default branch uses action. Kinds 0 and 1 both run messageAction.
                ScreenFactory screenFactory = (ScreenFactory) dialogBuilder.action;
                if (screenFactory != null) {
                    screenFactory.create();
                }
                return Unit.INSTANCE;
        }
    }
}
