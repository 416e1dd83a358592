/*
 * Holds the seven views of a package's or add-on's details page as final fields that the
 * constructor sets once; a() returns the constraint root. There is no inflate or bind, so the
 * caller must find every view, the long description's web view included, and pass them in the
 * constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.transport.InfoWebView;

/**
 * Binding of a package's or an add-on's details in the order (InsuranceDetailsFragment, which
 * looks its views up itself).
 */
public final class FragmentInsuranceDetailsBinding implements M0.a_2 {
    public final ConstraintLayout rootView;
    public final BottomControlView bottomControl;
    public final ConstraintLayout constraintContainer;
    public final InfoWebView longDescription;
    public final TextView levelName;
    public final TextView name;
    public final ImageView typeIcon;

    /**
     * No argument is checked, so a null passed in stays in its field.
     */
    public FragmentInsuranceDetailsBinding(ConstraintLayout rootView, BottomControlView bottomControl, ConstraintLayout constraintContainer,
            InfoWebView longDescription, TextView levelName, TextView name, ImageView typeIcon) {
        this.rootView = rootView;
        this.bottomControl = bottomControl;
        this.constraintContainer = constraintContainer;
        this.longDescription = longDescription;
        this.levelName = levelName;
        this.name = name;
        this.typeIcon = typeIcon;
    }

    @Override
    public View a() {
        return rootView;
    }
}
