package Y;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * The app's name for androidx.databinding.DataBinderMapper, with its members renamed: a is
 * collectDependencies, b getDataBinder (of a root view), c getDataBinder (of merged roots).
 */
public abstract class a_2 extends DataBinderMapper {
    public abstract List<a_2> a();

    public abstract e_2 b(View view, int layoutId);

    public abstract e_2 c(View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }
}
