/*
 * Shows one lotto number from 1 to 20 as a symbol image that can be tapped. The constructor
 * inflates the item layout into this view and stops with an exception when a required child is
 * absent. bind maps the model's number to a symbol drawable, then tints the image and sets its
 * background by selection state. It also sets a content description in the current language and
 * installs a click listener that holds the current model. setItemClickedListener only stores the
 * callback in a public field.
 */
package app.gambling.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import functions.ResultCallback;
import app.databinding.IndexedLayoutBinding;
import app.decoration.BindableLayout;
import app.support.AppPrefs;

import com.bumptech.glide.d_2;
import com.google.gson.Gson;

import hu.meldalio.shopping.constants.NapiMazliSymbolDescriptions;
import hu.meldalio.shopping.models.gambling.SelectableLottoNumber;

import java.util.Map;

public final class LottoNumberItemView extends BindableLayout {
   public final IndexedLayoutBinding binding;
   /**
    * Set by setItemClickedListener; no code in this class reads it.
    */
   public ResultCallback itemClickedListener;

   public LottoNumberItemView(Context context) {
      super(context, null, 0);
      View root = d_2.m(context).inflate(2131558721, this, false);
      this.addView(root);
      // missingId always holds the ID of the lookup about to be checked, so the exception below
      // names the first child that was not found.
      int missingId = 2131362736;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362736);
      if (imageView != null) {
         missingId = 2131362737;
         if ((ImageView) ViewBindings.findChildViewById(root, 2131362737) != null) {
            this.binding = new IndexedLayoutBinding((ConstraintLayout) root, imageView, 1);
            return;
         }
      }

      // binding is final, so every path that does not assign it has to throw; this is reached only
      // when one of the two lookups returned null.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void bind(Object item) {
      // The item must be a SelectableLottoNumber; any other type fails here with a
      // ClassCastException.
      SelectableLottoNumber model = (SelectableLottoNumber) item;
      int symbolRes;
      // Symbol drawable of each number; numbers without a symbol are not shown
      switch (model.getNumber()) {
      case 1:
         symbolRes = 2131231205;
         break;
      case 2:
         symbolRes = 2131231181;
         break;
      case 3:
         symbolRes = 2131231193;
         break;
      case 4:
         symbolRes = 2131231189;
         break;
      case 5:
         symbolRes = 2131231179;
         break;
      case 6:
         symbolRes = 2131231207;
         break;
      case 7:
         symbolRes = 2131231199;
         break;
      case 8:
         symbolRes = 2131231197;
         break;
      case 9:
         symbolRes = 2131231195;
         break;
      case 10:
         symbolRes = 2131231183;
         break;
      case 11:
         symbolRes = 2131231217;
         break;
      case 12:
         symbolRes = 2131231215;
         break;
      case 13:
         symbolRes = 2131231203;
         break;
      case 14:
         symbolRes = 2131231219;
         break;
      case 15:
         symbolRes = 2131231187;
         break;
      case 16:
         symbolRes = 2131231191;
         break;
      case 17:
         symbolRes = 2131231201;
         break;
      case 18:
         symbolRes = 2131231209;
         break;
      case 19:
         symbolRes = 2131231213;
         break;
      case 20:
         symbolRes = 2131231185;
         break;
      // Returning here skips every step below, so a number outside 1 to 20 keeps the image, tint,
      // description and listener from any earlier bind.
      default:
         return;
      }

      int colorRes;
      // The same selection flag picks both this tint and the background drawable below, so the two
      // always change together.
      if (model.getSelected()) {
         colorRes = 2131100531;
      } else {
         colorRes = 2131100525;
      }

      IndexedLayoutBinding binding = this.binding;
      binding.imageView.setImageResource(symbolRes);
      ColorStateList tint = ColorStateList.valueOf(this.getContext().getColor(colorRes));
      ImageView imageView = binding.imageView;
      imageView.setImageTintList(tint);
      NapiMazliSymbolDescriptions descriptions = NapiMazliSymbolDescriptions.INSTANCE;
      Gson gson = AppPrefs.gson;
      // Descriptions of the symbols in the current language, keyed by number
      Map descriptionsByNumber = (Map) descriptions.get(AppPrefs.getLanguage());
      String description;
      // The number is the map key; a missing language map and a number with no entry both end in
      // an empty description. For example, number 7 in a language map without key 7 yields "".
      if (descriptionsByNumber == null || (description = (String) descriptionsByNumber.get(model.getNumber())) == null) {
         description = "";
      }

      imageView.setContentDescription(description);
      imageView.setBackground(model.getSelected() ? this.getContext().getDrawable(2131231212)
              : this.getContext().getDrawable(2131231211));
      // A new listener is built on every bind so it carries this call's model rather than the
      // model from an earlier bind.
      imageView.setOnClickListener(new LottoNumberItemClickListener(this, model));
   }

   public final void setItemClickedListener(ResultCallback listener) {
      this.itemClickedListener = listener;
   }
}
