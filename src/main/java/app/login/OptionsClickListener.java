package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.E_2;

import f0.K_2;

import app.ui.dialogs.ConfirmDialog;

import hu.meldalio.shopping.fragments.login.OptionsFragment;
import hu.meldalio.shopping.viewmodels.OptionsViewModel;

import app.base.DelegatingCallback;
import app.gambling.ui.ClickActionHandler;

import W4.f_2;

/**
 * One listener type serves every clickable row of the options screen. The constructor's kind picks
 * the action.
 */
public final class OptionsClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this instance runs.
    public final int kind;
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
                Context context = optionsFragment.X();
                // Opens the data-handling document in whatever app handles VIEW for that address.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.provider.example/static-tr/sw/file/mobilvasarlas-adatkezelesi-tajekoztato.pdf")), null);
                return;
            case 1:
                E_2 showGameInfo = ((OptionsViewModel) optionsFragment.viewModel.getValue()).getShowGameInfo();
                K_2 viewLifecycleOwner = optionsFragment.v();
                // The game info is observed with OptionsCallback kind 2, which navigates with it
                // once a value arrives.
                showGameInfo.e(viewLifecycleOwner, new DelegatingCallback(new OptionsCallback(optionsFragment, 2), 17));
                return;
            case 2:
                // Kinds 2 to 9 each navigate to one fixed destination through the fragment's
                // navigation controller.
                A0.b_2.v(2131361924, p3.b_2.k(optionsFragment));
                return;
            case 3:
                A0.b_2.v(2131361922, p3.b_2.k(optionsFragment));
                return;
            case 4:
                A0.b_2.v(2131361927, p3.b_2.k(optionsFragment));
                return;
            case 5:
                A0.b_2.v(2131361920, p3.b_2.k(optionsFragment));
                return;
            case 6:
                A0.b_2.v(2131361919, p3.b_2.k(optionsFragment));
                return;
            case 7:
                A0.b_2.v(2131361923, p3.b_2.k(optionsFragment));
                return;
            case 8:
                A0.b_2.v(2131361925, p3.b_2.k(optionsFragment));
                return;
            case 9:
                A0.b_2.v(2131361926, p3.b_2.k(optionsFragment));
                return;
            case 10:
                optionsFragment.onBiometricsClicked();
                return;
            case 11:
                Context context2 = optionsFragment.X();
                String string = optionsFragment.r().getString(2131952679);
                f_2.d(string, "getString(...)");
                String string2 = optionsFragment.r().getString(2131952677);
                f_2.d(string2, "getString(...)");
                // This builds the logout confirmation. Confirming runs OptionsCallback kind 4,
                // which starts the logout. Cancelling is left to ClickActionHandler(15).
                ConfirmDialog confirmDialog = new ConfirmDialog(context2, string, string2);
                String string3 = optionsFragment.r().getString(2131952680);
                f_2.d(string3, "getString(...)");
                confirmDialog.setConfirmButton(string3, new OptionsCallback(optionsFragment, 4));
                String string4 = optionsFragment.r().getString(2131952678);
                f_2.d(string4, "getString(...)");
                confirmDialog.setCancelButton(string4, new ClickActionHandler(15));
                confirmDialog.showDialog();
                return;
            default:
                Context context3 = optionsFragment.X();
                // Every kind not listed above, including any out-of-range value, opens the terms
                // page.
                context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.provider.example/rolunk/szolgaltatasok/aszf")), null);
                return;
        }
    }
}
