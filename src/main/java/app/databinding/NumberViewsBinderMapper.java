package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.R;

/**
 * The number selectors' cases of the app's data-binding mapper (hu.meldalio.shopping.
 * DataBinderMapperImpl, which stays out of the build): the Joker card, the number generator and
 * the symbol grid,
 * each layout's views found by id, its bindings applied once.
 */
public final class NumberViewsBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.view_joker_selector_card) {
            RandomJokerBinding binding = new RandomJokerBinding(null, view, view.<ImageView>findViewById(R.id.jokerDice),
                    view.<ImageView>findViewById(R.id.jokerIcon), view.<SwitchCompat>findViewById(R.id.jokerSwitch),
                    view.<RecyclerView>findViewById(R.id.jokerNumbers));
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.view_lotto_number_selector) {
            AutoFillTicketBinding binding = new AutoFillTicketBinding(null, view, view.<ImageView>findViewById(R.id.generatorDice),
                    view.<TextView>findViewById(R.id.generatorHint), view.<RecyclerView>findViewById(R.id.generatorGrid),
                    view.<RecyclerView>findViewById(R.id.generatorSlots));
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.view_lotto_number_symbol_selector) {
            ContentDescriptionItemBinding binding = new ContentDescriptionItemBinding(null, view, view.<ImageView>findViewById(R.id.symbolDice),
                    view.<RecyclerView>findViewById(R.id.symbolGrid));
            binding.markDirty();
            return binding;
        }
        return null;
    }
}
