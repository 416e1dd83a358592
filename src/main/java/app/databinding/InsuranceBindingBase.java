/*
 * Abstract data binding base for an insurance screen. It holds an empty-state Group, a
 * RecyclerView, a BottomControlView, four CardMenuView menus, a CardLinkView, an
 * OrderedInsuranceDetailsView, an icon and the content ConstraintLayout. The constructor forwards
 * the root and binding component to e_2 with 0 as the first argument and stores every view in a
 * final field. RefreshableBindingBase keeps an instance as contentBinding, and
 * InsuranceOrderedContentBinding casts that instance to WalletCardBinding to reach its dirty
 * flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.CardLinkView;
import hu.meldalio.shopping.controls.CardMenuView;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.insurance.OrderedInsuranceDetailsView;

import Y.b_2;
import Y.e_2;

public abstract class InsuranceBindingBase extends e_2 {

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final BottomControlView bottomControl;

    @NonNull
    public final CardMenuView menuPrimary;

    @NonNull
    public final CardMenuView menuSecondary;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final CardLinkView linkView;

    @NonNull
    public final CardMenuView menuTertiary;

    @NonNull
    public final OrderedInsuranceDetailsView detailsView;

    @NonNull
    public final CardMenuView menuQuaternary;

    @NonNull
    public final ImageView iconView;

    /**
     * Thirteen arguments in fixed order. The four CardMenuView parameters share a type, so
     * swapping them would still compile but attach the wrong menu to each field.
     */
    public InsuranceBindingBase(b_2 _bindingComponent, @NonNull View _root,
            @NonNull Group emptyGroup, @NonNull RecyclerView itemList,
            @NonNull BottomControlView bottomControl, @NonNull CardMenuView menuPrimary,
            @NonNull CardMenuView menuSecondary, @NonNull ConstraintLayout content,
            @NonNull CardLinkView linkView, @NonNull CardMenuView menuTertiary,
            @NonNull OrderedInsuranceDetailsView detailsView, @NonNull CardMenuView menuQuaternary,
            @NonNull ImageView iconView) {
        super(0, _root, _bindingComponent);
        this.emptyGroup = emptyGroup;
        this.itemList = itemList;
        this.bottomControl = bottomControl;
        this.menuPrimary = menuPrimary;
        this.menuSecondary = menuSecondary;
        this.content = content;
        this.linkView = linkView;
        this.menuTertiary = menuTertiary;
        this.detailsView = detailsView;
        this.menuQuaternary = menuQuaternary;
        this.iconView = iconView;
    }
}
