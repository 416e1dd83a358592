/*
 * Custom view that fills a ticket-detail layout from a Purchase. It shows provider and product
 * icons loaded with Glide, a title, the purchase id, status, validity and usability dates, price,
 * a VAT footer, descriptions, one required identifier, a route, storno rows and a QR group. bind
 * casts its model to Purchase and delegates to bindPurchase, which works on the binding built by
 * createBinding and sets each row's value and visibility from the purchase's nullable fields.
 * showQrCode is a separate call that renders a token string as an Aztec bitmap into the
 * shareButton image.
 */
package hu.meldalio.shopping.views.transport;

import collections.CollectionUtils;

import functions.ResultCallback;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.d_2;

import de.markusfisch.android.zxingcpp.ZxingCpp;

import text.Strings;

import app.ui.BindingCustomView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.transport.Product;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.RequiredIdentifier;
import hu.meldalio.shopping.models.transport.TicketValidity;
import hu.meldalio.shopping.models.transport.TransportDistanceDetails;

import androidx.viewbinding.ViewBinding;

import java.util.Date;
import java.util.List;

public final class TransportTicketDetailsView extends BindingCustomView {

    /**
     * Held in a public field and set only through setQrCodeClickedListener; the shown code never
     * reads it.
     */
    public ResultCallback qrCodeClickedListener;

    public TransportTicketDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void bind(Object model) {
        // Any model that is not a Purchase fails here with a ClassCastException.
        bindPurchase((Purchase) model);
    }

    /**
     * Every step re-reads get_binding() and asserts it is non-null, so this must not be called
     * before createBinding has run. Null fields on the purchase hide their rows rather than
     * leaving stale text visible. Each row is handled independently, so the order of the steps
     * does not matter, except that the reset block further down must come before the description,
     * identifier and web-view blocks.
     */
    public final void bindPurchase(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "model");

        AbstractTicketDetailBinding binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        View ownerView = binding.providerIcon;
        Intrinsics.checkNotNullExpressionValue(ownerView, "providerIcon");
        // The icon is hidden when there is no logo URL. Glide is still asked to load the null URL
        // into it.
        ownerView.setVisibility(purchase.getOwnerLogoUrl() != null ? View.VISIBLE : View.GONE);
        RequestBuilder request = Glide.with(this).load(purchase.getOwnerLogoUrl());
        AbstractTicketDetailBinding insettable = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(insettable);
        request.into(insettable.providerIcon);

