/*
 * Sets the starting state of a new-vehicle form after the parent dialog has set up its view: the
 * first radio button is selected and the colour palette starts on white.
 */
package hu.meldalio.shopping.fragments.common;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import app.databinding.FormLayoutBinding;

import hu.meldalio.shopping.models.ColorsEnum;

public final class NewVehicleFragment extends VehicleDialogFragment {
    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        // The defaults are applied after the base setup, so they take effect on top of whatever
        // the parent fragment has configured.
        super.onViewCreated(v, savedInstanceState);
        ((FormLayoutBinding)this.binding).radioGroup.setSelectedButton(0);
        ((FormLayoutBinding)this.binding).colorPalette.setSelectedByColor(ColorsEnum.WHITE);
    }
}
