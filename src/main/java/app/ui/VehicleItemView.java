/*
 * Builds one vehicle row with a tintable icon, a title, a selection icon and a separator, all held
 * in a binding made in createBinding. Both constructors start the category at CAR and build the
 * binding. setVehicle then sets the category's icon and a view id per category, and the title
 * comes from the category's string resource. The Vehicle constructor then overwrites the icon, id
 * and title with the vehicle's own name, plate, country and color through setFullVehicle. select,
 * deselect, setChecked and setCheckedByCategory change the selection icon and selected state,
 * while show and hide change the separator.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.VehicleItemBinding;

import checks.NullChecksKt;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;

import kotlin.NoWhenBranchMatchedException;

import androidx.viewbinding.ViewBindings;

public final class VehicleItemView
        extends LinearLayout
        implements Selectable,
        IndicatorView,
        BindingProvider {

    /**
     * Created in each constructor before any setter runs. Every other method reaches the row's
     * views through it.
     */
    public final VehicleItemBinding binding;

    /**
     * Starts as CAR and is replaced by the constructor's category. setCheckedByCategory compares
     * against it by identity.
     */
    public VehicleCategory category;

    /**
     * A null category fails inside setVehicle before any title is set.
     */
    public VehicleItemView(
            Context context,
            VehicleCategory vehicleCategory
    ) {
        super(context);
        category = VehicleCategory.CAR;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        NullChecksKt.checkNotNullValue(inflater, "from(...)");
        binding = createBinding(inflater);

        NullChecksKt.checkNotNull(vehicleCategory);
        setVehicle(vehicleCategory);
        // Unboxed into setText(int), so a category without a title resource throws
        // NullPointerException.
        Integer localizableTitle = vehicleCategory.getLocalizableTitle();
        NullChecksKt.checkNotNull(localizableTitle);
        setText(localizableTitle);
        category = vehicleCategory;
    }

    /**
     * A null vehicle, or one without a category, fails in setVehicle before setFullVehicle runs.
     */
    public VehicleItemView(Context context, Vehicle vehicle) {
        super(context);
        category = VehicleCategory.CAR;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        NullChecksKt.checkNotNullValue(inflater, "from(...)");
        binding = createBinding(inflater);
        VehicleCategory vehicleCategory = vehicle != null ?
                vehicle.getCategory() :
                null;
        NullChecksKt.checkNotNull(vehicleCategory);
        setVehicle(vehicleCategory);
        Integer localizableTitle = vehicle.getCategory().getLocalizableTitle();
        NullChecksKt.checkNotNull(localizableTitle);
        setText(localizableTitle);
        category = vehicle.getCategory();
        // Runs last so the vehicle's own title, filled icon, id and tint replace the category
        // defaults set above.
        setFullVehicle(vehicle);
    }

    /**
     * The title is "plate (country)" or, with a name, "name plate (country)". For example, name
     * Home, plate ABC123 and code HU give "Home ABC123 (HU)". A null plate or country prints as
     * the text null.
     */
    private void setFullText(Vehicle vehicle) {
        VehicleItemBinding viewBinding = binding;
        NullChecksKt.checkNotNull(viewBinding);

        String text;
        if (vehicle.getName() == null) {
            text = vehicle.getLicensePlateNumber() + " (" + vehicle.getCountryCode() + ")";
        } else {
            text = vehicle.getName() + " " + vehicle.getLicensePlateNumber() + " " + "(" + vehicle.getCountryCode() + ")";
        }
        ((TextView) viewBinding.titleText).setText(text);
    }

    /**
     * A WHITE vehicle gets the plain category icon and id, with no tint set here. Any other color,
     * including null, gets the category's filled icon, the same per-category id, and a tint from
     * the color's hex.
     */
    private void setFullVehicle(Vehicle vehicle) {
        setFullText(vehicle);
        ColorsEnum color = vehicle.getColor();
        if (color == ColorsEnum.WHITE) {
            setVehicle(vehicle.getCategory());
        } else {
            VehicleCategory vehicleCategory = vehicle.getCategory();
            Integer vehicleIcon = vehicleCategory != null ?
                    vehicleCategory.getFilledIcon() :
                    null;
            // Without a filled icon, the icon set by setVehicle stays and is only tinted.
            if (vehicleIcon != null) {
                setIcon(vehicleCategory.getFilledIcon());
            }

            // The ids match setVehicle's, so the row's id depends only on the category. A category
            // not listed keeps the id it already has, with no exception.
            if (vehicleCategory != null) {
                switch (vehicleCategory) {
                    case CAR:
                        setVehicleId(2131362082);
                        break;
                    case CAR8:
                        setVehicleId(2131362084);
                        break;
                    case BUS:
                        setVehicleId(2131362069);
                        break;
                    case MOTOR:
                        setVehicleId(2131362633);
                        break;
                    case TRUCK:
                        setVehicleId(2131363283);
                        break;
                    case TRAIL:
                        setVehicleId(2131363262);
                        break;
                    case VAN:
                        setVehicleId(2131362531);
                        break;
                }
            }

            String hex = null;
            if (color != null) {
                hex = color.getHex();
            }
            // A null color, or a color whose hex is null, falls back to opaque black.
            if (hex == null) {
                hex = "#000000";
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            setVehicleColor(hex);
        }
        if (color != null) {
            color.getHex();
        }
    }

    private void setIcon(int icon) {
        VehicleItemBinding viewBinding = binding;
        NullChecksKt.checkNotNull(viewBinding);
        Drawable drawable = getContext().getDrawable(icon);
        ((ImageView) viewBinding.vehicleIcon)
                .setImageDrawable(drawable);
    }

    /**
     * text is a string resource id, resolved with this view's resources.
     */
    private void setText(int text) {
        VehicleItemBinding viewBinding = this.binding;
        NullChecksKt.checkNotNull(viewBinding);
        String id = getResources().getString(text);
        ((TextView) viewBinding.titleText).setText(id);
    }

    /**
     * Sets the category's icon from getIcon and a view id for the category. A null category or
     * icon fails before the icon is set, and a category not listed below ends in
     * NoWhenBranchMatchedException.
     */
    private void setVehicle(VehicleCategory vehicleCategory) {
        Integer icon = vehicleCategory != null ?
                vehicleCategory.getIcon() : null;
        NullChecksKt.checkNotNull(icon);
        setIcon(icon);
        int vehicleId;
        switch (vehicleCategory) {
            case CAR:
                vehicleId = 2131362082;
                setVehicleId(vehicleId);
                return;
            case CAR8:
                vehicleId = 2131362084;
                setVehicleId(vehicleId);
                return;
            case BUS:
                vehicleId = 2131362069;
                setVehicleId(vehicleId);
                return;
            case MOTOR:
                vehicleId = 2131362633;
                setVehicleId(vehicleId);
                return;
            case VAN:
                vehicleId = 2131362531;
                setVehicleId(vehicleId);
                return;
            case TRUCK:
                vehicleId = 2131363283;
                setVehicleId(vehicleId);
                return;
            case TRAIL:
                vehicleId = 2131363262;
                setVehicleId(vehicleId);
                return;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * SRC_IN keeps the icon's shape and paints it in the single color. For example, "#FF0000"
     * turns every visible pixel red while keeping its alpha.
     */
    private void setVehicleColor(String colorCode) {
        VehicleItemBinding viewBinding = binding;
        NullChecksKt.checkNotNull(viewBinding);
        int color = Color.parseColor(colorCode);
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        ImageView imageView = (ImageView) viewBinding.vehicleIcon;
        imageView.setColorFilter(
                color,
                mode
        );
    }

    /**
     * Sets this view's own id, so two rows of the same category share an id.
     */
    private void setVehicleId(int id) {
        setId(id);
    }

    /**
     * Marks both the selection icon and this row as selected, then swaps in the selected drawable.
     * deselect reverses all three steps.
     */
    @Override
    public void select() {
        VehicleItemBinding viewBinding = binding;
        NullChecksKt.checkNotNull(viewBinding);
        ((ImageView) viewBinding.selectionIcon).setSelected(true);
        setSelected(true);
        NullChecksKt.checkNotNull(viewBinding);
        Drawable drawable = getContext().getDrawable(2131231073);
        ((ImageView) viewBinding.selectionIcon)
                .setImageDrawable(drawable);
    }

    /**
     * Visibility 0 is View.VISIBLE.
     */
    @Override
    public void show() {
        VehicleItemBinding viewBinding = binding;
        NullChecksKt.checkNotNull(viewBinding);
        ((SeparatorLine) viewBinding.separator)
                .setVisibility(0);
    }

    /**
     * Inflates the row layout, attaches it to this view, and looks up the four children in order,
     * with the last id tried naming the missing view in the exception. The constructors call it
     * before binding is assigned, and each call adds another copy of the layout.
     */
    public final VehicleItemBinding createBinding(
            LayoutInflater inflater
    ) {
        View view = inflater.inflate(
                2131558679, this, false
        );
        addView(view);
        // id holds the view looked up last, named in the error below
        int id = 2131362961;
        ImageView selectionIcon = (ImageView) ViewBindings.findChildViewById(
                view,
                2131362961
        );
        if (selectionIcon != null) {
            id = 2131363071;
            SeparatorLine separator = (SeparatorLine) ViewBindings.findChildViewById(
                    view,
                    2131363071
            );
            if (separator != null) {
                id = 2131363330;
                ImageView vehicleIcon = (ImageView) ViewBindings.findChildViewById(
                        view,
                        2131363330
                );
                if (vehicleIcon != null) {
                    id = 2131363332;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(
                            view,
                            2131363332
                    );
                    if (titleText != null) {
                        return new VehicleItemBinding(
                                (ConstraintLayout) view,
                                selectionIcon,
                                separator,
                                vehicleIcon,
                                titleText,
                                5
                        );
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void deselect() {
        VehicleItemBinding viewBinding = binding;
        NullChecksKt.checkNotNull(viewBinding);
        ((ImageView) viewBinding.selectionIcon).setSelected(false);
        setSelected(false);
        NullChecksKt.checkNotNull(viewBinding);
        Drawable drawable = getContext().getDrawable(2131231072);
        ((ImageView) viewBinding.selectionIcon)
                .setImageDrawable(drawable);
    }

    /**
     * 4 is View.INVISIBLE, so the separator keeps its space while hidden.
     */
    @Override
    public void hide() {
        VehicleItemBinding viewBinding = binding;
        NullChecksKt.checkNotNull(viewBinding);
        ((SeparatorLine) viewBinding.separator)
                .setVisibility(4);
    }

    public final void setChecked(boolean checked) {
        if (checked) {
            select();
        } else {
            deselect();
        }
    }

    /**
     * A null category leaves the row unchanged. Otherwise the row is selected only if the category
     * is the one stored in category.
     */
    public final void setCheckedByCategory(VehicleCategory vehicleCategory) {
        if (vehicleCategory == null) {
            return;
        }
        VehicleCategory cat = vehicleCategory;
        if (cat == category) {
            select();
        } else {
            deselect();
        }
    }

    /**
     * Sets the listener on the whole row.
     */
    public final void setClickListener(View.OnClickListener listener) {
        NullChecksKt.checkNotNullParameter(listener,
                "listener");
        setOnClickListener(listener);
    }

}
