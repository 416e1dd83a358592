/*
 * Holds two dialog forms that share one class, chosen by constructor. The PIN form takes a
 * four-character entry, reports it through a text-changed listener, and starts a biometric prompt
 * at once if the "biometric" preference is on. A successful prompt hands the stored PIN to the
 * same callback through PinAuthResultHandler. The settings form wires two checkboxes, two links
 * and buttons, and uses a root check to decide whether a warning group is shown and whether the
 * second checkbox starts checked. Both forms check their layout children the same way and throw,
 * naming the first missing ID.
 */
package app.ui.dialogs;

import security.RootDetector;

import androidx.core.content.ContextCompat;

import androidx.biometric.BiometricPrompt.PromptInfo;

import androidx.biometric.BiometricPrompt;

import app.gambling.ui.ActionCallback;

import B4.ClickDispatcher;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppPrefs;

import kotlin.jvm.functions.Function1;

import app.base.BaseActivity;

import layouts.BiometricSettingsBinding;

import com.bumptech.glide.d_2;

import helpers.RefreshHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.controls.TextInputView;

import java.util.concurrent.Executor;

import androidx.viewbinding.ViewBindings;

public final class BiometricConfirmDialogView extends BaseDialogView {
    /**
     * Typed as ViewBinding because each form stores a different class here: a RefreshHelper for
     * the PIN form and a BiometricSettingsBinding for the settings form. Callers must cast to the
     * one that matches the constructor used.
     */
    public final ViewBinding binding;
    /**
     * Typed Object: the PIN form keeps its BiometricPrompt here, the settings form the Function0
     * that its accept button runs; each use casts it.
     */
    public Object biometricPrompt;

