package app.transport.tickets;

import androidx.viewbinding.ViewBinding;

import app.databinding.TransportFormBinding;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.fragments.transport.NewTransportTicketFragment;
import hu.meldalio.shopping.models.transport.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The purchase form's quantity (TransportFragmentCallback mode 1, moved here; the merged case
 * delegates): the count in the quantity card and the product's price times the count on both
 * bottom bars.
 */
public final class QuantityPriceCallback implements Function1<Integer, Unit> {
    public final NewTransportTicketFragment fragment;
    public final Product product;

    public QuantityPriceCallback(NewTransportTicketFragment fragment, Product product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final Unit invoke(Integer integer) {
        Object[] args = new Object[1];
        // value is the chosen ticket count. It is also formatted into the hint text.
        args[0] = integer;
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        TransportFormBinding formBinding = (TransportFormBinding) binding;
        String text = fragment.getString(2131952934, args);
        formBinding.hintText.setText(text);
        int intValue = integer;
        // The total is unit cost times count, for example a cost of 350 with count 3 gives 1050.
        // It is formatted with the device context, and both bottom controls show the same string.
        String price = d_2.M(product.getCostInfo() * intValue, fragment.requireContext());
        formBinding.secondBottomControl.setPrice(price);
        formBinding.bottomControl.setPrice(price);
        return Unit.INSTANCE;
    }
}
