/*
 * Supplies values on demand for a vehicle dialog fragment through Action.create, with the kind
 * given at construction deciding what is built or done. Some kinds return a new view, while others
 * trigger a fragment action and return Unit.INSTANCE, so a caller cannot count on getting a view
 * back.
 */
package app.ui.support;

import android.os.Build;

import app.databinding.FormLayoutBinding;

import hu.meldalio.shopping.fragments.common.VehicleDialogFragment;
import hu.meldalio.shopping.views.parking.SelectedZoneItemView;

import app.ui.dialogs.ProgressDialogView;

import androidx.viewbinding.ViewBinding;

import app.functions.Action;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LazyViewFactory
implements Action {
    public final int kind;
    public final VehicleDialogFragment fragment;

    public LazyViewFactory(VehicleDialogFragment vehicleDialogFragment, int n) {
        this.kind = n;
        this.fragment = vehicleDialogFragment;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new ProgressDialogView(this.fragment.requireContext());
            case 1:
            // Kinds 1 and 2 share one factory, which receives the kind so it can tell them apart.
            case 2:
                // The free-zone rows, moved into ZoneRowFactory.
                return new ZoneRowFactory(this.fragment, this.kind).invoke();
            case 3:
                // API 31 (Android 12) and newer only
                if (Build.VERSION.SDK_INT >= 31) {
                    this.fragment.showConfirmationDialog();
                }
                return Unit.INSTANCE;
            case 4:
                // Below API 31 this is skipped silently, and the caller still gets Unit.
                if (Build.VERSION.SDK_INT >= 31) {
                    this.fragment.pickBluetoothDevice();
                }
                return Unit.INSTANCE;
            case 5: {
                VehicleDialogFragment vehicleDialogFragment = this.fragment;
                ViewBinding binding = vehicleDialogFragment.binding;
                Intrinsics.checkNotNull(binding);
                String string2 = ((FormLayoutBinding)binding).firstInput.getText();
                // A null or whitespace-only first input is rejected by putting an error text on
                // that field instead of submitting. For example, "  " shows the error, while
                // "ABC123" submits.
                if (string2 != null && !StringsKt.isBlank(string2)) {
                    vehicleDialogFragment.submitVehicle();
                } else {
                    ViewBinding binding2 = vehicleDialogFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    FormLayoutBinding formLayoutBinding = (FormLayoutBinding)binding2;
                    String errorText = vehicleDialogFragment.getString(2131951826);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                    formLayoutBinding.firstInput.setErrorText(errorText);
                }
                return Unit.INSTANCE;
            }
            // Kind 6 and the default branch perform the same actions as kinds 3 and 4, but without
            // any API-level check.
            case 6:
                this.fragment.showConfirmationDialog();
                return Unit.INSTANCE;
            default:
                this.fragment.pickBluetoothDevice();
                return Unit.INSTANCE;
        }
    }
}
