/*
 * Binds the radio_group layout: sixteen views are fixed through the constructor, and ten more list
 * and ticket-section views are assigned by bind to non-final fields afterwards. inflate creates
 * the layout detached, adds it to the parent when asked, and passes it to bind. bind looks up
 * twenty-five ids in a fixed order inside one labelled block; the first null result breaks out,
 * and the exception names that id. The binding is built only when every view is found, and the ten
 * extra fields are set before it is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.LoadingView;

public final class RadioGroupBinding implements M0.a_2 {

    public final FrameLayout root;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final ScrollView firstScroll;

    public final ScrollView secondScroll;

    public final RadioGroupControl firstRadioGroup;

    public final RadioGroupControl secondRadioGroup;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final FrameLayout overlayLayout;

    public final LinearLayout footerLayout;

    public final CardView card;

    public final LoadingView loadingView;

    // The start page's vignette lists (HighwayStartObserver), set by bind.

    public TextView emptyView;

    /**
     * Like the other nine non-final view fields, this is null in a binding made by the constructor
     * alone; only bind fills them.
     */
    public LinearLayout listContainer;

    public TextView activeTicketsTitle;

    public TextView noActiveTicketsText;

    public LinearLayout activeTicketsContainer;

    public TextView upcomingTicketsTitle;

    public LinearLayout upcomingTicketsContainer;

    public TextView expiredTicketsTitle;

    public LinearLayout expiredTicketsContainer;

    public TextView showAllExpiredButton;

    /**
     * Parameter names differ from the fields: itemListHeader becomes titleText, and errorLayout,
     * valueText5, titleText, searchRow2 and searchRow become firstLabel through fifthLabel.
     * searchLayout, listView and cardContent become overlayLayout, footerLayout and card. So the
     * parameter named titleText ends up in thirdLabel, not in the field titleText.
     */
    public RadioGroupBinding(FrameLayout root, LinearLayout content, TextView itemListHeader, ScrollView itemListList, ScrollView itemListDivider, RadioGroupControl otpUsageRadioGroup, RadioGroupControl details, TextView errorLayout, TextView valueText5, TextView titleText, TextView searchRow2, TextView searchRow, FrameLayout searchLayout, LinearLayout listView, CardView cardContent, LoadingView loading) {
        this.root = root;
        this.contentLayout = content;
        this.titleText = itemListHeader;
        this.firstScroll = itemListList;
        this.secondScroll = itemListDivider;
        this.firstRadioGroup = otpUsageRadioGroup;
        this.secondRadioGroup = details;
        this.firstLabel = errorLayout;
        this.secondLabel = valueText5;
        this.thirdLabel = titleText;
        this.fourthLabel = searchRow2;
        this.fifthLabel = searchRow;
        this.overlayLayout = searchLayout;
        this.footerLayout = listView;
        this.card = cardContent;
        this.loadingView = loading;
    }

    @Override
    public final View a() {
        return root;
    }

    public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so bind receives the layout's own
        // FrameLayout root rather than the parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The title and the third and fourth labels carry the ids the vignette start page's click
     * listener tells apart (title_text, third_label, fourth_label).
     */
    public static RadioGroupBinding bind(View rootView) {
        // The first view not found is named in the exception.
        int id;
        // Every lookup first stores its id, so a null result breaks out with id naming that view;
        // e.g. if the first six views exist but firstLabel does not, the exception names
        // R.id.firstLabel and nothing after it is searched.
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The title is looked up by R.id.title_text, so the layout must give it exactly that
            // id.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.firstScroll;
            ScrollView firstScroll = ViewBindings.findChildViewById(rootView, id);
            if (firstScroll == null) {
                break missingId;
            }

            id = R.id.secondScroll;
            ScrollView secondScroll = ViewBindings.findChildViewById(rootView, id);
            if (secondScroll == null) {
                break missingId;
            }

            id = R.id.firstRadioGroup;
            RadioGroupControl firstRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstRadioGroup == null) {
                break missingId;
            }

            id = R.id.secondRadioGroup;
            RadioGroupControl secondRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondRadioGroup == null) {
                break missingId;
            }

            id = R.id.firstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.secondLabel;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // third_label and fourth_label are likewise snake_case ids that the layout must match
            // exactly.
            id = R.id.third_label;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.fourth_label;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.fifthLabel;
            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.overlayLayout;
            FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // loadingView is the last view the constructor takes; the lookups after it feed the
            // ten non-final fields.
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // These ten views are as required as the others: a layout without, say,
            // showAllExpiredButton makes bind throw even when every constructor view exists.
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.listContainer;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.activeTicketsTitle;
            TextView activeTicketsTitle = ViewBindings.findChildViewById(rootView, id);
            if (activeTicketsTitle == null) {
                break missingId;
            }

            id = R.id.noActiveTicketsText;
            TextView noActiveTicketsText = ViewBindings.findChildViewById(rootView, id);
            if (noActiveTicketsText == null) {
                break missingId;
            }

            id = R.id.activeTicketsContainer;
            LinearLayout activeTicketsContainer = ViewBindings.findChildViewById(rootView, id);
            if (activeTicketsContainer == null) {
                break missingId;
            }

            id = R.id.upcomingTicketsTitle;
            TextView upcomingTicketsTitle = ViewBindings.findChildViewById(rootView, id);
            if (upcomingTicketsTitle == null) {
                break missingId;
            }

            id = R.id.upcomingTicketsContainer;
            LinearLayout upcomingTicketsContainer = ViewBindings.findChildViewById(rootView, id);
            if (upcomingTicketsContainer == null) {
                break missingId;
            }

            id = R.id.expiredTicketsTitle;
            TextView expiredTicketsTitle = ViewBindings.findChildViewById(rootView, id);
            if (expiredTicketsTitle == null) {
                break missingId;
            }

            id = R.id.expiredTicketsContainer;
            LinearLayout expiredTicketsContainer = ViewBindings.findChildViewById(rootView, id);
            if (expiredTicketsContainer == null) {
                break missingId;
            }

            id = R.id.showAllExpiredButton;
            TextView showAllExpiredButton = ViewBindings.findChildViewById(rootView, id);
            if (showAllExpiredButton == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or the cast throws; thirdLabel goes into the
            // parameter slot named titleText, as the constructor mapping expects.
            RadioGroupBinding binding = new RadioGroupBinding((FrameLayout) rootView, contentLayout, titleText, firstScroll, secondScroll, firstRadioGroup, secondRadioGroup, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, overlayLayout, footerLayout, card, loadingView);
            // These fields are filled after construction but before the return, so a binding
            // obtained from bind never has them null.
            binding.emptyView = emptyView;
            binding.listContainer = listContainer;
            binding.activeTicketsTitle = activeTicketsTitle;
            binding.noActiveTicketsText = noActiveTicketsText;
            binding.activeTicketsContainer = activeTicketsContainer;
            binding.upcomingTicketsTitle = upcomingTicketsTitle;
            binding.upcomingTicketsContainer = upcomingTicketsContainer;
            binding.expiredTicketsTitle = expiredTicketsTitle;
            binding.expiredTicketsContainer = expiredTicketsContainer;
            binding.showAllExpiredButton = showAllExpiredButton;
            return binding;
        }
        // getResourceName throws Resources.NotFoundException instead if the id has no resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
