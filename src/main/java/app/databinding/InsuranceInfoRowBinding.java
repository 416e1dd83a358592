/*
 * Binds the insurance info row from an already inflated view. bind casts the view to
 * ConstraintLayout and looks up the link text and then the constraint Group. There is no inflate;
 * InsuranceMainBinding's constructor calls bind on the view found under errorLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/** The insurance page's row that opens the information page (layout insurance_info_row). */
public final class InsuranceInfoRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView infoLink;
    @NonNull
    public final Group group;

    public InsuranceInfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoLink, @NonNull Group group) {
        this.rootView = rootView;
        this.infoLink = infoLink;
        this.group = group;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InsuranceInfoRowBinding bind(@NonNull View rootView) {
        // The id is reassigned before each lookup, so a null result makes the exception below name
        // exactly the missing view, for example the group when only the link was found.
        int id = R.id.insuranceInfoLink;
        TextView infoLink = ViewBindings.findChildViewById(rootView, id);
        if (infoLink != null) {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group != null) {
                return new InsuranceInfoRowBinding((ConstraintLayout) rootView, infoLink, group);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
