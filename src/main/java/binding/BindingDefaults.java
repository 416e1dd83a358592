package binding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

/** The name some views give the data-binding runtime's DataBindingUtil: mapper is sMapper. */
public final class BindingDefaults {
    public static final DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
}
