/*
 * Shows one numbered entry that holds two separate lists of numbers, each with its own label and
 * an eight-column grid, plus an optional delete icon. The constructor inflates the data-binding
 * layout attached to this view, gives both lists their grids and routes delete taps through a
 * dispatcher. bind takes an (index, TwoNumbers) pair and fills the title, both labels and both
 * grids. setItemDeletedListener stores the callback and shows the trash icon only when it is
 * non-null.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;

import binding.DataBindingBase;
import binding.BindingDefaults;
import functions.ResultCallback;
import app.databinding.ContentBindingBase;
import app.decoration.BindableLayout;
import app.support.ItemAdapter;
import collections.CollectionMapper;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.request.TwoNumbers;

import java.util.ArrayList;

import kotlin.Pair;

public final class TwoNumbersView extends BindableLayout {
   public final ContentBindingBase binding;
   public ResultCallback itemDeletedListener;
   public int index;

   public TwoNumbersView(Context context) {
      super(context, null, 0);
      LayoutInflater inflater = d_2.m(context);
      int kind = ContentBindingBase.KIND;
      DataBinderMapperImpl mapper = BindingDefaults.mapper;
      this.binding = (ContentBindingBase) DataBindingBase.inflateLayout(inflater, 2131558739, this, true, null);
      // Eight columns per grid, so 10 numbers fill one row of 8 and a second row of 2.
      GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 8);
      this.binding.itemList.setLayoutManager(layoutManager);
      GridLayoutManager secondLayoutManager = new GridLayoutManager(this.getContext(), 8);
      this.binding.secondList.setLayoutManager(secondLayoutManager);
      NumberRowDeleteClickListener clickDispatcher = new NumberRowDeleteClickListener(9, this);
      this.binding.icon.setOnClickListener(clickDispatcher);
   }

   @Override
   public final void bind(Object item) {
      Pair pair = (Pair) item;
      this.index = ((Number) pair.getFirst()).intValue();
      TwoNumbers numbers = (TwoNumbers) pair.getSecond();
      Iterable numbersA = numbers.getNumbersA();
      Iterable numbersB = numbers.getNumbersB();
      ContentBindingBase binding = this.binding;
      // The title is one-based: index 0 shows 1.
      binding.titleText.setText(this.getContext().getString(2131952752, Integer.valueOf(this.index + 1)));
      String firstLabel = this.getContext().getString(2131951950);
      binding.subtitleText.setText(firstLabel);
      ArrayList<String> labelsA = new ArrayList<>(CollectionMapper.mapSize(numbersA, 10));
      // Each number becomes its plain decimal string; the mapSize value only sets the list's
      // initial capacity.
      for (Number number : (Iterable<Number>) numbersA) {
         labelsA.add(String.valueOf(number.intValue()));
      }

      // Kind 0 marks the first list's factory and kind 1 the second's; both produce the same cell
      // type.
      TwoNumbersCellFactory factoryA = new TwoNumbersCellFactory(this, 0);
      ItemAdapter adapterA = new ItemAdapter(labelsA, null, factoryA);
      binding.itemList.setAdapter(adapterA);
      String secondLabel = this.getContext().getString(2131951951);
      binding.footerText.setText(secondLabel);
      ArrayList<String> labelsB = new ArrayList<>(CollectionMapper.mapSize(numbersB, 10));
      for (Number number : (Iterable<Number>) numbersB) {
         labelsB.add(String.valueOf(number.intValue()));
      }

      TwoNumbersCellFactory factoryB = new TwoNumbersCellFactory(this, 1);
      ItemAdapter adapterB = new ItemAdapter(labelsB, null, factoryB);
      // Both adapters are replaced on every bind, so cells from an earlier entry are not kept.
      binding.secondList.setAdapter(adapterB);
   }

   public final void setItemDeletedListener(ResultCallback listener) {
      this.itemDeletedListener = listener;
      View trashIcon = this.binding.icon;
      // A null listener hides the icon with View.GONE, so the entry offers no delete action.
      trashIcon.setVisibility(listener != null ? 0 : 8);
   }
}
