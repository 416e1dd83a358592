/*
 * Shows one block of a numbers table: a header for the first block only, the block's numbers split
 * into comma-joined rows, a one-based title hint and an optional delete icon. bind reads an
 * (index, Numbers) pair and sets the visibility of the separators and the header, and the header
 * style, from whether the index is zero. It then rebuilds the row adapter and resets both hint
 * texts. The delete icon shows only while setItemDeletedListener holds a non-null listener. Taps
 * on it go through a dispatcher created in the constructor.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;

import binding.DataBindingBase;
import binding.BindingDefaults;
import functions.ResultCallback;
import app.databinding.DeletableListBindingBase;
import app.decoration.BindableLayout;
import app.support.ItemAdapter;
import text.Strings;
import collections.CollectionMapper;
import collections.CollectionUtils;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.request.Numbers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class NumbersTableView2 extends BindableLayout {
   public final DeletableListBindingBase binding;
   public ResultCallback itemDeletedListener;
   public int index;

   public NumbersTableView2(Context context) {
      super(context, null, 0);
      LayoutInflater inflater = d_2.m(context);
      int defaultIndex = DeletableListBindingBase.defaultIndex;
      DataBinderMapperImpl mapper = BindingDefaults.mapper;
      this.binding = (DeletableListBindingBase) DataBindingBase.inflateLayout(inflater, 2131558722, this, true, null);
      // A single span gives each joined chunk of numbers a full-width line of its own.
      GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 1);
      this.binding.itemList.setLayoutManager(layoutManager);
      NumberRowDeleteClickListener clickDispatcher = new NumberRowDeleteClickListener(8, this);
      this.binding.deleteIcon.setOnClickListener(clickDispatcher);
   }

   private final CharSequence getInnerHint() {
      return this.binding.statusView.getText();
   }

   /**
    * Applies the same text appearance to all three header texts so they match; bind calls this
    * only for the first block.
    */
   private final void setHeaderStyle(int style) {
      DeletableListBindingBase binding = this.binding;
      LinearLayout header = binding.leftContainer;
      binding.titleView.setTextAppearance(style);
      binding.subtitleView.setTextAppearance(style);
      binding.priceView.setTextAppearance(style);
   }

   private final void setInnerHint(CharSequence hint) {
      DeletableListBindingBase binding = this.binding;
      binding.statusView.setText(hint);
      View innerHint = binding.statusView;
      // A null or blank hint hides the view so it leaves no gap; 0 and 8 are View.VISIBLE and
      // View.GONE.
      innerHint.setVisibility(hint != null && !Strings.isBlank(hint) ? 0 : 8);
   }

   private final void setNumbers(List<Integer> numbers) {
      ArrayList<String> labels = new ArrayList<>(CollectionMapper.mapSize(numbers, 10));
      Iterator<Integer> iterator = numbers.iterator();
      while (iterator.hasNext()) {
         labels.add(String.valueOf(((Number) iterator.next()).intValue()));
      }

      // Each row shows its chunk of numbers separated by commas
      ArrayList rows = CollectionUtils.chunked(labels);
      ArrayList<String> rowTexts = new ArrayList<>(CollectionMapper.mapSize(rows, 10));
      int size = rows.size();
      int i = 0;
      while (i < size) {
         Object row = rows.get(i);
         i++;
         // Each chunk becomes one string with "," as separator, and each string becomes one item
         // of the single-column list.
         rowTexts.add(CollectionUtils.joinToString((List) row, ",", null, null, null, 62));
      }

      // A new adapter replaces the old one on every call, so no rows from a previous bind remain.
      this.binding.itemList.setAdapter(new ItemAdapter(rowTexts, null, new NumberRowItemFactory(7, this)));
   }

   private final void setTableHeaderVisible(boolean visible) {
      View header = this.binding.leftContainer;
      header.setVisibility(visible ? 0 : 8);
   }

   private final void setTopSeparatorVisible(boolean visible) {
      View topSeparator = this.binding.bottomDivider;
      topSeparator.setVisibility(visible ? 0 : 8);
   }

   @Override
   public final void bind(Object item) {
      Pair pair = (Pair) item;
      this.index = ((Number) pair.getFirst()).intValue();
      // Index 0 is the first block: it shows the header and the inner divider and hides the top
      // separator. Any other index, for example 2, hides the header and divider and shows the top
      // separator instead.
      this.setTopSeparatorVisible(this.index != 0);
      this.setTableHeaderVisible(this.index == 0);
      View innerSeparator = this.binding.divider;
      innerSeparator.setVisibility(this.index != 0 ? 8 : 0);
      if (this.index == 0) {
         // The style is applied only for index 0; other blocks keep their current style, but their
         // header is hidden anyway.
         this.setHeaderStyle(2132017739);
      }

      this.setNumbers(((Numbers) pair.getSecond()).getNumbers());
      // Clears any hint a caller set for an earlier item, which also hides the description view;
      // callers that want a hint must set it after bind.
      this.setHint(null);
      // Shows the one-based block number, so index 0 gives 1.
      this.setInnerHint(this.getContext().getString(2131952752, Integer.valueOf(this.index + 1)));
   }

   public final CharSequence getHint() {
      return this.binding.descriptionView.getText();
   }

   public final void setHint(CharSequence hint) {
      DeletableListBindingBase binding = this.binding;
      binding.descriptionView.setText(hint);
      View hintView = binding.descriptionView;
      // Same rule as the inner hint: a null or blank text hides the description view.
      hintView.setVisibility(hint != null && !Strings.isBlank(hint) ? 0 : 8);
   }

   public final void setItemDeletedListener(ResultCallback listener) {
      this.itemDeletedListener = listener;
      View trashIcon = this.binding.deleteIcon;
      // A null listener hides the icon with View.GONE, so the block offers no delete action.
      trashIcon.setVisibility(listener != null ? 0 : 8);
   }
}
