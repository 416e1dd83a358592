package app.ui;

import android.view.View;

import app.functions.TextChangeListener;

import hu.meldalio.shopping.controls.BottomSheetDialogToolbar;
import hu.meldalio.shopping.controls.GamblingToolbar;
import hu.meldalio.shopping.controls.Toolbar;

/**
 * Click listener shared by several toolbars; outputState picks the branch.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final TextChangeListener listener;

    public ToolbarClickListener(TextChangeListener callback, int outputState) {
        this.outputState = outputState;
        this.listener = callback;
    }

    @Override
    public final void onClick(View v) {
        // Each state reads its toolbar's style constant and then forwards the clicked view to
        // listener. Any value other than 0 to 3 behaves like 3.
        switch (outputState) {
            case 0:
                {
                    int defaultStyle = BottomSheetDialogToolbar.DEFAULT_STYLE;
                    listener.accept(v);
                    return;
                }
            case 1:
                {
                    int defaultStyle = GamblingToolbar.DEFAULT_STYLE_RES;
                    listener.accept(v);
                    return;
                }
            case 2:
                {
                    int defaultStyle = GamblingToolbar.DEFAULT_STYLE_RES;
                    listener.accept(v);
                    return;
                }
            case 3:
                {
                    int defaultStyle = Toolbar.DEFAULT_VALUE;
                    listener.accept(v);
                    return;
                }
            default:
                {
                    int defaultStyle = Toolbar.DEFAULT_VALUE;
                    listener.accept(v);
                    return;
                }
        }
    }

    public final int outputState;
}
