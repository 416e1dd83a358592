/*
 * Builds a tappable card for a PackageType. The title, description and footnote come from string
 * resources chosen by whether the type is FAMILY. The constructor inflates package_type_item and
 * stops at the first missing child. bind sets the texts, icon and tints, and attaches a
 * PackageTypeClickListener built from this view and the type. itemSelectedListener is only stored
 * and exposed here.
 */
package app.insurance.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.callback.ResultCallback;
import app.cardbinding.GamblingViewModelLazy;
import app.decoration.BindableLayout;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.insurance.dto.PackageType;

/** Card for one {@link PackageType} (solo or family), showing its icon and texts. */
public final class PackageTypeView extends BindableLayout {

    public ResultCallback itemSelectedListener;
    public final GamblingViewModelLazy binding;

    public PackageTypeView(Context context) {
        super(context, null, 0);
        View view = com.bumptech.glide.d_2.m(context)
                .inflate(R.layout.package_type_item, this, false);
        addView(view);
        // i is set only on failure paths: each else branch records the id whose lookup came back
        // null, and the exception names it. For example, a layout without subtitle reports
        // R.id.subtitle. backgroundImage is required but not kept.
        int i;
        if ((ImageView) v5.d_2.f(view, R.id.backgroundImage) != null) {
            ImageView icon = (ImageView) v5.d_2.f(view, R.id.icon);
            if (icon != null) {
                TextView line1 = (TextView) v5.d_2.f(view, R.id.priceText);
                if (line1 != null) {
                    TextView line2 = (TextView) v5.d_2.f(view, R.id.subtitle);
                    if (line2 != null) {
                        TextView line3 = (TextView) v5.d_2.f(view, R.id.title);
                        if (line3 != null) {
                            this.binding = new GamblingViewModelLazy((CardView) view, icon, line1, line2, line3, 7);
                            return;
                        }
                        i = R.id.title;
                    } else {
                        i = R.id.subtitle;
                    }
                } else {
                    i = R.id.priceText;
                }
            } else {
                i = R.id.icon;
            }
        } else {
            i = R.id.backgroundImage;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // app.decoration.BindableLayout
    public void bind(Object obj) {
        // The cast runs before the null check. A null obj casts without error and is then rejected
        // by checkNotNullParameter.
        PackageType packageType = (PackageType) obj;
        Intrinsics.checkNotNullParameter(packageType, "model");
        TextView textView = (TextView) this.binding.titleText;
        Context context = getContext();
        PackageType packageType2 = PackageType.FAMILY;
        // Only FAMILY selects the family strings; every other type falls back to the solo texts
        // for all three lines.
        textView.setText(context.getText(packageType == packageType2 ? R.string.packages_family : R.string.packages_solo));
        ((TextView) this.binding.descriptionText).setText(getContext().getText(packageType == packageType2 ? R.string.packages_family_desc_1 : R.string.packages_solo_desc_1));
        ((TextView) this.binding.footnoteText).setText(getContext().getText(packageType == packageType2 ? R.string.packages_family_desc_2 : R.string.packages_solo_desc_2));
        ((ImageView) this.binding.iconView).setImageResource(packageType.getIcon());
        ((ImageView) this.binding.iconView).setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.accent_light)));
        ((ImageView) this.binding.iconView).setImageTintList(ColorStateList.valueOf(getContext().getColor(R.color.accent)));
        ((CardView) this.binding.card).setOnClickListener(new PackageTypeClickListener(this, packageType));
    }

    public final ResultCallback getItemSelectedListener() {
        return this.itemSelectedListener;
    }

    public final void setItemSelectedListener(ResultCallback resultCallback) {
        this.itemSelectedListener = resultCallback;
    }
}
