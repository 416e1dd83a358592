/*
 * A list item view whose kind, fixed at construction, decides both which layout is inflated into
 * binding and how bind fills it from an untyped item. Kind 1 shows a comma-separated record as a
 * number, a date text and an optional symbol. Kind 0 styles a single selectable number. The
 * remaining kinds fill an icon, title and description from an InsuranceFeatureType. binding is
 * created once in the initializer, so bind only updates existing views, and each bind branch casts
 * binding and item to the types its kind expects.
 */
package app.gambling.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import hu.meldalio.shopping.R
import app.binding.LottoNumberBinding
import app.decoration.BindableLayout
import lotto.LottoNumberBinding as NumberBinding
import helpers.RefreshHelper
import com.bumptech.glide.d_2
import hu.meldalio.shopping.models.gambling.SelectableNumber
import hu.meldalio.shopping.models.insurance.dto.InsuranceFeatureType
import hu.meldalio.shopping.views.gambling.LottoNumberView

class ItemViewHolder(
    context: Context,
    val kind: Int,
) : BindableLayout<Any?>(context, null, 0) {

    val binding: ViewBinding = when (kind) {
        1 -> {
            // Inflated with attachToRoot false and then added by hand, so the returned view is the
            // inflated layout root rather than this parent.
            val view = d_2.m(context).inflate(2131558723, this, false)
            addView(view)
            // Each required child is looked up by id; a missing one fails at construction with a
            // NullPointerException naming the resource.
            val dateText = ViewBindings.findChildViewById<TextView>(view, 2131362217)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362217))
            val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131363157)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363157))
            val numberView = ViewBindings.findChildViewById<LottoNumberView>(view, 2131363384)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363384))
            LottoNumberBinding(view as LinearLayout, dateText, iconView, numberView, 9)
        }
        2 -> {
            val view = d_2.m(context).inflate(2131558708, this, false)
            addView(view)
            hu.meldalio.shopping.views.insurance.InsuranceFeatureView.bindFeature(view)
        }
        else -> NumberBinding.bind(d_2.m(context), this)
    }

    override fun bind(item: Any?) {
        when (kind) {
            0 -> {
                val number = item as SelectableNumber
                with(binding as NumberBinding) {
                    (numberText as TextView).text = number.number
                    // The selected flag picks both the background and the text colour, so the two
                    // always change together.
                    val background = if (number.selected) {
                        R.drawable.selected_number_background
                    } else {
                        R.drawable.not_selected_number_background
                    }

                    val numberTextColor = if (number.selected) {
                        R.color.selected_number_text
                    } else {
                        R.color.not_selected_number_text
                    }

                    (numberText as TextView).setBackgroundResource(background)
                    (numberText as TextView).setTextColor(ContextCompat.getColor(context, numberTextColor))
                }
            }
            1 -> {
                val value = item as String
                // Fields are number, two date parts and an optional symbol code, e.g.
                // "41,123,45,3" shows 41, the date "23.45." and symbol 3; subList(1, 3) needs at
                // least three fields or it throws IndexOutOfBoundsException.
                val splitValue = value.split(",")

                with(binding as LottoNumberBinding) {
                    ((numberView as LottoNumberView).binding.numberText as TextView).text = formatArgs("%s", listOf(splitValue[0]))
                    (dateText as TextView).text = formatArgs("%s.%s.", splitValue.subList(1, 3))

                    // the optional fourth field picks a symbol drawable
                    val icon = splitValue.getOrNull(3)?.toInt()?.let {
                        // Codes 1 to 20 map to drawables and any other code gives null; a fourth
                        // field that is not an integer makes toInt throw.
                        when (it) {
                            1 -> 2131231206
                            2 -> 2131231182
                            3 -> 2131231194
                            4 -> 2131231190
                            5 -> 2131231180
                            6 -> 2131231208
                            7 -> 2131231200
                            8 -> 2131231198
                            9 -> 2131231196
                            10 -> 2131231184
                            11 -> 2131231218
                            12 -> 2131231216
                            13 -> 2131231204
                            14 -> 2131231220
                            15 -> 2131231188
                            16 -> 2131231192
                            17 -> 2131231202
                            18 -> 2131231210
                            19 -> 2131231214
                            20 -> 2131231186
                            else -> null
                        }
                    }

                    (iconView as ImageView).visibility = if (icon != null) View.VISIBLE else View.GONE
                    // When no code matched, the view is hidden and keeps whatever drawable it had
                    // before.
                    icon?.let { (iconView as ImageView).setImageDrawable(context.getDrawable(it)) }
                }
            }
            else -> {
                // title and desc are string resource ids, resolved against this view's context.
                val insuranceFeatureType = item as InsuranceFeatureType
                with(binding as RefreshHelper) {
                    (thirdView as TextView).text = context.getString(insuranceFeatureType.title)
                    (secondView as TextView).text = context.getString(insuranceFeatureType.desc)
                    val icon = insuranceFeatureType.icon
                    (firstView as ImageView).run {
                        setImageResource(icon)

                        val params = this.layoutParams as LinearLayout.LayoutParams
                        // Width and height come from the same size, so the icon is square;
                        // assigning layoutParams back makes the view lay out again with the new
                        // size.
                        params.width = d_2.f(insuranceFeatureType.size)
                        params.height = d_2.f(insuranceFeatureType.size)
                        layoutParams = params
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun formatArgs(
            stringFormat: String,
            args: List<String>,
        ): String {
            // Keeps the last two characters of each argument, or all of it if shorter, e.g. "123"
            // gives "23" and "7" stays "7"; fewer arguments than %s placeholders makes
            // String.format throw MissingFormatArgumentException.
            val map = args.map { arg: String -> arg.takeLast(2) }.toTypedArray()
            return String.format(stringFormat, *map)
        }
    }
}
