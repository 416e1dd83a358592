/*
 * Shows one rating icon for a Rating model: bind picks one of two images by whether the rating is
 * selected and attaches a click listener carrying that rating, while createBinding supplies the
 * ImageView layout the binding refers to.
 */
package app.decoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.databinding.DoubleImageBinding;
import app.ui.dialogs.RatingSelectedCallback;
import app.ui.BindingCustomView;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.models.Rating;

import kotlin.NoWhenBranchMatchedException;

public final class RatingItemView extends BindingCustomView {
    public RatingSelectedCallback ratingListener;

    public RatingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void bind(Object model) {
        // The cast runs before the null check, so a null model passes the cast and then fails in
        // checkNotNullParameter.
        Rating rating = (Rating) model;
        Intrinsics.checkNotNullParameter(rating, "model");
        boolean selected = rating.getSelected();
        // Selected and unselected ratings get different drawable resources, and the choice is made
        // again on every bind.
        int imageResource;
        if (selected) {
            imageResource = 2131231079;
        } else {
            if (selected) {
                throw new NoWhenBranchMatchedException();
            }

            imageResource = 2131231078;
        }

        ViewBinding binding = super.get_binding();
        Intrinsics.checkNotNull(binding);
        ((DoubleImageBinding) binding).image.setImageResource(imageResource);
        binding = super.get_binding();
        Intrinsics.checkNotNull(binding);
        ((DoubleImageBinding) binding).image.setOnClickListener(new RatingItemClickListener(this, rating));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated with attachToRoot false and then added by hand; the root must be an ImageView
        // because it serves as both the binding's root and its image field, and a null root raises
        // NullPointerException.
        View view = inflater.inflate(2131558740, this, false);
        this.addView(view);
        if (view != null) {
            ImageView imageView = (ImageView) view;
            return new DoubleImageBinding(imageView, imageView);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
