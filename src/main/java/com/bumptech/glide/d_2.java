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

import kotlin.Pair;

/**
 * The app's helpers under the name its callers use. Not Glide: views, resources, toasts. The
 * readable forms of several stand in AppUtils.kt.
 */
public final class d_2 {
    private d_2() {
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
}
