package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the mapper the data-binding compiler generates for the app (the runtime's
 * DataBindingUtil uses it): it asks the app's mappers in turn for a layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = List.of(new app.databinding.GamblingBinderMapper(), new app.databinding.NumberViewsBinderMapper());

    @Override
    public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
