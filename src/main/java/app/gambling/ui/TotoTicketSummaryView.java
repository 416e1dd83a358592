/*
 * Shows the summary card of one toto ticket: a one-based title, a vertical list of its summary
 * items, its extra matches and a delete icon. The base class takes the binding from createBinding,
 * which inflates the card and checks that all four required children exist. bind then reaches
 * every child through get_binding. Delete taps go to a listener created on each bind.
 * setItemDeletedListener stores the callback and shows or hides the trash icon.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import functions.ResultCallback;
import app.databinding.TotoTicketSummaryBinding;
import app.support.ItemAdapter;
import app.ui.BindingCustomView;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.models.gambling.TotoSummaryItem;
import hu.meldalio.shopping.models.gambling.TotoTicketSummaryItem;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.gambling.TotoExtraMatchesView;

import java.util.List;

public final class TotoTicketSummaryView extends BindingCustomView {
   public ResultCallback itemDeletedListener;
   /**
    * Zero-based ticket index from the model; the title displays it plus one, so ticket 0 is titled
    * with 1.
    */
   public int ticketNumber;

   public TotoTicketSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public final void bind(Object item) {
      TotoTicketSummaryItem model = (TotoTicketSummaryItem) item;
      this.ticketNumber = model.getTicketNumber();
      TotoTicketSummaryBinding binding = (TotoTicketSummaryBinding) this.get_binding();
      String title = this.getContext().getString(2131952751, Integer.valueOf(this.ticketNumber + 1));
      binding.title.setText(title);
      binding = (TotoTicketSummaryBinding) this.get_binding();
      // A fresh LinearLayoutManager is set on every bind, so the item list always stacks its rows
      // vertically.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      binding.itemList.setLayoutManager(layoutManager);
      binding = (TotoTicketSummaryBinding) this.get_binding();
      List<TotoSummaryItem> items = model.getItems();
      // The adapter is rebuilt from the model's items each time, replacing anything left from an
      // earlier bind.
      TotoViewFactory factory = new TotoViewFactory(8, this);
      ItemAdapter adapter = new ItemAdapter(items, null, factory);
      binding.itemList.setAdapter(adapter);
      binding = (TotoTicketSummaryBinding) this.get_binding();
      binding.extraMatches.showMatches(model.getExtraMatches());
      // Only click handling is set here; whether the icon is visible depends on
      // setItemDeletedListener.
      binding.trashIcon.setOnClickListener(new TotoTicketDeleteClickListener(this));
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater) {
      View root = inflater.inflate(2131558761, this, false);
      this.addView(root);
      // Children are checked in the order item list, extra matches, title, trash icon. missingId
      // is updated before each lookup so the exception names the first one absent.
      int missingId = 2131362306;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362306);
      if (itemList != null) {
         missingId = 2131362321;
         TotoExtraMatchesView extraMatches = (TotoExtraMatchesView) ViewBindings.findChildViewById(root, 2131362321);
         if (extraMatches != null) {
            missingId = 2131362430;
            TextView title = (TextView) ViewBindings.findChildViewById(root, 2131362430);
            if (title != null) {
               missingId = 2131363281;
               ImageView trashIcon = (ImageView) ViewBindings.findChildViewById(root, 2131363281);
               if (trashIcon != null) {
                  // The layout root must be a BackgroundCardView; any other root type fails this
                  // cast.
                  return new TotoTicketSummaryBinding((BackgroundCardView) root, itemList, extraMatches, title, trashIcon);
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void setItemDeletedListener(ResultCallback listener) {
      this.itemDeletedListener = listener;
      TotoTicketSummaryBinding binding = (TotoTicketSummaryBinding) this.get_binding();
      View trashIcon = binding.trashIcon;
      // 0 and 8 are View.VISIBLE and View.GONE; a null listener hides the icon.
      trashIcon.setVisibility(listener != null ? 0 : 8);
   }
}
