package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.SeparatorLine;

/**
 * Binding of a switch row (SwitchControlElement, which looks its views up itself): title, the
 * additional information group with its button and text, the switch and a separator line under a
 * ConstraintLayout root.
 */
public final class SwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group additionalInfo;

    @NonNull
    public final ImageView infoButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final SeparatorLine separator;

    @NonNull
    public final SwitchCompat switchView;

    public SwitchBinding(@NonNull ConstraintLayout rootView, @NonNull Group additionalInfo,
            @NonNull ImageView infoButton, @NonNull TextView subtitle, @NonNull TextView title,
            @NonNull SeparatorLine separator, @NonNull SwitchCompat switchView) {
        this.rootView = rootView;
        this.additionalInfo = additionalInfo;
        this.infoButton = infoButton;
        this.subtitle = subtitle;
        this.title = title;
        this.separator = separator;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
