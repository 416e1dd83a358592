package layouts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the rooted-device warning (layout dialog_builder): accept and cancel buttons and the
 * consent checkbox; RootWarningDialogView looks the views up and builds it.
 */
public final class DialogBuilder implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView acceptButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView cancelButton;

    public DialogBuilder(@NonNull ScrollView rootView, @NonNull TextView acceptButton,
            @NonNull CheckBox checkBox, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.checkBox = checkBox;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