        // ticketIcon
        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        View iconView = binding.ticketIcon;
        Intrinsics.checkNotNullExpressionValue(iconView, "ticketIcon");
        iconView.setVisibility(purchase.getProductIconUrl() != null ? View.VISIBLE : View.GONE);
        request = Glide.with(this).load(purchase.getProductIconUrl());
        insettable = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(insettable);
        request.into(insettable.ticketIcon);

        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);

        String productName;
        // For fix-group tickets the title is built from the name, " - ", the group row id and the
        // traincard title string. For example, a product name "Pass" with row id 3 gives "Pass -
        // 3" followed by that resource text. Otherwise the plain product name is used.
        if (purchase.getValidityInfo().getFixGroupBased()) {
            productName = purchase.getProductName()
                    + " - "
                    + purchase.getPurchaseGroupRowId()
                    + getResources().getString(R.string.traincard_product_title);
        } else {
            productName = purchase.getProductName();
        }
        binding.counterText.setText(productName);

        // purchase id
        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        binding.typeItem.setValue(purchase.getPurchaseId());

        // state text
        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);

        String status;

        // A cancelled (storno) purchase always shows the storno text, whatever its validity.
        // Without storno, a null TicketValidity leaves the status null, which hides the row below.
        if (purchase.getStorno()) {
            status = getContext().getString(R.string.ticket_storno);
        } else {
            TicketValidity ticketValidity = purchase.getTicketValidity();
            if (ticketValidity != null) {
                status = getContext().getString(ticketValidity.getStringRes());
            } else {
                status = null;
            }
        }
        binding.stateProperty.setValue(status);

        // stateProperty
        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        View stateView = binding.stateProperty;
        Intrinsics.checkNotNullExpressionValue(stateView, "stateProperty");

        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        CharSequence value = binding.stateProperty.getValue();
        // The row is shown only when the value just set is non-null and not blank, so its
        // visibility follows the status chosen above.
        stateView.setVisibility(value != null && !Strings.isBlank(value) ? View.VISIBLE : View.GONE);

        // validToProperty
        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        binding.validToProperty.setValue(purchase.getValidityEndFormatted());

        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        View propertyItem = binding.validToProperty;
        Intrinsics.checkNotNullExpressionValue(propertyItem, "validToProperty");
        // The end date is hidden for a regular storno even when a formatted end exists. The
        // validFrom row below follows the same rule.
        propertyItem.setVisibility(purchase.getValidityEndFormatted() != null && !purchase.getRegularStorno()
                ? View.VISIBLE : View.GONE);

        // validFromProperty
        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        binding.validFromProperty.setValue(purchase.getValidityStartFormatted());

        binding = (AbstractTicketDetailBinding) get_binding();
        Intrinsics.checkNotNull(binding);
        propertyItem = binding.validFromProperty;
        Intrinsics.checkNotNullExpressionValue(propertyItem, "validFromProperty");
        propertyItem.setVisibility(purchase.getValidityStartFormatted() != null && !purchase.getRegularStorno()
                ? View.VISIBLE : View.GONE);


        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        propertyItem = binding.usabilityEndProperty;
        Intrinsics.checkNotNullExpressionValue(propertyItem, "usabilityEndProperty");
        // Usability end is a fallback. It is shown only when neither a formatted start nor a
        // formatted end exists, a usability end date is present and the purchase is not a regular
        // storno. For example, a purchase with no validity dates, a usability end and no storno
        // shows only this row.
        propertyItem.setVisibility(purchase.getValidityEndFormatted() == null &&
                purchase.getValidityStartFormatted() == null &&
                !(purchase.getUsabilityEnd() == null || purchase.getRegularStorno()) ? View.VISIBLE : View.GONE);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        Date date = purchase.getUsabilityEnd();
        // A null date stays null, so the row receives no value.
        String formattedPropertyValue = date != null ? d_2.L(date) : null;
        binding.usabilityEndProperty.setValue(formattedPropertyValue);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        propertyItem = binding.purchaseDateProperty;
        Intrinsics.checkNotNullExpressionValue(propertyItem, "purchaseDateProperty");
        propertyItem.setVisibility(purchase.getPurchaseDate() != null ? View.VISIBLE : View.GONE);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        date = purchase.getPurchaseDate();
        formattedPropertyValue = date != null ? d_2.L(date) : null;
        binding.purchaseDateProperty.setValue(formattedPropertyValue);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        // Fix-group tickets title this row with the quantity string filled with the fix-group
        // value; all others use the extra-quantity title. The value set below comes from the cost
        // info.
        formattedPropertyValue = (purchase.getValidityInfo().getFixGroupBased()) ?
                this.getResources().getString(R.string.traincard_validity_quantity_title,
                        purchase.getValidityInfo().getFixGroupValue())
                : this.getResources().getString(R.string.transport_validity_purchase_extra_quantity_title);
        binding.locationItem.setTitle(formattedPropertyValue);
        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        formattedPropertyValue = d_2.N(purchase.getCostInfo(), this.getContext());
        binding.locationItem.setValue(formattedPropertyValue);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        // The VAT content is turned into text with String.valueOf and inserted into the string
        // resource.
        formattedPropertyValue = this.getContext().getString(R.string.ticket_contenVatw, String.valueOf(purchase.getVatContent()));
        binding.footerText.setText(formattedPropertyValue);
        // These five optional sections are hidden first. The blocks below re-show them only when
        // data is present, so rebinding with a purchase that lacks that data leaves them hidden
        // instead of showing the state from an earlier bind.
        binding.separatorLine2.setVisibility(View.GONE);
        binding.description.setVisibility(View.GONE);
        binding.expandingProperty.setVisibility(View.GONE);
        binding.idTypeProperty.setVisibility(View.GONE);
        binding.idNumberProperty.setVisibility(View.GONE);

        // The short description is rendered as HTML into the description text, and separatorLine2
        // is shown together with it.
        Product product = purchase.getProduct();
        if (product != null) {
            String description = product.getProductShortDescription();
            if (description != null) {
                AbstractTicketDetailBinding descriptionValue = (AbstractTicketDetailBinding) this.get_binding();
                Intrinsics.checkNotNull(descriptionValue);
                Spanned spanned = Html.fromHtml(description, 0x3F);
                descriptionValue.description.setText(spanned);
                descriptionValue = (AbstractTicketDetailBinding) this.get_binding();
                Intrinsics.checkNotNull(descriptionValue);
                View descriptionLineValue = descriptionValue.separatorLine2;
                Intrinsics.checkNotNullExpressionValue(descriptionLineValue, "separatorLine2");
                descriptionLineValue.setVisibility(View.VISIBLE);
                descriptionValue = (AbstractTicketDetailBinding) this.get_binding();
                Intrinsics.checkNotNull(descriptionValue);
                View descriptionValue2 = descriptionValue.description;
                Intrinsics.checkNotNullExpressionValue(descriptionValue2, "description");
                descriptionValue2.setVisibility(View.VISIBLE);
            }
        }

        // The full product description goes into the web view, and its expanding container is made
        // visible.
        product = purchase.getProduct();
        if (product != null) {
            String productDescription = product.getProductDescription();
            if (productDescription != null) {
                AbstractTicketDetailBinding expandingPropertyValue = (AbstractTicketDetailBinding) this.get_binding();
                Intrinsics.checkNotNull(expandingPropertyValue);
                expandingPropertyValue.infoWebView.load(productDescription);
                AbstractTicketDetailBinding insertableView = (AbstractTicketDetailBinding) this.get_binding();
                Intrinsics.checkNotNull(insertableView);
                View insertableView2 = insertableView.expandingProperty;
                Intrinsics.checkNotNullExpressionValue(insertableView2, "expandingProperty");
                insertableView2.setVisibility(View.VISIBLE);
            }
        }

        List<RequiredIdentifier> requiredIdentifiersValue = purchase.getRequiredIdentifiers();
        if (requiredIdentifiersValue != null) {
            // Only the first required identifier is shown. A null or empty list leaves both
            // identifier rows hidden.
            RequiredIdentifier identifierValue = (RequiredIdentifier) CollectionUtils.firstOrNull(requiredIdentifiersValue);
            if (identifierValue != null) {
                AbstractTicketDetailBinding idTypeItemValue = (AbstractTicketDetailBinding) this.get_binding();
                Intrinsics.checkNotNull(idTypeItemValue);
                idTypeItemValue.idTypeProperty.setValue(identifierValue.getIdentifierName());
                idTypeItemValue = (AbstractTicketDetailBinding) this.get_binding();
                Intrinsics.checkNotNull(idTypeItemValue);
                View idTypeItemValueViewValue = idTypeItemValue.idTypeProperty;
                Intrinsics.checkNotNullExpressionValue(idTypeItemValueViewValue, "idTypeProperty");
                idTypeItemValueViewValue.setVisibility(View.VISIBLE);
                idTypeItemValue = (AbstractTicketDetailBinding) this.get_binding();
                Intrinsics.checkNotNull(idTypeItemValue);
                idTypeItemValue.idNumberProperty.setValue(identifierValue.getIdentifierValue());
                idTypeItemValue = (AbstractTicketDetailBinding) this.get_binding();
                Intrinsics.checkNotNull(idTypeItemValue);
                View idNumberPropertyValue = idTypeItemValue.idNumberProperty;
                Intrinsics.checkNotNullExpressionValue(idNumberPropertyValue, "idNumberProperty");
                idNumberPropertyValue.setVisibility(View.VISIBLE);
            }
        }

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        View detailsValue = binding.distanceDetails;
        Intrinsics.checkNotNullExpressionValue(detailsValue, "distanceDetails");
        TransportDistanceDetails distanceDetails = purchase.getTransportDistanceDetails();
        // The route row is visible only when both the distance details and their route are
        // non-null. The text is set in the next step, to null when there is no route.
        detailsValue.setVisibility((distanceDetails != null ? distanceDetails.getRoute() : null) != null
                ? View.VISIBLE : View.GONE);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        distanceDetails = purchase.getTransportDistanceDetails();
        String route = distanceDetails != null ? distanceDetails.getRoute() : null;
        binding.distanceDetails.setText(route);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        Group qrGroup = binding.qrGroup;
        Intrinsics.checkNotNullExpressionValue(qrGroup, "qrGroup");
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Whether the QR group shows is decided by the purchase itself, given the view's context.
        qrGroup.setVisibility(purchase.shouldQrCodeBeVisible(context) ? View.VISIBLE : View.GONE);

        AbstractTicketDetailBinding qrBinding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(qrBinding);
        Group qrGroupValue = qrBinding.qrGroup;
        Intrinsics.checkNotNullExpressionValue(qrGroupValue, "qrGroup");
        // A TicketCodeClickListener built from this view and the current purchase is attached to
        // the QR group, so every bind replaces it with one for the new purchase.
        d_2.F(qrGroupValue, new TicketCodeClickListener(this, purchase));

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        View stornoDateView = binding.stornoDate;
        Intrinsics.checkNotNullExpressionValue(stornoDateView, "stornoDate");
        // The storno date row follows the storno flag, and the equity-storno group follows its own
        // flag. Values are written to both regardless; a null date or amount becomes a null value.
        stornoDateView.setVisibility(purchase.getStorno() ? View.VISIBLE : View.GONE);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        Group cardPropertyGroup = binding.equityStornoGroup;
        Intrinsics.checkNotNullExpressionValue(cardPropertyGroup, "equityStornoGroup");
        cardPropertyGroup.setVisibility(purchase.getEquityStorno() ? View.VISIBLE : View.GONE);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        Date stornoDate = purchase.getStornoDate();
        String stornoText = stornoDate != null ? d_2.L(stornoDate) : null;
        binding.stornoDate.setValue(stornoText);

        binding = (AbstractTicketDetailBinding) this.get_binding();
        Intrinsics.checkNotNull(binding);
        Integer amount = purchase.getEquityStornoAmount();
        stornoText = amount != null ? d_2.N(amount, this.getContext()) : null;
        binding.dateItem.setValue(stornoText);
    }

    /**
     * Encodes the token as a 500 x 500 Aztec bitmap, using the hot_pink and white colour
     * resources, and shows it in the shareButton image. With a null context nothing is drawn. Any
     * exception thrown while encoding or setting the image is printed and the previous image stays
     * in place.
     */
    public final void showQrCode(String purchaseTokenId) {
        Intrinsics.checkNotNullParameter(purchaseTokenId, "purchaseTokenId");

        try {
            Context context = getContext();
            if (context != null) {
                Bitmap generatedBitmap = ZxingCpp.INSTANCE.encodeAsBitmap(
                        purchaseTokenId, ZxingCpp.BarcodeFormat.AZTEC, 500, 500,
                        -1, -1, context.getColor(R.color.hot_pink), context.getColor(R.color.white)
                );
                AbstractTicketDetailBinding binding = (AbstractTicketDetailBinding) get_binding();
                Intrinsics.checkNotNull(binding);
                binding.shareButton.setImageBitmap(generatedBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated with attachToParent true, so the layout is added to this view as part of
        // inflation.
        AbstractTicketDetailBinding binding = AbstractTicketDetailBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public final void setQrCodeClickedListener(ResultCallback resultCallback) {
        this.qrCodeClickedListener = resultCallback;
    }
}
