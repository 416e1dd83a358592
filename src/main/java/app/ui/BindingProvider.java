/*
 * Contract for views that build their own view binding from the inflater they are given.
 */
package app.ui;

import android.view.LayoutInflater;

public interface BindingProvider {
    
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater);
}
