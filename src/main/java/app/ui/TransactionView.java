/*
 * Row view for one parking transaction, built on the inflated SeparatorBinding. setTransaction
 * stores the transaction and fills the row. It sets an icon by zone type, an upper line of zone
 * name and code, and a lower line of vehicle details followed by the formatted start time. Every
 * value is read through a null-safe chain from the transaction's parking details, so a null
 * transaction or a missing part leaves that value null. show and hide switch the separator line
 * between VISIBLE and INVISIBLE, keeping its space in the layout.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.SeparatorBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.ParkingDetails;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.ZoneInfo;
import hu.meldalio.shopping.models.ZoneType;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class TransactionView extends BindingRelativeLayout implements IndicatorView {

    /**
     * The last transaction passed to setTransaction; it may be null.
     */
    public ParkingTransaction transaction;

    /**
     * Formats start times as year.month.day. then hour:minute on a 24-hour clock. SimpleDateFormat
     * keeps mutable state, so this instance does not support use from several threads at once.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.US);

    public TransactionView(Context context) {
        super(context, null, 0);
    }

    private final void setIcon(ZoneType zoneType) {
        // Any zone type other than ONSITE, including null, gets the offline icon.
        boolean isOnsite = zoneType == ZoneType.ONSITE;
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        // get_binding must hold a SeparatorBinding; checkNotNull throws NullPointerException if it
        // is null.
        Intrinsics.checkNotNull(separatorBinding);
        separatorBinding.iconView.setImageResource(isOnsite ? R.drawable.ic_status_online : R.drawable.ic_status_offline);
    }

    private final void setLowerText(String text) {
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding);
        // The lower text goes to titleView, while the upper text goes to subtitleView.
        separatorBinding.titleView.setText(text);
    }

    private final void setUpperText(String text) {
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding);
        separatorBinding.subtitleView.setText(text);
    }

    public final ParkingTransaction getTransaction() {
        return this.transaction;
    }

    @Override
    public final M0.a_2 createBinding(LayoutInflater layoutInflater) {
        // Inflates the separator layout with this view as its parent.
        return SeparatorBinding.inflate(layoutInflater, this);
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }

    public final void setTransaction(ParkingTransaction parkingTransaction) {
        this.transaction = parkingTransaction;
        String lowerText = null;
        ParkingDetails parkingDetails;
        ZoneInfo zoneInfo;
        String zoneName;
        // Each value below repeats this null-safe chain; any null link leaves that value null
        // instead of throwing.
        if (parkingTransaction != null && (parkingDetails = parkingTransaction.getParkingDetails()) != null
                && (zoneInfo = parkingDetails.getZoneInfo()) != null) {
            zoneName = zoneInfo.getZoneName();
        } else {
            zoneName = null;
        }
        ParkingDetails parkingDetails1;
        ZoneInfo zoneInfo1;
        String zoneCode;
        if (parkingTransaction != null && (parkingDetails1 = parkingTransaction.getParkingDetails()) != null
                && (zoneInfo1 = parkingDetails1.getZoneInfo()) != null) {
            zoneCode = zoneInfo1.getZoneCode();
        } else {
            zoneCode = null;
        }
        ParkingDetails parkingDetails2;
        ZoneInfo zoneInfo2;
        ZoneType zoneType;
        if (parkingTransaction != null && (parkingDetails2 = parkingTransaction.getParkingDetails()) != null
                && (zoneInfo2 = parkingDetails2.getZoneInfo()) != null) {
            zoneType = zoneInfo2.getZoneType();
        } else {
            zoneType = null;
        }
        ParkingDetails parkingDetails3;
        Vehicle vehicle;
        String name;
        if (parkingTransaction != null && (parkingDetails3 = parkingTransaction.getParkingDetails()) != null
                && (vehicle = parkingDetails3.getVehicle()) != null) {
            name = vehicle.getName();
        } else {
            name = null;
        }
        ParkingDetails parkingDetails4;
        Vehicle vehicle1;
        String licensePlateNumber;
        if (parkingTransaction != null && (parkingDetails4 = parkingTransaction.getParkingDetails()) != null
                && (vehicle1 = parkingDetails4.getVehicle()) != null) {
            licensePlateNumber = vehicle1.getLicensePlateNumber();
        } else {
            licensePlateNumber = null;
        }
        ParkingDetails parkingDetails5;
        Vehicle vehicle2;
        String countryCode;
        if (parkingTransaction != null && (parkingDetails5 = parkingTransaction.getParkingDetails()) != null
                && (vehicle2 = parkingDetails5.getVehicle()) != null) {
            countryCode = vehicle2.getCountryCode();
        } else {
            countryCode = null;
        }
        ParkingDetails parkingDetails6;
        Date startTime;
        String startText;
        if (parkingTransaction != null && (parkingDetails6 = parkingTransaction.getParkingDetails()) != null
                && (startTime = parkingDetails6.getStartTime()) != null) {
            startText = timeFormat.format(startTime);
        } else {
            startText = null;
        }
        setIcon(zoneType);
        // String concatenation prints nulls as the text null, so a transaction without zone info
        // shows "null - null".
        setUpperText(zoneName + " - " + zoneCode);
        ParkingDetails parkingDetails7;
        Vehicle vehicle3;
        // vehicle3 decides whether any vehicle text appears. The name, plate and country read
        // above are all null whenever it is null.
        if (parkingTransaction != null && (parkingDetails7 = parkingTransaction.getParkingDetails()) != null) {
            vehicle3 = parkingDetails7.getVehicle();
        } else {
            vehicle3 = null;
        }
        String emptySeparator = "";
        CharSequence vehicleText;
        if (vehicle3 == null) {
            vehicleText = "";
        } else if (name != null) {
            // For example, name Car, plate ABC123 and country H give "Car ABC123 (H)". Without a
            // name the text is "ABC123 (H)", and a null plate or country prints as null.
            vehicleText = name + " " + licensePlateNumber + " (" + countryCode + ")";
        } else {
            vehicleText = licensePlateNumber + " (" + countryCode + ")";
        }
        if (startText != null) {
            // The newline is added only when the vehicle text is non-empty, so a transaction
            // without a vehicle shows just the start time on one line.
            lowerText = String.format("%s%s%s",
                    Arrays.copyOf(new Object[]{vehicleText, vehicleText.length() != 0 ? "\n" : emptySeparator, startText}, 3));
        } else {
            lowerText = vehicleText.toString();
        }
        // Without a start time, the lower text holds only the vehicle text.
        if (lowerText != null) {
            setLowerText(lowerText);
        }
    }

    @Override
    public final void show() {
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding);
        // 0 is VISIBLE.
        separatorBinding.separatorLine.setVisibility(0);
    }

    @Override
    public final void hide() {
        SeparatorBinding separatorBinding = (SeparatorBinding) get_binding();
        Intrinsics.checkNotNull(separatorBinding);
        // 4 is INVISIBLE, which hides the line but keeps its space, unlike GONE.
        separatorBinding.separatorLine.setVisibility(4);
    }
}
