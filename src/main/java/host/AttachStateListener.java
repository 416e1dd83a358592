package host;

import android.view.View;
import android.view.ViewGroup;

import app.ui.IndicatorView;

/**
 * Attach-state listener that RadioGroupControl puts on each child it adds (kind 1, the group as
 * target). The tree holds no body for it; this one keeps the group's IndicatorView separators in
 * step when a child attaches: every row shows its separator except the last.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        ViewGroup group = (ViewGroup) target;
        int last = group.getChildCount() - 1;
        for (int i = 0; i <= last; i++) {
            View child = group.getChildAt(i);
            if (child instanceof IndicatorView) {
                if (i == last) {
                    ((IndicatorView) child).hide();
                } else {
                    ((IndicatorView) child).show();
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
