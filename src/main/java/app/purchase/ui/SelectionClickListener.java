/*
 * Handles a tap on an item in a selection dialog. It looks up the tapped item by index, writes its
 * text into the anchoring dropdown's input field, passes the item to a callback and dismisses the
 * dialog. `mode` decides which dropdown and callback types the stored view and callback are cast
 * to, so constructor arguments that don't match the mode make `onClick` throw
 * `ClassCastException`.
 */
package app.purchase.ui;

import collections.CollectionUtils;

import functions.BiAction;

import kotlin.Function;

import android.content.DialogInterface;

import app.ui.BindingRelativeLayout;

import app.databinding.TextInputBinding;

import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.controls.SimpleDropdownView;
import hu.meldalio.shopping.models.transport.ProductPeriod;
import hu.meldalio.shopping.views.transport.ProductPeriodDropdownView;

import java.util.ArrayList;
import java.util.List;

import app.transport.tickets.NewTicketFragmentHandler;
import app.transport.tickets.RequiredIdentifierSelectedHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class SelectionClickListener implements DialogInterface.OnClickListener {
    /**
     * Mode 0 expects a product-period dropdown with a `NewTicketFragmentHandler`, mode 1 a
     * `DropdownView` with a `BiAction`, and any other value a `SimpleDropdownView` with a
     * `RequiredIdentifierSelectedHandler`.
     */
    public final int mode;
    public final List items;
    public final BindingRelativeLayout view;
    public final Function callback;

    public SelectionClickListener(List items, BindingRelativeLayout view, Function callback, int mode) {
        this.mode = mode;
        this.items = items;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function callback = this.callback;
        String nullText = null;
        BindingRelativeLayout anchorView = this.view;
        List items = this.items;
        switch (this.mode) {
            case 0:
                {
                    int defaultStyle = ProductPeriodDropdownView.DEFAULT_STYLE;
                    // Mode 0 and the default mode cast the items to `ArrayList`; when the lookup
                    // yields null, the field text is set to null and the callback still receives
                    // null.
                    ProductPeriod period = (ProductPeriod) CollectionUtils.getOrNull(which, (ArrayList) items);
                    ViewBinding binding = ((ProductPeriodDropdownView) anchorView).get_binding();
                    Intrinsics.checkNotNull(binding);
                    TextInputBinding inputBinding = (TextInputBinding) binding;
                    String text = period != null ? period.toString() : nullText;
                    inputBinding.inputView.setText(text);
                    ((NewTicketFragmentHandler) callback).invoke(period);
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    DropdownView view = (DropdownView) anchorView;
                    // This mode reads the item at the clicked index from the list as given.
                    Object item = CollectionUtils.getOrNull(which, items);
                    ViewBinding binding = view.get_binding();
                    Intrinsics.checkNotNull(binding);
                    TextInputBinding inputBinding = (TextInputBinding) binding;
                    String text = item != null ? item.toString() : nullText;
                    inputBinding.inputView.setText(text);
                    ((BiAction) callback).invoke(which, item);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    int defaultStyleRes = SimpleDropdownView.DEFAULT_STYLE_RES;
                    Object item = CollectionUtils.getOrNull(which, (ArrayList) items);
                    ViewBinding binding = ((SimpleDropdownView) anchorView).get_binding();
                    Intrinsics.checkNotNull(binding);
                    TextInputBinding inputBinding = (TextInputBinding) binding;
                    String text = item != null ? item.toString() : nullText;
                    inputBinding.inputView.setText(text);
                    // The index is boxed to `Integer` and passed along with the item, which may be
                    // null.
                    Integer index = which;
                    ((RequiredIdentifierSelectedHandler) callback).invoke(index, item);
                    dialog.dismiss();
                    return;
                }
        }
    }
}
