/*
 * Holds the views of a terms form: a ScrollView root, accept and cancel buttons, two checkboxes
 * with their precheck texts, and a Group. The constructor only stores what it is given, and
 * getRoot hands back the ScrollView.
 */
package layouts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the biometric_settings layout, the terms form of BiometricConfirmDialogView, which
 * looks its views up itself.
 */
public final class BiometricSettingsBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final TextView acceptButton;
    @NonNull
    public final CheckBox checkboxOne;
    @NonNull
    public final CheckBox checkboxTwo;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView txtPrecheckCheckboxOne;
    @NonNull
    public final TextView txtPrecheckCheckboxTwo;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once.
     */
    @NonNull
    public final Group rootedGroup;

    /**
     * Each view is stored as passed, with no lookup or check, so callers must supply the non-null
     * views the annotations require.
     */
    public BiometricSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView acceptButton,
            @NonNull CheckBox checkboxOne, @NonNull CheckBox checkboxTwo, @NonNull TextView cancelButton,
            @NonNull TextView txtPrecheckCheckboxOne, @NonNull TextView txtPrecheckCheckboxTwo,
            @NonNull Group rootedGroup) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.checkboxOne = checkboxOne;
        this.checkboxTwo = checkboxTwo;
        this.cancelButton = cancelButton;
        this.txtPrecheckCheckboxOne = txtPrecheckCheckboxOne;
        this.txtPrecheckCheckboxTwo = txtPrecheckCheckboxTwo;
        this.rootedGroup = rootedGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
