/*
 * A bindable selection card for one insurance Package. It shows the level name, monthly price,
 * type icon, a short description in an InfoWebView and a radio selector. The constructor inflates
 * package_choice_card and checks its children. bind fills them and colours the card and icon by
 * the package's selected flag. Each clickable view gets a PackageClickListener that reports back
 * through the two callback fields. setSelectorEnabled hides or shows the selector group
 * independently of binding.
 */
package app.insurance.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.callback.ResultCallback;
import app.databinding.ChoiceCardBinding;
import app.decoration.BindableLayout;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.insurance.dto.Package;
import hu.meldalio.shopping.models.insurance.dto.PackageType;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.transport.InfoWebView;

public final class PackageSelectionView extends BindableLayout {
    public final ChoiceCardBinding binding;
    public ResultCallback detailsClickedListener;
    /**
     * Holds the last description given to the web view. It is null until the first bind, which
     * therefore always loads.
     */
    public String lastDescription;
    public ResultCallback itemSelectedListener;
    /**
     * Starts true without touching the group, so the selector group keeps the visibility set in
     * its layout until setSelectorEnabled is called.
     */
    public boolean selectorEnabled = true;

    public PackageSelectionView(Context context) {
        super(context, null, 0);
        View view = com.bumptech.glide.d_2.m(context).inflate(R.layout.package_choice_card, this, false);
        addView(view);
        // i follows the child currently being looked up, so the exception names the first missing
        // id. card, priceWrapper and separator must exist but are not kept in the binding.
        int i = R.id.card;
        if ((ConstraintLayout) v5.d_2.f(view, R.id.card) != null) {
            i = R.id.detailsLink;
            TextView textView = (TextView) v5.d_2.f(view, R.id.detailsLink);
            if (textView != null) {
                i = R.id.icon;
                ImageView imageView = (ImageView) v5.d_2.f(view, R.id.icon);
                if (imageView != null) {
                    i = R.id.nameText;
                    TextView textView2 = (TextView) v5.d_2.f(view, R.id.nameText);
                    if (textView2 != null) {
                        i = R.id.priceText;
                        TextView textView3 = (TextView) v5.d_2.f(view, R.id.priceText);
                        if (textView3 != null) {
                            i = R.id.priceWrapper;
                            if ((LinearLayout) v5.d_2.f(view, R.id.priceWrapper) != null) {
                                i = R.id.selector;
                                RadioButton radioButton = (RadioButton) v5.d_2.f(view, R.id.selector);
                                if (radioButton != null) {
                                    i = R.id.selectorCaption;
                                    TextView textView4 = (TextView) v5.d_2.f(view, R.id.selectorCaption);
                                    if (textView4 != null) {
                                        i = R.id.selectorGroup;
                                        Group group = (Group) v5.d_2.f(view, R.id.selectorGroup);
                                        if (group != null) {
                                            i = R.id.separator;
                                            if ((SeparatorLine) v5.d_2.f(view, R.id.separator) != null) {
                                                i = R.id.shortDescription;
                                                InfoWebView infoWebView = (InfoWebView) v5.d_2.f(view, R.id.shortDescription);
                                                if (infoWebView != null) {
                                                    // The root is cast to BackgroundCardView because
                                                    // bind later sets its background drawable according
                                                    // to the selection.
                                                    this.binding = new ChoiceCardBinding((BackgroundCardView) view, textView, imageView, textView2, textView3, radioButton, textView4, group, infoWebView);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final ResultCallback getDetailsClickedListener() {
        return this.detailsClickedListener;
    }

    public final ResultCallback getItemSelectedListener() {
        return this.itemSelectedListener;
    }

    public final boolean getSelectorEnabled() {
        return this.selectorEnabled;
    }

    public final void setDetailsClickedListener(ResultCallback resultCallback) {
        this.detailsClickedListener = resultCallback;
    }

    public final void setItemSelectedListener(ResultCallback resultCallback) {
        this.itemSelectedListener = resultCallback;
    }

    public final void setSelectorEnabled(boolean z) {
        // Stores the flag and applies it immediately. true makes the selector group VISIBLE (0)
        // and false makes it GONE (8), which also releases its space.
        this.selectorEnabled = z;
        Group group = (Group) this.binding.divider;
        Intrinsics.checkNotNullExpressionValue(group, "selectorGroup");
        group.setVisibility(this.selectorEnabled ? 0 : 8);
    }

    @Override // app.decoration.BindableLayout
    public void bind(Object model) {
        // The model must be non-null and a Package; otherwise the cast throws a
        // ClassCastException.
        Intrinsics.checkNotNullParameter(model, "model");
        Package insurancePackage = (Package) model;
        TextView textView = this.binding.subtitleText;
        textView.setText(insurancePackage.getLevelName());
        // The monthly price, after the helper call, fills the price_formatted string resource.
        this.binding.priceText.setText(getContext().getString(R.string.price_formatted, com.bumptech.glide.d_2.N(insurancePackage.getMonthlyPrice(), getContext())));
        ((RadioButton) this.binding.checkBox).setChecked(insurancePackage.getSelected());
        // A null type clears the icon.
        PackageType type = insurancePackage.getType();
        if (type != null) {
            this.binding.icon.setImageResource(type.getIcon());
        } else {
            this.binding.icon.setImageDrawable(null);
        }
        String shortDescription = insurancePackage.getShortDescription();
        // Empty text is loaded too, so the earlier content does not stay. Unchanged text is not
        // reloaded.
        if (!shortDescription.equals(this.lastDescription)) {
            this.lastDescription = shortDescription;
            this.binding.infoWebView.load(shortDescription);
        }
        ((BackgroundCardView) this.binding.root).setBackground(insurancePackage.getSelected() ? R.drawable.shape_rounded_outlined_primary : R.drawable.shape_rounded_outlined_gray);
        // Selection drives the look. A selected package gets the primary outlined background set
        // just above, a decoration_10 icon background and an accent tint. Otherwise it gets the
        // gray outline, decoration_0 and black.
        this.binding.icon.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(insurancePackage.getSelected() ? R.color.decoration_10 : R.color.decoration_0)));
        this.binding.icon.setImageTintList(ColorStateList.valueOf(getContext().getColor(insurancePackage.getSelected() ? R.color.accent : R.color.black)));
        com.bumptech.glide.d_2.T(this.binding.titleText);
        // Listeners are recreated on each bind, so clicks report the package currently shown. The
        // title view (0) opens details, while the detail view (1) and the radio button (2) report
        // a selection. The radio button uses a click listener rather than a checked-change
        // listener, so the setChecked call during bind triggers nothing.
        this.binding.titleText.setOnClickListener(new PackageClickListener(this, insurancePackage, 0));
        this.binding.detailText.setOnClickListener(new PackageClickListener(this, insurancePackage, 1));
        ((RadioButton) this.binding.checkBox).setOnClickListener(new PackageClickListener(this, insurancePackage, 2));
    }
}
