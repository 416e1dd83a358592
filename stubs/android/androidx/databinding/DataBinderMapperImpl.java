package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import Y.a_2;

/**
 * Stand-in for the mapper the data-binding compiler generates for the app (the runtime's
 * DataBindingUtil uses it): it holds the app's mapper (hu.meldalio.shopping.DataBinderMapperImpl)
 * and the mappers that one depends on, and asks them in turn for a layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<a_2> mappers = new ArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();

    public DataBinderMapperImpl() {
        addMapper(new hu.meldalio.shopping.DataBinderMapperImpl());
    }

    private void addMapper(a_2 mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (a_2 dependency : mapper.a()) {
                addMapper(dependency);
            }
        }
    }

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
