package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.SeparatorLine;

/**
 * Binding of a settings row (SimpleGroupElement, which looks its views up itself): an optional
 * icon, the text and a separator line under a LinearLayout root.
 */
public final class SimpleGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SeparatorLine separator;

    @NonNull
    public final TextView text;

    public SimpleGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull SeparatorLine separator, @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.separator = separator;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
