/*
 * Click handler that forwards the clicked view to a Function1 listener, with a switch branch
 * picked by outputState, which is fixed at construction.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import hu.meldalio.shopping.controls.Toolbar;

public final class ToolbarClickListener implements View.OnClickListener {
    public final Function1 listener;

    public ToolbarClickListener(Function1 callback, int outputState) {
        this.outputState = outputState;
        this.listener = callback;
    }

    @Override
    public final void onClick(View v) {
        // Cases 0 to 3, and the default for any other value, each invoke the listener once with
        // the clicked view and then return. The listener therefore gets the same call whatever
        // outputState holds.
        switch (outputState) {
            case 0:
                {
                    listener.invoke(v);
                    return;
                }
            case 1:
                {
                    listener.invoke(v);
                    return;
                }
            case 2:
                {
                    listener.invoke(v);
                    return;
                }
            case 3:
                {
                    int defaultStyle = Toolbar.DEFAULT_VALUE;
                    listener.invoke(v);
                    return;
                }
            default:
                {
                    int defaultStyle = Toolbar.DEFAULT_VALUE;
                    listener.invoke(v);
                    return;
                }
        }
    }

    public final int outputState;
}
