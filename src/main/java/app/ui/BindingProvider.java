package app.ui;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public interface BindingProvider {
    
    /**
     * Called from a base-class constructor, so it runs before the implementing class's own fields
     * are set.
     */
    public ViewBinding createBinding(LayoutInflater inflater);
}
