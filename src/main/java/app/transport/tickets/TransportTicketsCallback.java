/*
 * Three callbacks for the transport tickets screen, chosen by type code. Type 0 shows a list of
 * HTML notice strings from an API result. Type 1 fills the ticket list from an API result. Any
 * other type stores a chosen product on the view model and navigates onward. Both API paths send
 * server and network errors to the fragment's own handlers, and any other result kind throws.
 */
package app.transport.tickets;

import A4.HtmlNoticeView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.TransportTicketsBinding;

import app.support.ItemAdapter;

import hu.meldalio.shopping.fragments.transport.TransportTicketsFragment;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import navigation.NavigationHelper;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import functions.ResultCallback;

public final class TransportTicketsCallback implements ResultCallback {
    public final int type;
    public final TransportTicketsFragment fragment;

    public TransportTicketsCallback(TransportTicketsFragment transportTicketsFragment, int i) {
        this.type = i;
        this.fragment = transportTicketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ApiResult apiResult = (ApiResult) obj;
                boolean success = apiResult instanceof ApiResult.Success;
                TransportTicketsFragment transportTicketsFragment = this.fragment;
                if (success) {
                    Iterable messages = (List) ((ApiResult.Success) apiResult).getData();
                    // Old notices are cleared before new ones are added, so each result replaces
                    // the shown set. An empty list leaves the container empty.
                    ViewBinding clearBinding = transportTicketsFragment.binding;
                    Intrinsics.checkNotNull(clearBinding);
                    ((TransportTicketsBinding) clearBinding).warningContainer.removeAllViews();
                    // Each element is cast to a String and becomes one HtmlNoticeView, with its
                    // text and background colours taken from resources.
                    for (String message : (Iterable<String>) messages) {
                        HtmlNoticeView noticeView = new HtmlNoticeView(transportTicketsFragment.requireContext());
                        noticeView.setHtmlContent(message);
                        noticeView.setColor(transportTicketsFragment.requireContext().getColor(2131099775));
                        noticeView.setBackground(transportTicketsFragment.requireContext().getColor(2131099773));
                        ViewBinding noticeBinding = transportTicketsFragment.binding;
                        Intrinsics.checkNotNull(noticeBinding);
                        ((TransportTicketsBinding) noticeBinding).warningContainer.addView(noticeView);
                    }
                } else if (apiResult instanceof ApiResult.ServerError) {
                    // Both error kinds are passed to the fragment unchanged; this callback adds no
                    // error UI of its own.
                    transportTicketsFragment.handleServerError((ApiResult.ServerError) apiResult);
                } else if (apiResult instanceof ApiResult.NetworkError) {
                    transportTicketsFragment.onNetworkError((ApiResult.NetworkError) apiResult);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ApiResult apiResult = (ApiResult) obj;
                boolean success = apiResult instanceof ApiResult.Success;
                TransportTicketsFragment transportTicketsFragment = this.fragment;
                // Unlike type 0, which never touches the spinner, type 1 clears it for every
                // outcome before looking at the result.
                ViewBinding loadingBinding = transportTicketsFragment.binding;
                Intrinsics.checkNotNull(loadingBinding);
                ((TransportTicketsBinding) loadingBinding).loadingView.setLoading(false);
                if (success) {
                    List list = (List) ((ApiResult.Success) apiResult).getData();
                    // The content is shown (0, View.VISIBLE) only on success. On errors it keeps
                    // the visibility it had.
                    ViewBinding contentBinding = transportTicketsFragment.binding;
                    Intrinsics.checkNotNull(contentBinding);
                    ((TransportTicketsBinding) contentBinding).content.setVisibility(0);
                    TransportTicketsBinding managerBinding = (TransportTicketsBinding) transportTicketsFragment.binding;
                    Intrinsics.checkNotNull(managerBinding);
                    // The layout manager and adapter are replaced on each success. Rows come from
                    // FragmentCallback type 4, which is given the fragment.
                    managerBinding.ticketList.setLayoutManager(new LinearLayoutManager(transportTicketsFragment.requireContext()));
                    TransportTicketsBinding adapterBinding = (TransportTicketsBinding) transportTicketsFragment.binding;
                    Intrinsics.checkNotNull(adapterBinding);
                    adapterBinding.ticketList.setAdapter(new ItemAdapter(list, null, new FragmentCallback(4, transportTicketsFragment)));
                } else if (apiResult instanceof ApiResult.ServerError) {
                    transportTicketsFragment.handleServerError((ApiResult.ServerError) apiResult);
                } else if (apiResult instanceof ApiResult.NetworkError) {
                    transportTicketsFragment.onNetworkError((ApiResult.NetworkError) apiResult);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                Product product = (Product) obj;
                Intrinsics.checkNotNullParameter(product, "it");
                TransportTicketsFragment transportTicketsFragment = this.fragment;
                // A null product fails the parameter check before anything changes. Otherwise the
                // product is stored on the view model first, and then the fragment's NavController
                // navigates to a fixed destination.
                transportTicketsFragment.getViewModel().product = product;
                NavigationHelper.navigate(NavHostFragment.findNavController(transportTicketsFragment), 2131361956);
                return Unit.INSTANCE;
            }
        }
    }
}
