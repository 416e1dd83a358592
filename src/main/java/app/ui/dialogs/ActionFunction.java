/*
 * Turns a DialogBuilder's optional actions into a Function1 that dialog callbacks can run. Kind
 * picks which builder field runs and what type the argument must be. Every branch returns
 * Unit.INSTANCE, and a null action is skipped without error.
 */
package app.ui.dialogs;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.base.SkipUpdateAction;
import app.base.SplashNavigator;

import app.common.DialogBuilder;

import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final DialogBuilder owner;

    /**
     * The builder is held by reference, so invoke reads navigator or screenFactory as they are at
     * click time, not at construction time.
     */
    public ActionFunction(DialogBuilder dialogBuilder, int i) {
        this.kind = i;
        this.owner = dialogBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a MessageDialogView. Kind 1 and any other value expect a ConfirmDialog.
        int i = this.kind;
        DialogBuilder dialogBuilder = this.owner;
        switch (i) {
            case 0:
                // A null argument makes checkNotNullParameter throw, and an argument of the wrong
                // type fails the cast with ClassCastException before any action runs.
                Intrinsics.checkNotNullParameter((MessageDialogView) obj, "it");
                SplashNavigator displayAction = (SplashNavigator) dialogBuilder.navigator;
                if (displayAction != null) {
                    displayAction.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Same path as kind 0 except for the argument type it requires.
                Intrinsics.checkNotNullParameter((ConfirmDialog) obj, "it");
                SplashNavigator navigator = (SplashNavigator) dialogBuilder.navigator;
                if (navigator != null) {
                    navigator.invoke();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((ConfirmDialog) obj, "it");
                // Only the default branch uses screenFactory. Kinds 0 and 1 both run navigator.
                SkipUpdateAction screenFactory = (SkipUpdateAction) dialogBuilder.screenFactory;
                if (screenFactory != null) {
                    screenFactory.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
