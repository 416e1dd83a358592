/*
 * Chooses the context a view should inflate with. One styled-attribute lookup reads the overlay
 * theme, honouring defStyleAttr and defStyleRes. A second lookup reads a base theme from the
 * attributes and the context theme alone. When an overlay exists and the context is not already
 * wrapped with it, the result is a new wrapper, with the base theme forced on top if one is found.
 */
package theme.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context in a ContextThemeWrapper when the attributes name an overlay theme that the
 * context does not already carry.
 */
public abstract class ThemeOverlay {
  /**
   * Index 0 is the platform theme attribute; index 1 is read as a fallback used only when index 0
   * is unset.
   */
  public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, 2130969857};
  public static final int[] PRECOMPUTED_THEME_ATTRS = new int[] {2130969418};

  @NonNull
  public static Context createThemedContext(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {

    TypedArray precomputedThemeAttributes =
        context.obtainStyledAttributes(attrs, PRECOMPUTED_THEME_ATTRS, defStyleAttr, defStyleRes);
    // Resources.ID_NULL (0) means no overlay theme was found, in which case the method returns the
    // original context.
    int precomputedThemeResId =
        precomputedThemeAttributes.getResourceId(
            /* index= */ 0, /* defValue= */ Resources.ID_NULL);
    precomputedThemeAttributes.recycle();

    // If the context we're inspecting is already themed, skip creating an overlay.
    boolean hasMatchingResId =
        context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == precomputedThemeResId;

    if (precomputedThemeResId != Resources.ID_NULL && !hasMatchingResId) {
      Context themedContext = new ContextThemeWrapper(context, precomputedThemeResId);

      // Read without defStyleAttr or defStyleRes, so only attrs and the context's theme supply
      // these two values.
      TypedArray themeAttributes = context.obtainStyledAttributes(attrs, THEME_ATTRS);
      int baseThemeResId = themeAttributes.getResourceId(/* index= */ 0, /* defValue= */ 0);
      int enableFastScrollResId =
          themeAttributes.getResourceId(/* index= */ 1, /* defValue= */ Resources.ID_NULL);
      themeAttributes.recycle();

      // For example, with no android:theme, index 0 gives 0 and the index-1 value is used; if both
      // are unset, nothing is applied and the bare overlay wrapper is returned.
      baseThemeResId = baseThemeResId != Resources.ID_NULL ? baseThemeResId : enableFastScrollResId;

      if (baseThemeResId != Resources.ID_NULL) {
        // force true lets the base theme's values override any the overlay already set.
        themedContext.getTheme().applyStyle(baseThemeResId, true);
      }
      return themedContext;
    }

    return context;
  }
}
