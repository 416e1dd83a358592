/*
 * Shows one vignette transaction as a row with a category badge, the vignette type, and a line
 * giving the vehicle and a date. The constructor inflates the layout and builds the binding once,
 * throwing if a required child is missing, and createBinding hands out that same binding.
 * setTransaction reads each value from the transaction's HighwayVignette through null-safe steps.
 * It marks the badge as ongoing or finished by comparing the end date with the current time, then
 * shows the start date for an ongoing vignette and the end date for a finished one. show and hide
 * affect only the separator line.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.VehicleItemBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.HighwayVignette;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VignetteCategory;
import hu.meldalio.shopping.models.VignetteType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class VignetteTransactionView extends LinearLayout implements IndicatorView, BindingProvider {
    public final VehicleItemBinding binding;

    public VignetteTransactionView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // Inflating with attachToRoot false returns the inflated root for the lookups below;
        // addView then attaches it to this layout.
        View root = inflater.inflate(2131558689, this, false);
        addView(root);
        // each required child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131363193;
        TextView lowerText = (TextView) ViewBindings.findChildViewById(root, 2131363193);
        if (lowerText != null) {
            missingId = 2131363194;
            SeparatorLine separator = (SeparatorLine) ViewBindings.findChildViewById(root, 2131363194);
            if (separator != null) {
                missingId = 2131363195;
                TextView upperText = (TextView) ViewBindings.findChildViewById(root, 2131363195);
                if (upperText != null) {
                    missingId = 2131363216;
                    // This image view must exist, but it is not kept in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(root, 2131363216) != null) {
                        missingId = 2131363217;
                        TextView iconText = (TextView) ViewBindings.findChildViewById(root, 2131363217);
                        if (iconText != null) {
                            // The root is cast to LinearLayout, so the layout's top element must
                            // be a LinearLayout. This return is the only path that leaves the
                            // constructor without throwing.
                            this.binding = new VehicleItemBinding((LinearLayout) root, lowerText, separator, upperText, iconText, 6);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The binding made in the constructor (BindingProvider). */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        return this.binding;
    }

    public final void setIconText(String value) {
        VehicleItemBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextView) binding2.iconText).setText(value);
    }

    private final void setLowerText(String value) {
        VehicleItemBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextView) binding2.lowerText).setText(value);
    }

    private final void setUpperText(String value) {
        VehicleItemBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextView) binding2.upperText).setText(value);
    }

    public HighwayVignetteTransaction transaction;

    @Override
    public final void show() {
        VehicleItemBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((SeparatorLine) binding2.separator).setVisibility(0);
    }

    @Override
    public final void hide() {
        VehicleItemBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((SeparatorLine) binding2.separator).setVisibility(4);
    }

    public final HighwayVignetteTransaction getTransaction() {
        return this.transaction;
    }

    public final void setClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setOnClickListener(listener);
    }

    public final void setTransaction(HighwayVignetteTransaction newTransaction) {
        HighwayVignette highwayVignette;
        VignetteCategory vignetteCategory;
        String title;
        Vehicle vehicle;
        String licensePlateNumber;
        String countryCode;
        String name;
        Date validityStart;
        Long timeStarted;
        // The transaction is stored before any view is touched, so getTransaction returns it even
        // if a later step throws.
        this.transaction = newTransaction;
        // Each value below is read through the same null-safe chain, and any null link yields null
        // for that value.
        if (newTransaction == null || (highwayVignette = newTransaction.getHighwayVignette()) == null || (vignetteCategory = highwayVignette.getVignetteCategory()) == null) {
            title = null;
        } else {
            title = vignetteCategory.getTitle();
        }
        setIconText(title);
        if (newTransaction == null || (highwayVignette = newTransaction.getHighwayVignette()) == null || (vehicle = highwayVignette.getVehicle()) == null) {
            licensePlateNumber = null;
        } else {
            licensePlateNumber = vehicle.getLicensePlateNumber();
        }
        if (newTransaction == null || (highwayVignette = newTransaction.getHighwayVignette()) == null || (vehicle = highwayVignette.getVehicle()) == null) {
            countryCode = null;
        } else {
            countryCode = vehicle.getCountryCode();
        }
        if (newTransaction == null || (highwayVignette = newTransaction.getHighwayVignette()) == null || (vehicle = highwayVignette.getVehicle()) == null) {
            name = null;
        } else {
            name = vehicle.getName();
        }
        if (newTransaction == null || (highwayVignette = newTransaction.getHighwayVignette()) == null || (validityStart = highwayVignette.getValidityStart()) == null) {
            timeStarted = null;
        } else {
            timeStarted = validityStart.getTime();
        }
        if (newTransaction == null || (highwayVignette = newTransaction.getHighwayVignette()) == null || (vignetteCategory = highwayVignette.getVignetteCategory()) == null) {
            title = null;
        } else {
            title = vignetteCategory.getTitle();
        }
        setIconText(title);
        VignetteType vignetteType;
        if (newTransaction != null && (highwayVignette = newTransaction.getHighwayVignette()) != null) {
            vignetteType = highwayVignette.getVignetteType();
        } else {
            vignetteType = null;
        }
        // The upper text changes only when a vignette type is present; otherwise it keeps its
        // earlier text.
        if (vignetteType != null) {
            Resources resources = getResources();
            Integer localizableTitle = vignetteType.getLocalizableTitle();
            String string = resources.getString(localizableTitle != null ? localizableTitle.intValue() : 0);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            setUpperText(string);
        }
        Long timeEnd = null;
        if (newTransaction != null) {
            HighwayVignette highwayVignette2 = newTransaction.getHighwayVignette();
            if (highwayVignette2 != null) {
                Date validityEnd = highwayVignette2.getValidityEnd();
                if (validityEnd != null) {
                    timeEnd = validityEnd.getTime();
                }
            }
        }
        // Without an end date, the lower text and the badge background are left as they were.
        if (timeEnd != null) {
            long endTime = timeEnd.longValue();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault());
            String formatEnd = simpleDateFormat.format(Long.valueOf(endTime));
            String formatBegin = timeStarted != null ? simpleDateFormat.format(timeStarted) : null;
            // A negative value means the end is still ahead. An end one hour away gives -3,600,000
            // ms and counts as ongoing, while a value of zero or more counts as finished.
            long currentTime = new Date().getTime() - endTime;
            VehicleItemBinding binding2 = this.binding;
            boolean ongoing;
            if (currentTime < 0) {
                Intrinsics.checkNotNull(binding2);
                Drawable finished = getContext().getDrawable(R.drawable.vignette_ticket_ongoing);
                ((TextView) binding2.iconText).setBackground(finished);
                ongoing = true;
            } else {
                Intrinsics.checkNotNull(binding2);
                Drawable finished2 = getContext().getDrawable(R.drawable.vignette_ticket_finished);
                ((TextView) binding2.iconText).setBackground(finished2);
                ongoing = false;
            }
            // DAY vignettes show the bare date; other types wrap it in the from_date_expire or
            // until_date_expire string.
            boolean day = (vignetteType != null ? vignetteType == VignetteType.DAY : false);
            // A non-null vehicle name is placed before the plate with one space between them. The
            // plate and country code are always written, as in "XYZ123 (AB) " followed by the date
            // text.
            if (name != null) {
                // A finished vignette shows its end date, and an ongoing one shows its start date.
                if (!ongoing) {
                    String string2 = day ? formatEnd : getResources().getString(R.string.until_date_expire, formatEnd);
                    setLowerText(name + ' ' + licensePlateNumber + " (" + countryCode + ") " + string2);
                } else {
                    String string3 = day ? formatBegin : getResources().getString(R.string.from_date_expire, formatBegin);
                    setLowerText(name + ' ' + licensePlateNumber + " (" + countryCode + ") " + string3);
                }
            } else if (!ongoing) {
                String string4 = day ? formatEnd : getResources().getString(R.string.until_date_expire, formatEnd);
                setLowerText(licensePlateNumber + " (" + countryCode + ") " + string4);
            } else {
                String string5 = day ? formatBegin : getResources().getString(R.string.from_date_expire, formatBegin);
                setLowerText(licensePlateNumber + " (" + countryCode + ") " + string5);
            }
        }
    }
}
