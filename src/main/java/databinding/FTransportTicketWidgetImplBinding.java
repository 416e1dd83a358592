/*
 * Holds the views of the ticket widget's page, looked up by id in a layout the caller has already
 * inflated, since only bind is provided. bind finds six required children in a fixed order and,
 * once all are present, wraps them together with the root. If one is absent it throws, naming that
 * id, and the rest are never looked up. getRoot hands back the same FrameLayout that bind
 * received.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.LoadingView;

/**
 * Binding of the ticket widget's page (f_transport_ticket_widget_impl): the tickets to choose the
 * widget's from, or the empty view with its purchase button, under the loading view.
 */
public final class FTransportTicketWidgetImplBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final ConstraintLayout productSelector;
    @NonNull
    public final RadioGroupControl radioGroup;
    @NonNull
    public final ConstraintLayout emptyView;
    @NonNull
    public final Button actionButton;

    public FTransportTicketWidgetImplBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull LoadingView loadingView, @NonNull ConstraintLayout productSelector, @NonNull RadioGroupControl radioGroup, @NonNull ConstraintLayout emptyView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.productSelector = productSelector;
        this.radioGroup = radioGroup;
        this.emptyView = emptyView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FTransportTicketWidgetImplBinding bind(@NonNull View rootView) {
        // Several field names differ from their ids: contentLayout is widgetContent,
        // productSelector widgetProductSelector, radioGroup widgetTickets, emptyView
        // widgetEmptyView and actionButton widgetNewTicketButton.
        int id = R.id.widgetContent;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                id = R.id.widgetProductSelector;
                ConstraintLayout productSelector = ViewBindings.findChildViewById(rootView, id);
                if (productSelector != null) {
                    id = R.id.widgetTickets;
                    RadioGroupControl radioGroup = ViewBindings.findChildViewById(rootView, id);
                    if (radioGroup != null) {
                        id = R.id.widgetEmptyView;
                        ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
                        if (emptyView != null) {
                            id = R.id.widgetNewTicketButton;
                            Button actionButton = ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                // Reached only after all six lookups succeed; the root must be a
                                // FrameLayout, or this cast throws ClassCastException.
                                return new FTransportTicketWidgetImplBinding((FrameLayout) rootView, contentLayout, loadingView, productSelector, radioGroup, emptyView, actionButton);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed. For example, with widgetTickets missing, the
        // message names widgetTickets, and widgetEmptyView and widgetNewTicketButton were never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
