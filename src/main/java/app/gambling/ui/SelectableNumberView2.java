/*
 * Shows one selectable number as a tappable text cell. The constructor inflates the layout into
 * this view and throws if the text view is missing. bind sets the text, content description, click
 * dispatcher, background and text color from the model. setSize resizes the cell to a square.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import functions.ResultCallback;
import app.decoration.BindableLayout;
import app.decoration.DispatchClickListener;
import app.databinding.SwitchableBinding;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.SelectableNumber;

public final class SelectableNumberView2 extends BindableLayout {
   public final SwitchableBinding binding;
   public ResultCallback itemClickedListener;

   public SelectableNumberView2(Context context) {
      super(context, null, 0);
      View root = d_2.m(context).inflate(2131558725, this, false);
      this.addView(root);
      // binding is final, so the else branch must throw rather than leave it unassigned.
      TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131362740);
      if (textView != null) {
         this.binding = new SwitchableBinding((ConstraintLayout) root, textView, 17);
      } else {
         String resourceName = root.getResources().getResourceName(2131362740);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public final void bind(Object item) {
      SelectableNumber model = (SelectableNumber) item;
      SwitchableBinding binding = this.binding;
      ((TextView) binding.textView).setText(model.getNumber());
      String description = model.getDescription();
      TextView textView = (TextView) binding.textView;
      textView.setContentDescription(description);
      // Created on each bind so the listener holds this call's model.
      textView.setOnClickListener(new DispatchClickListener(this, 12, model));
      int colorRes;
      if (model.getSelected()) {
         colorRes = 2131100531;
      } else {
         colorRes = 2131100525;
      }

      // Selection takes precedence: a selected action button still gets the selected background,
      // and isActionBtn only tells unselected cells apart.
      textView.setBackground(model.getSelected() ? this.getContext().getDrawable(2131230889)
              : model.isActionBtn() ? this.getContext().getDrawable(2131230888) : this.getContext().getDrawable(2131230886));
      // The text color follows selection only, so action buttons use the same two colors as other
      // cells.
      textView.setTextColor(ContextCompat.getColor(this.getContext(), colorRes));
   }

   public final void setItemClickedListener(ResultCallback listener) {
      this.itemClickedListener = listener;
   }

   public final void setSize(int size) {
      View textView = (TextView) this.binding.textView;
      ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
      // Width and height both come from the same call with the same size, so the cell stays
      // square.
      layoutParams.width = d_2.f(size);
      layoutParams.height = d_2.f(size);
      textView.setLayoutParams(layoutParams);
   }
}
