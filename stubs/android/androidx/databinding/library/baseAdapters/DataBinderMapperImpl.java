package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

import Y.a_2;
import Y.e_2;

/**
 * Stand-in for the mapper the data-binding adapters library ships (only Google's repository
 * serves it): the library has no layouts and no dependencies, so it binds nothing.
 */
public class DataBinderMapperImpl extends a_2 {
    @Override
    public List<a_2> a() {
        return Collections.emptyList();
    }

    @Override
    public e_2 b(View view, int layoutId) {
        return null;
    }

    @Override
    public e_2 c(View[] views, int layoutId) {
        return null;
    }
}
