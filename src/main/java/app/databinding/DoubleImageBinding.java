/*
 * Binding for a layout whose root is itself an ImageView, holding that root and one more
 * ImageView; a() returns the root for attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import M0.a_2;

public final class DoubleImageBinding implements a_2 {

    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView image;

    public DoubleImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }
}