    /**
     * PIN form. resultCallback receives a String: the typed text through ActionCallback, or the
     * stored PIN after a biometric match.
     */
    public BiometricConfirmDialogView(Context context, androidx.fragment.app.Fragment fragment, Function1 resultCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View inflate = d_2.m(context).inflate(2131558481, this, false);
        addView(inflate);
        // As in the other dialogs, i holds the ID being looked up so the exception names the first
        // missing child. Of the five children checked, three are kept.
        int i = 2131362179;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362179);
        if (textView != null) {
            i = 2131362620;
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362620)) != null) {
                i = 2131362710;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362710);
                if (textView2 != null) {
                    i = 2131362904;
                    TextInputView textInputView = (TextInputView) ViewBindings.findChildViewById(inflate, 2131362904);
                    if (textInputView != null) {
                        i = 2131363236;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363236)) != null) {
                            // The trailing 9 differs from the 8 that TextDialogView passes to
                            // RefreshHelper.
                            this.binding = new RefreshHelper((ScrollView) inflate, textView, textView2, textInputView, 9);
                            // The same value, 4, is formatted into the label and used as the
                            // input's counter limit, so the two must change together.
                            String string = getResources().getString(2131952594, Integer.valueOf(4));
                            textView.setText(string);
                            textInputView.setMaxCounter(4);
                            textView2.setBackground(context.getDrawable(2131230891));
                            // Clears any click handler on the button, which starts with the
                            // drawable background set just above.
                            textView2.setOnClickListener(null);
                            // The listener also gets the context and resultCallback, so entered
                            // text reaches the callback without a button click.
                            textInputView.addOnTextChangedListener(new ActionCallback(this, context, resultCallback, 1));
                            com.google.gson.Gson book = AppPrefs.gson;
                            // When the preference is off, no prompt is created, biometricPrompt
                            // stays null, and only PIN entry is available.
                            if (AppPrefs.getBoolean("biometric")) {
                                // The main executor runs PinAuthResultHandler's callbacks on the
                                // UI thread, where it dismisses this dialog.
                                Executor executor = ContextCompat.getMainExecutor(getContext());
                                if (executor == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("executor");
                                    throw null;
                                }
                                this.biometricPrompt = new BiometricPrompt(fragment, executor, new PinAuthResultHandler(resultCallback, this));
                                PromptInfo.Builder promptInfoBuilder = new PromptInfo.Builder();
                                promptInfoBuilder.setTitle("Enged\u00e9lyezd a v\u00e1s\u00e1rl\u00e1st");
                                promptInfoBuilder.setSubtitle("A biometrikus azonos\u00edt\u00f3d megad\u00e1s\u00e1val");
                                promptInfoBuilder.setNegativeButtonText("M\u00e9gsem");
                                // build() rejects a prompt that has neither negative button text
                                // nor a device-credential fallback, so the negative text is
                                // required here.
                                PromptInfo promptInfo = promptInfoBuilder.build();
                                BiometricPrompt biometricPromptHelper = (BiometricPrompt) this.biometricPrompt;
                                if (biometricPromptHelper != null) {
                                    // authenticate is called from inside the constructor, so the
                                    // system prompt appears as soon as the view is built, before
                                    // the caller shows the dialog.
                                    biometricPromptHelper.authenticate(promptInfo);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                                    throw null;
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Settings form. Fourteen children are checked and eight are kept in the binding; clicks go to
     * the listener classes, which receive this view or the activity.
     */
    public BiometricConfirmDialogView(BaseActivity baseActivity) {
        super(baseActivity);
        LayoutInflater layoutInflater = d_2.m(baseActivity);
        View inflate = layoutInflater.inflate(2131558484, this, false);
        addView(inflate);
        int i = 2131361809;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361809);
        if (textView != null) {
            i = 2131361810;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131361810);
            if (checkBox != null) {
                i = 2131361811;
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, 2131361811);
                if (checkBox2 != null) {
                    i = 2131362079;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362079);
                    if (textView2 != null) {
                        i = 2131362245;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362245)) != null) {
                            i = 2131362936;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362936)) != null) {
                                i = 2131362971;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362971);
                                if (textView3 != null) {
                                    i = 2131362972;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362972);
                                    if (textView4 != null) {
                                        i = 2131363001;
                                        Group group = (Group) ViewBindings.findChildViewById(inflate, 2131363001);
                                        if (group != null) {
                                            i = 2131363002;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363002)) != null) {
                                                i = 2131363064;
                                                if (((SeparatorLine) ViewBindings.findChildViewById(inflate, 2131363064)) != null) {
                                                    i = 2131363065;
                                                    if (((SeparatorLine) ViewBindings.findChildViewById(inflate, 2131363065)) != null) {
                                                        i = 2131363066;
                                                        if (((SeparatorLine) ViewBindings.findChildViewById(inflate, 2131363066)) != null) {
                                                            i = 2131363067;
                                                            if (((SeparatorLine) ViewBindings.findChildViewById(inflate, 2131363067)) != null) {
                                                                i = 2131363178;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363178)) != null) {
                                                                    // From here on, every listener is attached after the
                                                                    // binding is set, so a listener that reads the
                                                                    // binding finds it non-null.
                                                                    this.binding = new BiometricSettingsBinding((ScrollView) inflate, textView, checkBox, checkBox2, textView2, textView3, textView4, group);
                                                                    textView2.setOnClickListener(new ClickDispatcher(24, this));
                                                                    // Both checkboxes share CheckChangeListener and are
                                                                    // told apart by kind 0 or 1.
                                                                    checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
                                                                    checkBox2.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
                                                                    TextView txtPrecheckCheckboxOne = textView3;
                                                                    d_2.T(txtPrecheckCheckboxOne);
                                                                    // The two link texts open through
                                                                    // ActivityClickListener kinds 0 and 1 on the
                                                                    // activity, not on this view.
                                                                    txtPrecheckCheckboxOne.setOnClickListener(new ActivityClickListener(baseActivity, 0));
                                                                    TextView txtPrecheckCheckboxTwo = textView4;
                                                                    d_2.T(txtPrecheckCheckboxTwo);
                                                                    txtPrecheckCheckboxTwo.setOnClickListener(new ActivityClickListener(baseActivity, 1));
                                                                    boolean zIsRooted = new RootDetector(baseActivity).isRooted();
                                                                    // 0 is View.VISIBLE and 8 is View.GONE. On a rooted
                                                                    // device the group is shown and checkBox2 starts
                                                                    // unchecked. Otherwise the group is hidden and
                                                                    // checkBox2 starts checked.
                                                                    group.setVisibility(!zIsRooted ? 8 : 0);
                                                                    checkBox2.setChecked(!zIsRooted);
                                                                    // The root result is captured once at construction,
                                                                    // so the listener does not see later changes.
                                                                    textView.setOnClickListener(new GroupToggleListener(zIsRooted, this));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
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
