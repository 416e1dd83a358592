package com.bumptech.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.Vehicle;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;

/**
 * Not Glide: the app's own helpers under the name the code calls them by (views, resources,
 * toasts, dates, prices). AppUtils.kt holds many of them written out, but it stays out of the
 * build while it reaches into the screens and into copies of library internals, so the ones the
 * built code calls are here, doing the same work.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * formatDateDots: "yyyy.MM.dd." in the default locale.
     */
    public static String K(Date date) {
        return new SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault()).format(date);
    }

    /**
     * formatDateTime: "yyyy.MM.dd. HH:mm" in the default locale.
     */
    public static String L(Date date) {
        return new SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * toBudapestTime: the zone is fixed and does not depend on the device's default time zone.
     */
    public static ZonedDateTime k(Date date) {
        return ZonedDateTime.ofInstant(date.toInstant(), TimeZone.getTimeZone("Europe/Budapest").toZoneId());
    }

    /**
     * formatIsoDateTime: "yyyy-MM-dd'T'HH:mm:ss", the form the msgcntx_ts headers carry.
     */
    public static String r(ZonedDateTime time) {
        return time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /**
     * toEpochMillisTruncated: epoch milliseconds of the whole second.
     */
    public static long n(ZonedDateTime time) {
        return time.toInstant().truncatedTo(ChronoUnit.SECONDS).toEpochMilli();
    }

    /**
     * getVehicleIconRes: a null vehicle or colour counts as white. White uses the outline icon and
     * any other colour the filled one; a missing icon gives the default, not the other variant.
     */
    public static int l(Vehicle vehicle) {
        ColorsEnum color = vehicle != null ? vehicle.getColor() : null;
        Integer icon = null;
        if (vehicle != null && vehicle.getCategory() != null) {
            icon = (color == null || color == ColorsEnum.WHITE) ? vehicle.getCategory().getIcon() : vehicle.getCategory().getFilledIcon();
        }
        return icon != null ? icon : R.drawable.ic_vehicle_default;
    }

    /**
     * removeEntryAndReindex: drops the entry and renumbers the rest 0, 1, 2 ... in key order, so
     * {0:a, 1:b, 2:c} less 1 becomes {0:a, 1:c}.
     */
    public static <V> void E(Map<Integer, V> map, int removedIndex) {
        map.remove(removedIndex);
        java.util.TreeMap<Integer, V> sorted = new java.util.TreeMap<>(map);
        map.clear();
        int index = 0;
        for (V value : sorted.values()) {
            map.put(index++, value);
        }
    }

    /** Bundle of the pairs, by the value types Bundle holds. */
    public static Bundle d(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** The descendant of root with the id, or null. */
    public static <T extends View> T f(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Short toast of the string resource, while the fragment has a context. */
    public static void G(int textRes, Fragment fragment) {
        Toast.makeText(fragment.getContext(), textRes, Toast.LENGTH_SHORT).show();
    }

    public static LayoutInflater m(Context context) {
        return LayoutInflater.from(context);
    }

    /** The resource id at index, or null where the attribute is not set. */
    public static Integer p(TypedArray array, int index) {
        int id = array.getResourceId(index, 0);
        return id != 0 ? Integer.valueOf(id) : null;
    }

    /** Underlines the text, as the app shows its links. */
    public static void T(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    // Login helpers

    /** The string at index, a literal value winning over a resource reference; null where unset. */
    public static String q(int index, Context context, TypedArray array) {
        String string = array.getString(index);
        if (string != null) {
            return string;
        }
        int resourceId = array.getResourceId(index, -1);
        if (resourceId != -1) {
            return context.getString(resourceId);
        }
        return null;
    }

    // Dashboard helpers

    /**
     * formatLongWithCurrency: the amount grouped by thousands with a space, then the currency, so
     * 1234567 gives "1 234 567 Ft". Without a context the literal "Ft" is used.
     */
    public static String N(long price, Context context) {
        return M(price, context);
    }

    /**
     * formatPhoneNumber: an 11-character number as "+36 30 123 4567"; other lengths unchanged,
     * null as "".
     */
    public static String Q(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return "+" + phone.substring(0, 2) + " " + phone.substring(2, 4) + " " + phone.substring(4, 7)
                + " " + phone.substring(7, 11);
    }

    /** Short toast of the message, while the fragment has a context. */
    public static void H(Fragment fragment, String message) {
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Whether the app holds the permission (the options screen's notification switches). */
    public static boolean m(Fragment fragment, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** attachTo: the content gets its bottom padding once laid out, above the bottom bar. */
    public static void a(View view, hu.meldalio.shopping.views.BottomControlView bottomControlView) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new app.support.BottomPaddingListener(view));
    }

    /** dpToPx: dp in pixels at the system display density, truncated. */
    public static int f(int dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    // Vehicles and parking

    /** observeVehicleResult: runs the callback with the vehicle a dialog left on this entry. */
    public static void x(androidx.navigation.NavController navController, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1<hu.meldalio.shopping.models.Vehicle, ?> callback) {
        androidx.navigation.NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null) {
            entry.getSavedStateHandle().<hu.meldalio.shopping.models.Vehicle>getLiveData("vehicle").observe(owner, callback::invoke);
        }
    }

    /** captureGroups: the groups the regex captures in the input (its first match), or none. */
    public static java.util.List<String> o(kotlin.text.Regex regex, String input) {
        kotlin.text.MatchResult match = regex.find(input, 0);
        return match == null ? java.util.Collections.emptyList() : match.getGroupValues().subList(1, match.getGroupValues().size());
    }

    /** formatDoubleWithCurrency: as N, for an amount with decimals (rounded half-even). */
    public static String M(double price, Context context) {
        return B(price) + " " + (context != null ? context.getString(R.string.currency) : "Ft");
    }

    // The lottery game cards

    /** formatPrice: the amount without decimals, thousands grouped with a space (1234567.4 gives "1 234 567"). */
    public static String B(double price) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setGroupingSeparator(' ');
        return new DecimalFormat("#,###", symbols).format(price);
    }

    /** formatDayDistance: today or tomorrow at the time, else in how many calendar days. */
    public static String R(org.joda.time.LocalDateTime time, Context context) {
        int days = org.joda.time.Days.daysBetween(new org.joda.time.LocalDateTime().toLocalDate(), time.toLocalDate()).getDays();
        if (days == 0) {
            return context.getString(2131951691, time.toString("HH:mm", Locale.getDefault()));
        }
        if (days == 1) {
            return context.getString(2131951692, time.toString("HH:mm", Locale.getDefault()));
        }
        return context.getString(2131951689, days);
    }

    /** formatRemainingTime: the minutes and seconds left until the time. */
    public static String S(org.joda.time.LocalDateTime time, Context context) {
        int seconds = org.joda.time.Seconds.secondsBetween(new org.joda.time.LocalDateTime(), time).getSeconds();
        return context.getString(2131951690, seconds / 60, seconds % 60);
    }

    // Insurance helpers

    /** endOfDay: the last moment (23:59:59.999) of the date. */
    public static org.joda.time.LocalDateTime c(org.joda.time.LocalDate date) {
        return date.toLocalDateTime(new org.joda.time.LocalTime(23, 59, 59, 999));
    }

    // The vignette PIN page

    /** formatIntWithCurrency: as N, for the vignette's cost and fee. */
    public static String O(Context context, int price) {
        return M(price, context);
    }

    // Parking zones helpers

    /** hideKeyboard (AppUtils.kt): hides the keyboard from the fragment's window, if it has a view. */
    public static void t(androidx.fragment.app.Fragment fragment) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = fragment.getView();
        if (view != null && view.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // A group's click

    /** setAllOnClickListener: the listener on every view the group references. */
    public static void F(androidx.constraintlayout.widget.Group group, View.OnClickListener listener) {
        for (int id : group.getReferencedIds()) {
            group.getRootView().findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * bindScrollViewLifecycle (AppUtils.kt): tells the callback, as the view scrolls, whether its
     * content's end is in view, while the owner is started (ScrollEndListener and
     * ScrollListenerObserver kind 0).
     */
    public static void y(android.widget.ScrollView scrollView, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1<Boolean, ?> callback) {
        app.support.ScrollEndListener listener = new app.support.ScrollEndListener(scrollView, value -> callback.invoke((Boolean) value), 0);
        owner.getLifecycle().addObserver(new app.support.ScrollListenerObserver(scrollView, listener, 0));
    }

    // The parking cards' city (the first letter capitalized, the rest lower case)
    public static String P(String text) {
        return text.substring(0, 1).toUpperCase(java.util.Locale.getDefault()) + text.substring(1).toLowerCase(java.util.Locale.getDefault());
    }
}
