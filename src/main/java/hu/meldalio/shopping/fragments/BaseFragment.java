/*
 * Base for full-screen fragments: onCreateView builds the subclass binding, flushing pending
 * data-binding work first, and keeps it until onDestroyView clears it. onViewCreated caches the
 * host BaseActivity, then uses that activity's rootView to bind a back action, call refresh and
 * set the title from the current navigation destination's label. Server errors become a navigation
 * to the error dialog destination carrying title, message, retry flag and back behaviour in a
 * bundle.
 */
package hu.meldalio.shopping.fragments;

import app.gambling.ui.ActionDispatcher;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDestination;

import com.bumptech.glide.d_2;

import app.base.BaseActivity;

import app.ui.VehicleListActions;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.Pair;

import m2.ContextUtils;

import androidx.navigation.fragment.NavHostFragment;

public abstract class BaseFragment<VM extends ViewModel, VB extends ViewBinding> extends Fragment {
    public VB binding;
    public BaseActivity parentActivity;

    // Bits of i select defaults: 1 clears the title, 2 clears the message, 8 uses ErrorBackNavigationBehaviour.NONE.
    public static void showErrorDialogWithDefaults$default(BaseFragment baseFragment, String str, String str2, boolean z,
            ErrorBackNavigationBehaviour errorBackNavigationBehaviour, int i) {
        // E.g. i = 3 (1+2) nulls title and message but keeps the passed back behaviour; i = 9
        // (8+1) keeps the message and forces NONE. Retry is always taken as passed.
        baseFragment.showErrorDialog((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, z,
                (i & 8) != 0 ? ErrorBackNavigationBehaviour.NONE : errorBackNavigationBehaviour);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VB createBinding = createBinding(container);
        // Applies bound values now, so the returned view already shows them.
        if (createBinding instanceof ViewDataBinding) {
            ((ViewDataBinding) createBinding).executePendingBindings();
        }
        this.binding = createBinding;
        return createBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.parentActivity = (BaseActivity) requireActivity();
        // rootView may be null, so each of the three toolbar steps checks it separately and any of
        // them can be skipped.
        VehicleListActions toolbar = getParentActivity().rootView;
        if (toolbar != null) {
            ContextUtils.setBackAction(toolbar, ContentDescription.BACK, new ActionDispatcher(10, this));
        }
        VehicleListActions refreshedToolbar = getParentActivity().rootView;
        if (refreshedToolbar != null) {
            // refresh resets the toolbar before this screen uses it; on Toolbar it hides the
            // second action slot left by an earlier screen.
            refreshedToolbar.refresh();
        }
        NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
        if (destination != null) {
            CharSequence title = destination.getLabel();
            if (title != null) {
                VehicleListActions titleToolbar = getParentActivity().rootView;
                if (titleToolbar != null) {
                    titleToolbar.setTitle(title);
                }
            }
        }
    }

    public abstract VB createBinding(ViewGroup parent);

    public final BaseActivity getParentActivity() {
        BaseActivity parentActivity = this.parentActivity;
        if (parentActivity == null) {
            // Before onViewCreated sets the field this throws
            // UninitializedPropertyAccessException; the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
            throw null;
        }
        return parentActivity;
    }

    public void onNetworkError(ApiResult.NetworkError error) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, "Network error", 0).show();
        }
    }

    public final void handleServerError(ApiResult.ServerError error, ErrorBackNavigationBehaviour backBehaviour) {
        Integer code = error.getCode();
        if (code == null || code.intValue() != 164) {
            // Generic failures keep the caller's back behaviour; code 164 shows the force-upgrade
            // message, and its null behaviour is replaced by NONE through bit 8.
            showErrorDialogWithDefaults$default(this, null, null, true, backBehaviour, 3);
            return;
        }
        showErrorDialogWithDefaults$default(this, null, getString(R.string.force_upgrade_text), true, null, 9);
    }

    public void handleServerError(ApiResult.ServerError error) {
        // Overridable default that uses NONE as the back behaviour.
        handleServerError(error, ErrorBackNavigationBehaviour.NONE);
    }

    public final void showErrorDialog(String title, String message, boolean retryEnabled, ErrorBackNavigationBehaviour backBehaviour) {
        Pair[] pairArray = new Pair[4];
        pairArray[0] = new Pair<>("title", title);
        pairArray[1] = new Pair<>("message", message);
        // Boxed so it can sit in the Pair array alongside the other values.
        Boolean retry = retryEnabled;
        pairArray[2] = new Pair<>("retryEnabled", retry);
        pairArray[3] = new Pair<>("backBehaviour", backBehaviour);
        Bundle bndl = d_2.d(pairArray);
        NavHostFragment.findNavController(this).navigate(R.id.errorDialogFragment, bndl);
    }

    /** The view's binding, null outside the view's life (from onCreateView to onDestroyView). */
    public final VB getBinding() {
        return this.binding;
    }
}
