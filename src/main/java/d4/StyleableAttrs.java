package d4;

import hu.meldalio.shopping.R;

/**
 * The attribute sets the app's custom views read, by the index of each attribute in the set.
 */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** 0 title colour, 1 title text, 2 background. */
    public static final int[] toolbar = R.styleable.AppToolbar;

    /** 0 hint, 1 max lines, 2 input type, 3 icon, 4 error text. */
    public static final int[] textInputView = R.styleable.TextInputView;

    /** 0 background of the inner container. */
    public static final int[] BackgroundCardView = R.styleable.BackgroundCardView;

    /** 0 navigation graph opened when the view is created. */
    public static final int[] RoundedFragmentContainerView = R.styleable.RoundedFragmentContainerView;
}
