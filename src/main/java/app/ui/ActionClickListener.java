/*
 * Click listener that, for kind 0, opens a fixed navigation destination with no arguments from the
 * clicked view's nav controller. Any other kind does nothing.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // checkNotNull throws if the click delivers a null view.
                Intrinsics.checkNotNull(view);
                androidx.navigation.Navigation.findNavController(view).navigate(2131361877, (android.os.Bundle) null);
                return;
            default:
                return;
        }
    }
}
