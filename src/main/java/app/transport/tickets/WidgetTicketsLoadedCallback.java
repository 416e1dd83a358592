package app.transport.tickets;

import android.view.View;

import app.support.AppPrefs;
import app.ui.HighlightItemView;

import databinding.FTransportTicketWidgetImplBinding;

import hu.meldalio.shopping.fragments.transport.TicketWidgetFragment;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The widget page's tickets loaded (its updateView: DispatchCallback2.onTicketsLoaded, moved here;
 * the merged case delegates): one choice per ticket, the widget's ticket chosen, or the empty view
 * with its purchase button. A Success with null data does nothing more. Any ApiResult other than
 * the three handled types throws.
 */
public final class WidgetTicketsLoadedCallback implements Function1<Object, Object> {
    public final TicketWidgetFragment fragment;

    public WidgetTicketsLoadedCallback(TicketWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        FTransportTicketWidgetImplBinding binding = (FTransportTicketWidgetImplBinding) fragment.binding;
        int index = 0;
        binding.loadingView.setLoading(false);
        if (result instanceof ApiResult.Success) {
            List data = (List) ((ApiResult.Success) result).getData();
            if (data != null) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.productSelector.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
                binding.emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                binding.radioGroup.removeAllViews();
                // Buttons are rebuilt after removeAllViews, one per purchase in list order, so
                // button positions match list indices.
                for (Purchase purchase : (List<Purchase>) data) {
                    HighlightItemView button = new HighlightItemView(fragment.getContext());
                    button.setText(purchase.getProductName());
                    binding.radioGroup.addView(button);
                }
                String preferredProductId = AppPrefs.getString("ticket-widget-preferred-product");
                // A stored preference wins. The ticket the widget picked (the view model's
                // selection) is used only when nothing is stored.
                if (preferredProductId == null) {
                    preferredProductId = fragment.getViewModel().selectedPurchaseId;
                }
                // Index of the preferred product, or -1 when it is not in the list
                index = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (Intrinsics.areEqual(((Purchase) data.get(i)).getProductId(), preferredProductId)) {
                        index = i;
                        break;
                    }
                }
                binding.radioGroup.setSelectedButton(index);
                binding.radioGroup.setOnCheckedChangeListener(new WidgetTicketSelectedListener(data, fragment));
                binding.actionButton.setOnClickListener(new NewTicketOpener(fragment));
            }
        } else if (result instanceof ApiResult.ServerError) {
            fragment.handleServerError((ApiResult.ServerError) result);
        } else {
            if (!(result instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            fragment.onNetworkError((ApiResult.NetworkError) result);
        }
        return Unit.INSTANCE;
    }
}
