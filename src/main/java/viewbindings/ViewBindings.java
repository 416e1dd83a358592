package viewbindings;

import android.view.View;

/** androidx.viewbinding.ViewBindings under the name some views use: findChildView is findChildViewById. */
public final class ViewBindings {
    public static <T extends View> T findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
