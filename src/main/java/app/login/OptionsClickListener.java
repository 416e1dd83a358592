/*
 * Handles clicks on the options screen, with the kind given at construction choosing the action.
 * Most kinds navigate the fragment's NavController to a fixed action id. Others open fixed web
 * addresses with ACTION_VIEW, start biometrics handling, or observe the game-info LiveData through
 * an OptionsCallback of kind 2. Kind 11 builds a logout ConfirmDialog whose positive button is an
 * OptionsCallback of kind 4.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.dialogs.ConfirmDialog;

import hu.meldalio.shopping.fragments.login.OptionsFragment;
import hu.meldalio.shopping.viewmodels.OptionsViewModel;

import app.base.DelegatingCallback;
import app.ui.dialogs.DismissConfirmDialogAction;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this instance runs.
    public final int kind;
    /**
     * The fragment whose context, resources, view model and NavController the clicks use.
     */
    public final OptionsFragment fragment;

    public OptionsClickListener(OptionsFragment optionsFragment, int kind) {
        this.kind = kind;
        this.fragment = optionsFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        OptionsFragment optionsFragment = this.fragment;
        switch (kind) {
            case 0:
                // Starts a viewer for a fixed PDF address from the fragment's context;
                // requireContext throws if the fragment is not attached.
                Context context = optionsFragment.requireContext();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.provider.example/static-tr/sw/file/mobilvasarlas-adatkezelesi-tajekoztato.pdf")), null);
                return;
            case 1:
                // Each click registers another observer on the view lifecycle. Each observer hands
                // every ShowGameInfo value to OptionsCallback kind 2, which navigates with it.
                LiveData showGameInfo = ((OptionsViewModel) optionsFragment.getViewModel()).getShowGameInfo();
                LifecycleOwner viewLifecycleOwner = optionsFragment.getViewLifecycleOwner();
                showGameInfo.observe(viewLifecycleOwner, new DelegatingCallback(new OptionsCallback(optionsFragment, 2), 17));
                return;
            case 2:
                // Kinds 2 to 9 each navigate to one fixed action id with no arguments.
                NavHostFragment.findNavController(optionsFragment).navigate(2131361924);
                return;
            case 3:
                NavHostFragment.findNavController(optionsFragment).navigate(2131361922);
                return;
            case 4:
                NavHostFragment.findNavController(optionsFragment).navigate(2131361927);
                return;
            case 5:
                NavHostFragment.findNavController(optionsFragment).navigate(2131361920);
                return;
            case 6:
                NavHostFragment.findNavController(optionsFragment).navigate(2131361919);
                return;
            case 7:
                NavHostFragment.findNavController(optionsFragment).navigate(2131361923);
                return;
            case 8:
                NavHostFragment.findNavController(optionsFragment).navigate(2131361925);
                return;
            case 9:
                NavHostFragment.findNavController(optionsFragment).navigate(2131361926);
                return;
            case 10:
                // The same method that OptionsCallback calls when its Boolean is true.
                optionsFragment.onBiometricsClicked();
                return;
            case 11:
                Context context2 = optionsFragment.requireContext();
                // The first two strings go to the ConfirmDialog constructor, and two more label
                // its buttons. Each getString result is null-checked.
                String string = optionsFragment.getResources().getString(2131952679);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = optionsFragment.getResources().getString(2131952677);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // This builds the logout confirmation. Confirming runs OptionsCallback kind 4,
                // which starts the logout. Cancelling dismisses it.
                ConfirmDialog confirmDialog = new ConfirmDialog(context2, string, string2);
                String string3 = optionsFragment.getResources().getString(2131952680);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                confirmDialog.setPositiveButton(string3, new OptionsCallback(optionsFragment, 4));
                String string4 = optionsFragment.getResources().getString(2131952678);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                confirmDialog.setNegativeButton(string4, new DismissConfirmDialogAction());
                confirmDialog.showDialog();
                return;
            default:
                // Every kind outside 0 to 11, including negative values, opens this second fixed
                // web address.
                Context context3 = optionsFragment.requireContext();
                context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.provider.example/rolunk/szolgaltatasok/aszf")), null);
                return;
        }
    }
}
