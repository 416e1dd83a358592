/*
 * Renders one numbered row of chosen numbers with an optional delete icon. The constructor
 * inflates a data-binding layout attached to this view, makes the number list wrap its content and
 * routes delete-icon taps through a dispatcher. bind takes an (index, Numbers) pair, shows a
 * one-based title, turns the numbers into text labels and fills a grid whose column count follows
 * the list size. The delete icon is shown only while a non-null listener is set.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.DataBindingBase;
import binding.BindingDefaults;
import functions.ResultCallback;
import app.databinding.SeparatorItemBindingBase;
import app.decoration.BindableLayout;
import app.support.ItemAdapter;
import collections.CollectionMapper;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.request.Numbers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class NumbersRowView extends BindableLayout {
   public final SeparatorItemBindingBase binding;
   public ResultCallback itemDeletedListener;
   /**
    * Zero-based index taken from the bound pair; the title shows it plus one.
    */
   public int position;

   public NumbersRowView(Context context) {
      super(context, null, 0);
      ViewGroup.LayoutParams params = null;
      LayoutInflater inflater = d_2.m(context);
      int mode = SeparatorItemBindingBase.DEFAULT_MODE;
      DataBinderMapperImpl mapper = BindingDefaults.mapper;
      this.binding = (SeparatorItemBindingBase) DataBindingBase.inflateLayout(inflater, 2131558719, this, true, null);
      View list = this.binding.list;
      ViewGroup.LayoutParams layoutParams = list.getLayoutParams();
      if (layoutParams != null) {
         // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both dimensions, so the list takes only
         // the space its cells need.
         layoutParams.width = -2;
         layoutParams.height = -2;
         params = layoutParams;
      }

      list.setLayoutParams(params);
      NumberRowDeleteClickListener clickDispatcher = new NumberRowDeleteClickListener(7, this);
      this.binding.icon.setOnClickListener(clickDispatcher);
   }

   @Override
   public final void bind(Object item) {
      // The first element is the row index and the second the Numbers whose list is displayed.
      Pair pair = (Pair) item;
      this.position = ((Number) pair.getFirst()).intValue();
      List<Integer> numbers = ((Numbers) pair.getSecond()).getNumbers();
      SeparatorItemBindingBase binding = this.binding;
      binding.title.setText(this.getContext().getString(2131952752, Integer.valueOf(this.position + 1)));
      // The mapSize result only sets the list's initial capacity; the loop still adds one decimal
      // label per number.
      ArrayList<String> labels = new ArrayList<>(CollectionMapper.mapSize(numbers, 10));
      Iterator<Integer> iterator = numbers.iterator();
      while (iterator.hasNext()) {
         labels.add(String.valueOf(((Number) iterator.next()).intValue()));
      }

      NumberRowItemFactory factory = new NumberRowItemFactory(6, this);
      ItemAdapter adapter = new ItemAdapter(labels, null, factory);
      RecyclerView list = binding.list;
      list.setAdapter(adapter);
      // More than seven numbers are laid out in five columns
      int spanCount = numbers.size() > 7 ? 5 : numbers.size();
      list.setLayoutManager(new GridLayoutManager(this.getContext(), spanCount));
   }

   public final void setItemDeletedListener(ResultCallback listener) {
      this.itemDeletedListener = listener;
      View trashIcon = this.binding.icon;
      // 0 and 8 are View.VISIBLE and View.GONE; passing null hides the icon so the row offers no
      // delete action.
      trashIcon.setVisibility(listener != null ? 0 : 8);
   }
}
