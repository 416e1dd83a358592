/*
 * A settings row with a title, an optional subtitle with an info button, a separator and a switch.
 * The constructor reads the SwitchControlElement styleable: title at index 0, additional info at
 * index 1 and separator visibility at index 2. createBinding locates each child and throws with
 * the name of the first missing id. The switch's checked and enabled state pass straight to the
 * SwitchCompat. Switch clicks go to a SwitchClickedListener built from the caller's callback, and
 * info button clicks go to an AdditionalInfoToggleListener that holds this row.
 */
package hu.meldalio.shopping.controls;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.d_2;

import styles.StyleableAttrs;

import app.databinding.SwitchBinding;
import app.ui.BindingLinearLayout;
import app.ui.IndicatorView;

import kotlin.text.StringsKt;

import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

import androidx.viewbinding.ViewBindings;

public final class SwitchControlElement
extends BindingLinearLayout
implements IndicatorView {
    public static final int DEFAULT_STYLE_RES = 0;

    public SwitchControlElement(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Without attributes, no title or info is set, so the subtitle and info button keep
        // whatever the layout gives them.
        if (attributeSet != null) {
            int[] attrs = StyleableAttrs.SwitchControlElement;
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, 0, 0);
            String string = d_2.q(0, context, typedArray);
            if (string != null) {
                this.setText(string);
            }
            // setAdditionalInfo is private and called only here, so the subtitle and info button
            // are set up only from this XML attribute.
            String additionalInfo = d_2.q(1, context, typedArray);
            if (additionalInfo != null) {
                this.setAdditionalInfo(additionalInfo);
            }
            // Index 2 defaults to true, so the separator is VISIBLE (0) unless the attribute is
            // false, in which case it is GONE (8).
            ViewBinding viewBinding = this.get_binding();
            ((SwitchBinding) viewBinding).separator.setVisibility(!typedArray.getBoolean(2, true) ? 8 : 0);
            typedArray.recycle();
        }
    }

    public final boolean isChecked() {
        return ((SwitchBinding) this.get_binding()).switchView.isChecked();
    }

    /**
     * A programmatic change is not a click, so this does not invoke the listener installed by
     * setOnSwitchClickedListener.
     */
    public final void setChecked(boolean bl2) {
        ((SwitchBinding) this.get_binding()).switchView.setChecked(bl2);
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.setOnClickListener(listener);
    }

    /**
     * Each call replaces the switch's previous click listener. The row's own listener from
     * setClickListener is separate and unaffected.
     */
    public final void setOnSwitchClickedListener(Function1<? super Boolean, ?> resultCallback) {
        SwitchBinding switchBinding = (SwitchBinding) this.get_binding();
        SwitchClickedListener clickListener = new SwitchClickedListener(resultCallback, this);
        switchBinding.switchView.setOnClickListener(clickListener);
    }

    /** Back to an enabled, unchecked switch before a row is bound again (the ticket rows' call). */
    public final void reset() {
        setChecked(false);
        setSwitchEnabled(true);
    }

    /**
     * A disabled switch does not deliver clicks, so the SwitchClickedListener is not called while
     * it is off. The row's own click listener still works.
     */
    public final void setSwitchEnabled(boolean bl2) {
        ((SwitchBinding) this.get_binding()).switchView.setEnabled(bl2);
    }

    public final void setText(String text) {
        ((SwitchBinding) this.get_binding()).title.setText(text);
    }

    /**
     * Takes a string resource id. The String overload above sets the title directly.
     */
    public final void setText(int n10) {
        SwitchBinding switchBinding = (SwitchBinding) this.get_binding();
        String string = this.getResources().getString(n10);
        switchBinding.title.setText(string);
    }

    /**
     * The subtitle is set even when the text is blank, while the info button's visibility depends
     * on it: for example, text of only spaces leaves the button GONE (8). Its key and click
     * listener are attached in either case.
     */
    private final void setAdditionalInfo(String charSequence) {
        ((SwitchBinding) this.get_binding()).subtitle.setText(charSequence);
        // The info button is only shown when there is additional text
        ((SwitchBinding) this.get_binding()).infoButton.setVisibility(charSequence != null && !StringsKt.isBlank(charSequence) ? 0 : 8);
        TextbookUtilsKt.setTextbookKey(((SwitchBinding) this.get_binding()).infoButton, ContentDescription.INFORMATION.getTextbookKey());
        SwitchBinding switchBinding = (SwitchBinding) this.get_binding();
        AdditionalInfoToggleListener clickDispatcher = new AdditionalInfoToggleListener(this);
        switchBinding.infoButton.setOnClickListener(clickDispatcher);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558688, this, false);
        this.addView(view);
        // Tracks the id being looked up so a missing view can be reported by name
        int n10 = 2131361970;
        Group additionalInfoGroup = (Group) ViewBindings.findChildViewById(view, 2131361970);
        if (additionalInfoGroup != null) {
            n10 = 2131361971;
            ImageView infoButton = (ImageView) ViewBindings.findChildViewById(view, 2131361971);
            if (infoButton != null) {
                n10 = 2131361972;
                // This image view must exist but is not kept in the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131361972) != null) {
                    n10 = 2131361973;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, 2131361973);
                    if (subtitle != null) {
                        n10 = 2131362503;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131362503);
                        if (title != null) {
                            n10 = 2131363063;
                            SeparatorLine separator = (SeparatorLine) ViewBindings.findChildViewById(view, 2131363063);
                            if (separator != null) {
                                n10 = 2131363155;
                                SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(view, 2131363155);
                                if (switchView != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type fails with ClassCastException.
                                    return new SwitchBinding((ConstraintLayout) view, additionalInfoGroup, infoButton, subtitle, title, separator, switchView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void show() {
        ((SwitchBinding) this.get_binding()).separator.setVisibility(0);
    }

    /**
     * INVISIBLE (4) keeps the separator's space, unlike the GONE (8) set from the XML attribute.
     */
    @Override
    public final void hide() {
        ((SwitchBinding) this.get_binding()).separator.setVisibility(4);
    }
}
