package app.databinding;

import android.view.View;
import hu.meldalio.shopping.views.BackgroundCardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.DateNumberPickersDropdownView;
import hu.meldalio.shopping.controls.SeparatorLine;

/**
 * The lottery number cards' cases of the app's data-binding mapper (hu.meldalio.shopping.
 * DataBinderMapperImpl, which stays out of the build): the binding of each layout's root, its
 * views found by id, its bindings applied once.
 */
public final class GamblingBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.view_lotto_numbers_card_property) {
            SeparatorItemBinding binding = new SeparatorItemBinding(null, view, view.<TextView>findViewById(R.id.hintTextView),
                    view.<RecyclerView>findViewById(R.id.list), view.<LinearLayout>findViewById(R.id.numbersContainer),
                    view.<SeparatorLine>findViewById(R.id.topSeparatorLine), view.<ImageView>findViewById(R.id.trashIcon));
            binding.markDirty();
            return binding;
        }
        if (layoutId == R.layout.view_lotto_numbers__two_lines_card_property) {
            DualListBinding binding = new DualListBinding(null, view, view.<TextView>findViewById(R.id.hintTextView),
                    view.<TextView>findViewById(R.id.listTitle), view.<RecyclerView>findViewById(R.id.list),
                    view.<TextView>findViewById(R.id.secondListTitle), view.<RecyclerView>findViewById(R.id.secondList),
                    view.<ConstraintLayout>findViewById(R.id.numbersContainer), view.<SeparatorLine>findViewById(R.id.topSeparatorLine),
                    view.<ImageView>findViewById(R.id.trashIcon));
            binding.markDirty();
            return binding;
        }
        if (layoutId == R.layout.view_napi_mazli_card_property) {
            DeletableListBinding binding = new DeletableListBinding(null, view, view.<TextView>findViewById(R.id.titleView),
                    view.<TextView>findViewById(R.id.subtitleView), view.<TextView>findViewById(R.id.hintTextView),
                    view.<TextView>findViewById(R.id.priceView), view.<TextView>findViewById(R.id.innerHintTextView),
                    view.<SeparatorLine>findViewById(R.id.topSeparatorLine), view.<RecyclerView>findViewById(R.id.list),
                    view.<LinearLayout>findViewById(R.id.numbersTableHeader), view.<LinearLayout>findViewById(R.id.numbersContainer),
                    view.<SeparatorLine>findViewById(R.id.innerSeparatorLine), view.<ImageView>findViewById(R.id.trashIcon));
            binding.mDirtyFlags = 1L;
            binding.D();
            return binding;
        }
        if (layoutId == R.layout.view_putto_ticket_summary_item) {
            ContentDescriptionBinding binding = new ContentDescriptionBinding(null, view, view.<TextView>findViewById(R.id.titleText),
                    view.<TextView>findViewById(R.id.subtitleText), view.<RecyclerView>findViewById(R.id.itemList),
                    view.<TextView>findViewById(R.id.footerText), view.<RecyclerView>findViewById(R.id.secondList),
                    view.<ImageView>findViewById(R.id.trashIcon));
            binding.mDirtyFlags = 1L;
            binding.D();
            return binding;
        }
        if (layoutId == R.layout.gambling_ticket) {
            GamblingTicketBinding binding = new GamblingTicketBinding(null, view, view.<BackgroundCardView>findViewById(R.id.cardView),
                    view.<ImageView>findViewById(R.id.prevButton), view.<LinearLayout>findViewById(R.id.ticketContainer),
                    view.<ImageView>findViewById(R.id.nextButton), view.<TextView>findViewById(R.id.ticketTitle));
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.view_date_numbers_selector) {
            DatePickerBinding binding = new DatePickerBinding(null, view, view.<DateNumberPickersDropdownView>findViewById(R.id.dateDropdown),
                    view.<ImageView>findViewById(R.id.dateRandomButton));
            binding.invalidateAll();
            return binding;
        }
        return null;
    }
}
