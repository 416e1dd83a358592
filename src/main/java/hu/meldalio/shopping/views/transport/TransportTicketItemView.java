/*
 * Card-style list item view for a transport Product. It shows the owner logo and product icon
 * loaded with Glide, the product name, an HTML short description, the price, a web-view
 * description, an optional route subtitle, and a click handler on the content area. createBinding
 * inflates the item layout, adds it as this view's child, and builds the binding by looking up
 * each required child by id, failing with the missing view's resource name if one is absent. bind
 * casts its model to Product, and bindProduct then writes into that binding.
 */
package hu.meldalio.shopping.views.transport;

import functions.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.d_2;

import app.databinding.BackgroundCardBinding;
import app.decoration.DispatchClickListener;
import app.ui.BindingCustomView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.ExpandingCardPropertyView;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.TransportDistanceDetails;
import hu.meldalio.shopping.views.BackgroundCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TransportTicketItemView extends BindingCustomView {

    /**
     * Public field set only through setItemSelectedListener; the shown code does not read it.
     */
    public ResultCallback itemSelectedListener;

    public TransportTicketItemView(Context context, AttributeSet attrs) {
        // The mask 4 has the 2 bit clear (4 & 2 == 0), so attrs is passed through to the
        // superclass.
        this(context, attrs, 4);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TransportTicketItemView(Context context, AttributeSet attrs, int defaultsMask) {
        // bit 2 of the mask replaces the attribute set with null
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void bind(Object model) {
        this.bindProduct((Product) model);
    }

    /**
     * Each step re-fetches the binding and asserts it is non-null, so createBinding must have run
     * first. Unlike the ticket details view, no row here is reset, so the short description must
     * be non-null.
     */
    public final void bindProduct(Product product) {
        Intrinsics.checkNotNullParameter(product, "model");
        BackgroundCardBinding binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        ImageView iconImage = binding.iconImage;
        // A missing logo URL hides the icon, but the null URL is still handed to Glide.
        iconImage.setVisibility(product.getOwnerLogoUrl() != null ? View.VISIBLE : View.GONE);

        // iconImage
        RequestBuilder cardPropertyValue = Glide.with(this).load(product.getOwnerLogoUrl());
        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        cardPropertyValue.into(binding.iconImage);

        // arrowImage
        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        iconImage = binding.arrowImage;
        // arrowImage shows the product icon and is hidden when that URL is null.
        iconImage.setVisibility(product.getProductIconUrl() != null ? View.VISIBLE : View.GONE);
        cardPropertyValue = Glide.with(this).load(product.getProductIconUrl());
        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        cardPropertyValue.into(binding.arrowImage);

        // footerText
        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        binding.footerText.setText(product.getProductName());

        // description
        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        String descriptionValue = product.getProductShortDescription();
        // A null short description throws here instead of leaving the text empty.
        Intrinsics.checkNotNullParameter(descriptionValue, "<this>");
        Spanned formattedDescriptionValue = Html.fromHtml(descriptionValue, 0x3F);
        binding.titleView.setText(formattedDescriptionValue);

        // price
        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        String priceValueValue = d_2.M(product.getCostInfo(), this.getContext());
        binding.cardItem.setValue(priceValueValue);

        // infoWebView
        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        binding.infoWebView.load(product.getProductDescription());

        // subtitleView
        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        View subtitleView = binding.subtitleView;
        TransportDistanceDetails distanceDetailsValue = product.getTransportDistanceDetails();
        // The subtitle is hidden unless both the distance details and their route exist. The route
        // text, possibly null, is set in the next step.
        subtitleView.setVisibility((distanceDetailsValue != null ? distanceDetailsValue.getRoute() : null) == null
                ? View.GONE : View.VISIBLE);

        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        distanceDetailsValue = product.getTransportDistanceDetails();
        String routeValue = distanceDetailsValue != null ? distanceDetailsValue.getRoute() : null;
        binding.subtitleView.setText(routeValue);

        binding = (BackgroundCardBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        // The listener receives this view, the constant 19 and the product. It is replaced on
        // every bind, so a click always refers to the latest product.
        DispatchClickListener clickListener = new DispatchClickListener(this, 19, product);
        binding.contentLayout.setOnClickListener(clickListener);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // The layout is inflated without attaching and then added by hand, which makes it the
        // single child used as the binding root.
        View inflatedView = inflater.inflate(R.layout.transport_ticket_item, this, false);
        this.addView(inflatedView);

        // id is updated before each lookup, so when a lookup fails it names the first missing
        // view. For example, if iconImage is absent, the exception reports the resource name of
        // R.id.iconImage.
        int id = R.id.descriptionText;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.descriptionText);
        if (descriptionText != null) {

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.description);
            if (description != null) {

                id = R.id.expandingView;
                ExpandingCardPropertyView expandingView = (ExpandingCardPropertyView) ViewBindings.findChildViewById(inflatedView, R.id.expandingView);
                if (expandingView != null) {

                    id = R.id.infoWebView;
                    InfoWebView infoWebView = (InfoWebView) ViewBindings.findChildViewById(inflatedView, R.id.infoWebView);
                    if (infoWebView != null) {

                        id = R.id.priceValueItem;
                        CardPropertyItem priceValueItem = (CardPropertyItem) ViewBindings.findChildViewById(inflatedView, R.id.priceValueItem);
                        if (priceValueItem != null) {

                            id = R.id.iconImage;
                            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.iconImage);
                            if (iconImage != null) {

                                id = R.id.resultItemContent;
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, R.id.resultItemContent);
                                if (contentLayout != null) {

                                    id = R.id.separatorLine;
                                    SeparatorLine separator = (SeparatorLine) ViewBindings.findChildViewById(inflatedView, R.id.separatorLine);
                                    if (separator != null) {

                                        id = R.id.arrowImage;
                                        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.arrowImage);
                                        if (arrowImage != null) {

                                            id = R.id.footerText;
                                            TextView footerText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.footerText);
                                            if (footerText != null) {
                                                // The inflated root must be a BackgroundCardView, or
                                                // this cast fails.
                                                BackgroundCardBinding binding = new BackgroundCardBinding((BackgroundCardView) inflatedView, descriptionText, description,
                                                        infoWebView, priceValueItem, iconImage, contentLayout,
                                                        arrowImage, footerText);
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = inflatedView.getResources().getResourceName(id);
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void setItemSelectedListener(ResultCallback selectAction) {
        this.itemSelectedListener = selectAction;
    }
}
