/*
 * Inflates one feature layout into this view, checks its required children through the static
 * bindFeature and keeps them. bind then fills the title and description from string resources and
 * sets the icon and its size from the InsuranceFeatureType.
 */
package hu.meldalio.shopping.views.insurance

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.decoration.BindableLayout
import com.bumptech.glide.d_2
import helpers.RefreshHelper
import hu.meldalio.shopping.models.insurance.dto.InsuranceFeatureType

/**
 * One feature of the insurance offer: its icon at its own size, title and description (kind 2 of
 * ItemViewHolder, which ViewFactory2 27 built for the insurance page; moved here).
 */
class InsuranceFeatureView(context: Context) : BindableLayout<InsuranceFeatureType>(context, null, 0) {

    /**
     * Holds the views bindFeature found; bind reads them back by casting.
     */
    val binding: RefreshHelper

    init {
        // Inflated without attaching, then added by hand. bindFeature casts this inflated root to
        // ConstraintLayout, so the layout's root must be one.
        val view = d_2.m(context).inflate(2131558708, this, false)
        addView(view)
        binding = bindFeature(view)
    }

    override fun bind(model: InsuranceFeatureType) {
        with(binding) {
            (thirdView as TextView).text = context.getString(model.title)
            (secondView as TextView).text = context.getString(model.desc)
            (firstView as ImageView).run {
                setImageResource(model.icon)
                // The icon's parent must supply LinearLayout parameters.
                val params = layoutParams as LinearLayout.LayoutParams
                // Width and height both take d_2.f of the same size, so the icon is square.
                params.width = d_2.f(model.size)
                params.height = d_2.f(model.size)
                layoutParams = params
            }
        }
    }

    companion object {
        /** The feature layout's views, each required (ItemViewHolder kind 2 binds its layout here too). */
        @JvmStatic
        fun bindFeature(view: View): RefreshHelper {
            val featureIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362441)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362441))
            // This container must be present, or bindFeature throws, though its reference is not
            // passed to RefreshHelper.
            ViewBindings.findChildViewById<LinearLayout>(view, 2131362442)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362442))
            val featureDesc = ViewBindings.findChildViewById<TextView>(view, 2131363149)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363149))
            val featureTitle = ViewBindings.findChildViewById<TextView>(view, 2131363236)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363236))
            // The icon, description and title go in that order, with the constant 11. bind casts
            // firstView to ImageView and the other two to TextView.
            return RefreshHelper(view as ConstraintLayout, featureIcon, featureDesc, featureTitle, 11)
        }
    }
}
