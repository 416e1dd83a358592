/*
 * Base for bottom-sheet dialog screens: onCreateView asks the subclass for a binding and keeps it
 * until onDestroyView clears it, and onViewCreated finds an optional toolbar in the view, binds
 * its back action and sets its title from the current navigation destination's label. Two
 * listeners held in fields, a slide callback and a global focus listener, are added to the dialog
 * by registerDialogListeners and removed in onDismiss. Network errors show a toast, while server
 * errors navigate to the error dialog destination with a bundle built by the static defaults
 * helper.
 */
package hu.meldalio.shopping.fragments;

import app.gambling.ui.ActionDispatcher;

import androidx.viewbinding.ViewBinding;

import O2.BottomSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDestination;

import com.bumptech.glide.d_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.base.BaseActivity;
import app.base.FocusListener;

import app.ui.BindingRelativeLayout;

import databinding.BottomSheetDialogToolbarBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.BottomSheetDialogToolbar;
import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;
import hu.meldalio.shopping.retrofit.ApiResult;

import app.navargs.DialogShowListener;

import java.util.ArrayList;

import kotlin.Pair;

import androidx.navigation.fragment.NavHostFragment;

public abstract class BaseBottomSheetDialogFragment<VM extends ViewModel, VB extends ViewBinding> extends BottomSheetDialogFragment {
    public VB binding;
    public BaseActivity parentActivity;
    public BottomSheetDialogToolbar toolbar;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Created once per fragment, so onDismiss removes the same instance that
     * registerDialogListeners added.
     */
    public final FocusListener focusChangeListener = new FocusListener(1, this);
    public final BottomSheetCallback slideCallback = new BottomSheetCallback(1, this);

    // Bits of i select defaults: 2 clears the message, 4 disables retry, 8 uses ErrorBackNavigationBehaviour.NONE.
    public static void showErrorDialogWithDefaults$default(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment, String str, boolean z,
            ErrorBackNavigationBehaviour errorBackNavigationBehaviour, int i) {
        // E.g. i = 11 (8+2+1) gives a null message, retry as passed and NONE; i = 9 (8+1) keeps
        // the message. The title is null in every case.
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            errorBackNavigationBehaviour = ErrorBackNavigationBehaviour.NONE;
        }
        Pair[] pairArray = new Pair[4];
        pairArray[0] = new Pair<>("title", null);
        pairArray[1] = new Pair<>("message", str);
        Boolean retryEnabled = z;
        pairArray[2] = new Pair<>("retryEnabled", retryEnabled);
        pairArray[3] = new Pair<>("backBehaviour", errorBackNavigationBehaviour);
        Bundle bndl = d_2.d(pairArray);
        NavHostFragment.findNavController(baseBottomSheetDialogFragment).navigate(R.id.errorDialogFragment, bndl);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; setStyle must run here, before onCreateDialog
        // builds the dialog, to take effect.
        setStyle(0, 2132017604);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the binding before returning its root, so getBinding is non-null from here until
        // onDestroyView.
        return (this.binding = getViewBinding(container)).getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no view references after its view is destroyed.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        this.parentActivity = (BaseActivity) requireActivity();
        // The toolbar is optional; when the layout has no R.id.toolbar every toolbar step below is
        // skipped.
        BottomSheetDialogToolbar bottomSheetDialogToolbar = (BottomSheetDialogToolbar) view.findViewById(R.id.toolbar);
        this.toolbar = bottomSheetDialogToolbar;
        if (bottomSheetDialogToolbar != null) {
            bottomSheetDialogToolbar.bindDescription(ContentDescription.BACK, new ActionDispatcher(9, this));
        }
        BindingRelativeLayout bottomSheetDialogToolbar2 = this.toolbar;
        // The back button is made invisible, still taking space, right after its action is bound.
        if (bottomSheetDialogToolbar2 != null) {
            ViewBinding binding = bottomSheetDialogToolbar2.get_binding();
            ((BottomSheetDialogToolbarBinding) binding).back.setVisibility(4);
        }
        // With no current destination or no label, the toolbar title is left as it is.
        NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
        if (destination != null) {
            CharSequence label = destination.getLabel();
            if (label != null) {
                BottomSheetDialogToolbar bottomSheetDialogToolbar3 = this.toolbar;
                if (bottomSheetDialogToolbar3 != null) {
                    bottomSheetDialogToolbar3.setTitle(label);
                }
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Attached before the dialog is returned, so the listener is in place for the first show.
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    public abstract VB getViewBinding(ViewGroup parent);

    public LoadingController provideLoadingController() {
        // requireView throws IllegalStateException when the fragment has no view.
        return new LoadingController(requireView());
    }

    public boolean isBackEnabled() {
        return false;
    }

    public void onNetworkError(ApiResult.NetworkError error) {
        // A detached fragment has no context, so the toast is skipped instead of failing.
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, "Network error", 0).show();
        }
    }

    public void onServerError(ApiResult.ServerError error) {
        Integer code = error.getCode();
        // Any code other than 164, including a missing one, opens a generic error dialog with
        // retry enabled; code 164 passes the force-upgrade string as the message.
        if (code == null || code.intValue() != 164) {
            showErrorDialogWithDefaults$default(this, null, true, null, 11);
            return;
        }
        showErrorDialogWithDefaults$default(this, getString(R.string.force_upgrade_text), true, null, 9);
    }

    public void registerDialogListeners(Dialog dialog) {
        BottomSheetDialog sheetDialog;
        // A dialog that is not a BottomSheetDialog still gets the focus listener below, but no
        // slide callback.
        if (dialog instanceof BottomSheetDialog) {
            sheetDialog = (BottomSheetDialog) dialog;
        } else {
            sheetDialog = null;
        }
        if (sheetDialog != null) {
            BottomSheetBehavior behavior = sheetDialog.getBehavior();
            if (behavior != null) {
                BottomSheetCallback callback = this.slideCallback;
                // The behavior's own contains check keeps repeated calls from stacking the same
                // callback.
                behavior.addBottomSheetCallback(callback);
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalFocusChangeListener(this.focusChangeListener);
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        boolean isSheetDialog = dialog instanceof BottomSheetDialog;
        Dialog windowDialog = null;
        BottomSheetDialog sheetDialog;
        if (isSheetDialog) {
            sheetDialog = (BottomSheetDialog) dialog;
        } else {
            sheetDialog = null;
        }
        // Both removals apply only to a BottomSheetDialog and use the same field instances added
        // at registration.
        if (sheetDialog != null) {
            BottomSheetBehavior behavior = sheetDialog.getBehavior();
            if (behavior != null) {
                behavior.removeBottomSheetCallback(this.slideCallback);
            }
        }
        if (isSheetDialog) {
            windowDialog = (BottomSheetDialog) dialog;
        }
        if (windowDialog != null) {
            Window window = windowDialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalFocusChangeListener(this.focusChangeListener);
                    }
                }
            }
        }
    }

    /** The view's binding, null outside the view's life (from onCreateView to onDestroyView). */
    public final VB getBinding() {
        return this.binding;
    }
}
