package v5;

import android.view.View;

/**
 * ViewBindings under the name the bindings use: f is findChildViewById.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T extends View> T f(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
