/*
 * On each global layout pass, sets the view's bottom padding to the value d_2.f returns for 32,
 * keeping its left, top and right padding as they are.
 */
package app.support;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.d_2;

public final class BottomPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public BottomPaddingListener(View view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        int dpToPx = d_2.f(32);
        View view = this.view;
        view.setPadding(view.getPaddingLeft(), this.view.getPaddingTop(), this.view.getPaddingRight(), dpToPx);
    }
}
