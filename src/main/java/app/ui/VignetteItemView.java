/*
 * Shows one highway vignette transaction as a list row. createBinding inflates the row layout and
 * checks that each required child exists. setTransaction fills in the vehicle name, ticket-type
 * line, optional type note, days count, expiry date and category badge from the transaction's
 * HighwayVignette. The setters reach the views through get_binding(), which must be non-null by
 * the time setTransaction runs. A null transaction, or one with no vignette or no vignette type,
 * updates only the vehicle view and the category text; the other views keep what they showed
 * before.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.VignetteItemBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.HighwayVignette;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VignetteCategory;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class VignetteItemView extends BindingLinearLayout {

    /**
     * Passes the count as the format argument of the vignette_days_left string.
     */
    private final void setDaysLeft(int value) {
        ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        ((VignetteItemBinding) binding).daysLeft.setText(getResources().getString(R.string.vignette_days_left, Integer.valueOf(value)));
    }

    private final void setExpireDate(String value) {
        ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        ((VignetteItemBinding) binding).expireDate.setText(value);
    }

    private final void setTicketType(String value) {
        ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        ((VignetteItemBinding) binding).ticketType.setText(value);
    }

    private final void setVignetteCategory(String category) {
        // Titles of three or more characters, such as "ABC", get the luxury background. Shorter
        // ones such as "AB" or "" leave the current background unchanged, and the text is set in
        // every case.
        if (2 < category.length()) {
            ViewBinding binding = get_binding();
            Intrinsics.checkNotNull(binding);
            Drawable drawable = getContext().getDrawable(R.drawable.ticket_item_category_background_luxury);
            ((VignetteItemBinding) binding).categoryText.setBackground(drawable);
        }
        ViewBinding binding2 = get_binding();
        Intrinsics.checkNotNull(binding2);
        ((VignetteItemBinding) binding2).categoryText.setText(category);
    }

    /**
     * The last transaction passed to setTransaction, which may be null.
     */
    public HighwayVignetteTransaction transaction;

    public final HighwayVignetteTransaction getTransaction() {
        return this.transaction;
    }

    public VignetteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** As the vignette lists create it, without attributes. */
    public VignetteItemView(Context context) {
        this(context, null);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflating with attachToRoot false returns the inflated root itself rather than this
        // parent, and the lookups below need that root; addView then attaches it.
        View root = inflater.inflate(2131558428, this, false);
        addView(root);
        // each required child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131362049;
        TextView categoryText = (TextView) ViewBindings.findChildViewById(root, 2131362049);
        if (categoryText != null) {
            missingId = 2131362184;
            TextView typeNote = (TextView) ViewBindings.findChildViewById(root, 2131362184);
            if (typeNote != null) {
                missingId = 2131362218;
                TextView daysLeft = (TextView) ViewBindings.findChildViewById(root, 2131362218);
                if (daysLeft != null) {
                    missingId = 2131362312;
                    TextView expireDate = (TextView) ViewBindings.findChildViewById(root, 2131362312);
                    if (expireDate != null) {
                        missingId = 2131362313;
                        TextView dayNote = (TextView) ViewBindings.findChildViewById(root, 2131362313);
                        if (dayNote != null) {
                            missingId = 2131363092;
                            // This image view must be present, but it is only checked and is not
                            // kept in the binding.
                            if ((ImageView) ViewBindings.findChildViewById(root, 2131363092) != null) {
                                missingId = 2131363229;
                                TextView ticketType = (TextView) ViewBindings.findChildViewById(root, 2131363229);
                                if (ticketType != null) {
                                    missingId = 2131363322;
                                    VehicleNameView vehicleName = (VehicleNameView) ViewBindings.findChildViewById(root, 2131363322);
                                    if (vehicleName != null) {
                                        // The root is cast to FrameLayout, so the layout's top
                                        // element must be a FrameLayout.
                                        return new VignetteItemBinding((FrameLayout) root, categoryText, typeNote, daysLeft,
                                                expireDate, dayNote, ticketType, vehicleName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setOnClickListener(listener);
    }

    public final void setTransaction(HighwayVignetteTransaction newTransaction) {
        String expireDateString;
        // The transaction is stored first, so getTransaction returns it even if filling the views
        // below throws.
        this.transaction = newTransaction;
        ViewBinding binding2 = getBindingChecked();
        VehicleNameView vehicleNameView = ((VignetteItemBinding) binding2).vehicleName;
        Vehicle vehicle = null;
        // A null transaction or vignette passes a null vehicle to bindVehicle.
        HighwayVignette highwayVignette = newTransaction != null ? newTransaction.getHighwayVignette() : null;
        if (highwayVignette != null) {
            vehicle = highwayVignette.getVehicle();
        }
        vehicleNameView.bindVehicle(vehicle);
        HighwayVignette highwayVignette1 = newTransaction != null ? newTransaction.getHighwayVignette() : null;
        VignetteType vignetteType = highwayVignette1 != null ? highwayVignette1.getVignetteType() : null;
        if (vignetteType != null) {
            // The four period types DAY, WEEK, MONTH and YEAR, matched by constant name, hide the
            // type note and use the type's localized title as the ticket-type line. Any other type
            // shows its title in the type note and puts the valid-until header on the ticket-type
            // line.
            if (Intrinsics.areEqual(vignetteType.name(), "DAY")
                || Intrinsics.areEqual(vignetteType.name(), "WEEK")
                || Intrinsics.areEqual(vignetteType.name(), "MONTH")
                || Intrinsics.areEqual(vignetteType.name(), "YEAR")
            ) {
                ViewBinding binding3 = get_binding();
                Intrinsics.checkNotNull(binding3);
                ((VignetteItemBinding) binding3).typeNote.setVisibility(View.GONE);
                Resources resources = getResources();
                Integer localizableTitle = vignetteType.getLocalizableTitle();
                // Every type that reaches this point must have a localizable title, or
                // checkNotNull throws.
                Intrinsics.checkNotNull(localizableTitle);
                expireDateString = resources.getString(localizableTitle.intValue());
                Intrinsics.checkNotNullExpressionValue(expireDateString, "getString(...)");
            } else {
                ViewBinding binding4 = get_binding();
                Intrinsics.checkNotNull(binding4);
                ((VignetteItemBinding) binding4).typeNote.setVisibility(View.VISIBLE);
                ViewBinding binding6 = get_binding();
                Intrinsics.checkNotNull(binding6);
                TextView textView = ((VignetteItemBinding) binding6).typeNote;
                Resources resources2 = getResources();
                Integer localizableTitle2 = vignetteType.getLocalizableTitle();
                Intrinsics.checkNotNull(localizableTitle2);
                textView.setText(resources2.getString(localizableTitle2.intValue()));
                expireDateString = getResources().getString(R.string.vignette_valid_until_header);
            }
            // Only a DAY vignette hides the days count (8 is View.GONE) and gets the day note; for
            // other types these views are not touched here.
            if (vignetteType == VignetteType.DAY) {
                ViewBinding binding7 = get_binding();
                Intrinsics.checkNotNull(binding7);
                ((VignetteItemBinding) binding7).daysLeft.setVisibility(8);
                ViewBinding binding8 = get_binding();
                Intrinsics.checkNotNull(binding8);
                ((VignetteItemBinding) binding8).dayNote.setText(getResources().getString(R.string.vignette_day_note));
            }
            setTicketType(expireDateString);
            // This cannot be null here, because a non-null vignetteType was read from this same
            // transaction's vignette.
            Date date = this.transaction.getHighwayVignette().getValidityEnd();
            Long timeExpire = date != null ? date.getTime() : null;
            if (timeExpire != null) {
                long expireTime = timeExpire.longValue();
                // The absolute difference from now is used, so an end date in the past also gives
                // a positive count. DAYS.convert truncates: 36 hours (129,600,000 ms) becomes 1.
                long abs = Math.abs(new Date().getTime() - expireTime);
                setDaysLeft((int) TimeUnit.DAYS.convert(abs, TimeUnit.MILLISECONDS));
                // Timed vignettes show the end with hour and minute, while a DAY vignette shows
                // the date only.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
                if (vignetteType == VignetteType.DAY) {
                    simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                }
                String expiration = simpleDateFormat.format(Long.valueOf(expireTime));
                Intrinsics.checkNotNull(expiration);
                setExpireDate(expiration);
            }
        }

        HighwayVignette highwayVignette2;
        VignetteCategory vignetteCategory;
        String title;
        // Falls back to an empty title at the first null in the chain, so setVignetteCategory
        // always receives a non-null string.
        if (newTransaction == null || (highwayVignette2 = newTransaction.getHighwayVignette()) == null
                || (vignetteCategory = highwayVignette2.getVignetteCategory()) == null
                || (title = vignetteCategory.getTitle()) == null) {
            title = "";
        }
        setVignetteCategory(title);
    }

    /**
     * Shared null check for get_binding(); a null binding throws NullPointerException here.
     */
    private ViewBinding getBindingChecked() {
        ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        return binding;
    }
}
