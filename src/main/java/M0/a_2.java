package M0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The bindings' name for androidx.viewbinding.ViewBinding, with a() standing for getRoot().
 */
public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
