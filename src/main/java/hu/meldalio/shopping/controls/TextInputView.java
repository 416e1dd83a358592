/*
 * Builds a labelled text field from an inflated layout: the constructor looks up each child view,
 * fails fast if one is missing, then applies XML attributes for hint, error text, icon, input type
 * and max lines. Later calls go through the final binding, using the edit field for text, the
 * error view for messages and the input layout for hint and padding. Methods here that change the
 * content call updatePadding afterwards, so padding follows focus and emptiness.
 */
package hu.meldalio.shopping.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b1.LayoutBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import d4.StyleableAttrs;

import e5.Strings;

import app.ui.TextInputFocusHandler;
import app.ui.TextChangeForwarder;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.BackgroundCardView;

import androidx.viewbinding.ViewBindings;

public final class TextInputView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final LayoutBinding binding;

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View view = d_2.m(context).inflate(R.layout.text_input, this, false);
        addView(view);
        // id always holds the view about to be looked up, so when a lookup returns null the
        // exception below names that view; a missing icon, for example, reports R.id.icon's
        // resource name.
        int id = R.id.background_container;
        if (((BackgroundCardView) ViewBindings.findChildViewById(view, R.id.background_container)) != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                id = R.id.editText;
                TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editText);
                if (inputField != null) {
                    id = R.id.label;
                    TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                    if (label != null) {
                        id = R.id.error;
                        TextView error = (TextView) ViewBindings.findChildViewById(view, R.id.error);
                        if (error != null) {
                            id = R.id.standardTextInputLayout;
                            TextInputLayout standardTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.standardTextInputLayout);
                            if (standardTextInputLayout != null) {
                                // Assigned only after every lookup succeeds; all other paths
                                // throw, so binding is never null once construction returns.
                                this.binding = new LayoutBinding((ConstraintLayout) view, icon, inputField, label, error, standardTextInputLayout);
                                TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.textInputView, 0, 0);
                                // Attribute index 0 sets the hint and index 4 the error text; each
                                // is applied only when present.
                                String it = d_2.q(0, context, attributes);
                                if (it != null) {
                                    setHintText(it);
                                }
                                String it2 = d_2.q(4, context, attributes);
                                if (it2 != null) {
                                    error.setText(it2);
                                    // Blank error text hides the view with GONE (8) so it takes no
                                    // space; otherwise it is VISIBLE (0).
                                    error.setVisibility(!Strings.isBlank(it2) ? 0 : 8);
                                }
                                // Index 3 is an optional icon resource; without it the icon keeps
                                // whatever visibility the layout gives it.
                                Number iconId = d_2.p(attributes, 3);
                                if (iconId != null) {
                                    icon.setImageResource(iconId.intValue());
                                    icon.setVisibility(0);
                                }
                                // Input type defaults to 1 (InputType.TYPE_CLASS_TEXT) and max
                                // lines to 1 when these attributes are absent.
                                inputField.setInputType(attributes.getInt(2, 1));
                                inputField.setMaxLines(attributes.getInt(1, 1));
                                // Recycled only after the last read; reading from a recycled
                                // TypedArray throws.
                                attributes.recycle();
                                inputField.setOnFocusChangeListener(new TextInputFocusHandler(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call adds one more watcher and none is removed here, so repeated calls deliver every
     * change to all of them.
     */
    public final void addOnTextChangedListener(Function1<? super Editable, ?> listener) {
        ((TextInputEditText) this.binding.first).addTextChangedListener(new TextChangeForwarder(listener));
    }

    public final void clearText() {
        Editable editableText = ((TextInputEditText) this.binding.first).getEditableText();
        if (editableText != null) {
            editableText.clear();
        }
        // The field is now empty, so if it is unfocused the padding switches to the 12sp
        // bottom-only form.
        updatePadding();
    }

    // Drops the top padding while the field is unfocused and empty, so the hint sits in the middle.
    public final void updatePadding() {
        LayoutBinding binding = this.binding;
        boolean hasFocus = ((TextInputEditText) binding.first).hasFocus();
        View layout = (TextInputLayout) binding.third;
        if (!hasFocus) {
            Editable text = ((TextInputEditText) binding.first).getText();
            if (text == null || Strings.isBlank(text)) {
                // Sizes are in sp (unit 2), scaled by the system display metrics rather than this
                // view's context; at a scaled density of 2.0, 12sp gives 24px, and the int cast
                // drops any fraction.
                layout.setPadding(0, 0, 0, (int) TypedValue.applyDimension(2, 12, Resources.getSystem().getDisplayMetrics()));
                return;
            }
        }
        // Reached when focused or holding text: 6sp top and bottom, e.g. 12px each at a scaled
        // density of 2.0.
        float padding = 6;
        layout.setPadding(0, (int) TypedValue.applyDimension(2, padding, Resources.getSystem().getDisplayMetrics()), 0,
                (int) TypedValue.applyDimension(2, padding, Resources.getSystem().getDisplayMetrics()));
    }

    public final EditText getEditText() {
        TextInputEditText textInputEditText = (TextInputEditText) this.binding.first;
        return textInputEditText;
    }

    public final String getText() {
        Editable it = getEditText().getText();
        return it != null ? it.toString() : null;
    }

    public final void setErrorText(String errorText) {
        LayoutBinding binding = this.binding;
        ((TextView) binding.second).setText(errorText);
        View textView = (TextView) binding.second;
        textView.setVisibility(!Strings.isBlank(errorText) ? 0 : 8);
    }

    public final void setHintText(String hintText) {
        ((TextInputLayout) this.binding.third).setHint(hintText);
    }

    /**
     * Replaces every existing filter with a single length filter, so with 20 any typed or pasted
     * text past 20 characters is cut off.
     */
    public final void setMaxCounter(int counterMaxLength) {
        ((TextInputEditText) this.binding.first).setFilters(new InputFilter[] {
            new InputFilter.LengthFilter(counterMaxLength)
        });
    }

    public final void setText(String text) {
        getEditText().setText(text);
        // Recomputed after programmatic text, so an unfocused field that gains text gets 6sp top
        // padding.
        updatePadding();
    }
}
