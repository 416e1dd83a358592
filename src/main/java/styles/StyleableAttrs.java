package styles;

import hu.meldalio.shopping.R;

/**
 * The attribute sets of the settings rows, by the index of each attribute in the set.
 */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** 0 text, 1 icon, 2 whether the separator shows. */
    public static final int[] SimpleGroupElement = R.styleable.SimpleGroupElement;

    /** 0 title, 1 additional information, 2 whether the separator shows. */
    public static final int[] SwitchControlElement = R.styleable.SwitchControlElement;

    /** 0 the hint of the purchase form's dropdowns. */
    public static final int[] SimpleDropdownView = R.styleable.SimpleDropdownView;

    public static final int[] productPeriodDropdownAttrs = R.styleable.ProductPeriodDropdownView;
}
