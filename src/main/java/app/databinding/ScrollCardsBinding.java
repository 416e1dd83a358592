/*
 * Holds the ScrollView root, a title, eight CardViews and sixteen labels of the scroll_cards
 * layout. inflate creates the layout detached, adds it to the parent when asked, and calls bind.
 * bind looks up the twenty-five children in a fixed order and throws an exception naming the first
 * one it cannot find. The order interleaves cards and labels: the first card, then ten labels,
 * then a card followed by one label for each of the second through seventh cards, and the eighth
 * card last. The constructor takes its arguments in that same order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

public final class ScrollCardsBinding implements M0.a_2 {

    public final TextView fifteenthLabel;

    public final CardView fifthCard;

    public final TextView fifthLabel;

    /**
     * Searched right after titleText, and the only card that bind follows with more than one
     * label.
     */
    public final CardView firstCard;

    public final TextView firstLabel;

    public final TextView fourteenthLabel;

    public final CardView fourthCard;

    public final TextView fourthLabel;

    public final TextView sixthLabel;

    public final TextView sixteenthLabel;

    public final CardView thirdCard;

    public final TextView titleText;

    /**
     * Searched after tenthLabel; from this card on, bind looks up each card just before one label,
     * starting with secondCard and eleventhLabel.
     */
    public final CardView secondCard;

    public final TextView thirdLabel;

    /**
     * The last lookup in bind and the last constructor argument.
     */
    public final CardView eighthCard;

    public final TextView seventhLabel;

    /**
     * The scroll_cards root itself, cast from the view passed to bind.
     */
    public final ScrollView root;

    public final TextView eighthLabel;

    public final TextView ninthLabel;

    public final TextView tenthLabel;

    public final TextView eleventhLabel;

    public final TextView twelfthLabel;

    public final TextView thirteenthLabel;

    public final TextView secondLabel;

    public final CardView seventhCard;

    public final CardView sixthCard;

    /**
     * Parameters follow bind's lookup order, not field order. Because all labels are TextView and
     * all cards are CardView, passing two labels in the wrong order compiles and swaps them.
     */
    public ScrollCardsBinding(ScrollView root, TextView titleText, CardView firstCard, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel, CardView secondCard, TextView eleventhLabel, CardView thirdCard, TextView twelfthLabel, CardView fourthCard, TextView thirteenthLabel, CardView fifthCard, TextView fourteenthLabel, CardView sixthCard, TextView fifteenthLabel, CardView seventhCard, TextView sixteenthLabel, CardView eighthCard) {
        this.root = root;
        this.titleText = titleText;
        this.firstCard = firstCard;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.secondCard = secondCard;
        this.eleventhLabel = eleventhLabel;
        this.thirdCard = thirdCard;
        this.twelfthLabel = twelfthLabel;
        this.fourthCard = fourthCard;
        this.thirteenthLabel = thirteenthLabel;
        this.fifthCard = fifthCard;
        this.fourteenthLabel = fourteenthLabel;
        this.sixthCard = sixthCard;
        this.fifteenthLabel = fifteenthLabel;
        this.seventhCard = seventhCard;
        this.sixteenthLabel = sixteenthLabel;
        this.eighthCard = eighthCard;
    }

    @Override
    public final View a() {
        return root;
    }

    public static ScrollCardsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps the inflated ScrollView as the value given to bind; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.scroll_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollCardsBinding bind(View rootView) {
        // The first view not found is named in the exception.
        int id;
        // id is stored before each of the 25 lookups, so a null result leaves id naming that view;
        // e.g. a layout lacking fifthCard passes titleText, four cards and thirteen labels, then
        // fails with R.id.fifthCard, and the later ids are never searched.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.firstCard;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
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

            id = R.id.thirdLabel;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.fourthLabel;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.fifthLabel;
            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.sixthLabel;
            TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = R.id.seventhLabel;
            TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            id = R.id.eighthLabel;
            TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }

            id = R.id.ninthLabel;
            TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
            if (ninthLabel == null) {
                break missingId;
            }

            id = R.id.tenthLabel;
            TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
            if (tenthLabel == null) {
                break missingId;
            }

            // The second card is searched only after all ten labels, so a missing label among the
            // first ten is reported before any problem with cards two to eight.
            id = R.id.secondCard;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            // Each label from eleventh to sixteenth is searched right after the card before it:
            // eleventh after second, twelfth after third, and so on up to sixteenth after seventh.
            id = R.id.eleventhLabel;
            TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
            if (eleventhLabel == null) {
                break missingId;
            }

            id = R.id.thirdCard;
            CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = R.id.twelfthLabel;
            TextView twelfthLabel = ViewBindings.findChildViewById(rootView, id);
            if (twelfthLabel == null) {
                break missingId;
            }

            id = R.id.fourthCard;
            CardView fourthCard = ViewBindings.findChildViewById(rootView, id);
            if (fourthCard == null) {
                break missingId;
            }

            id = R.id.thirteenthLabel;
            TextView thirteenthLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirteenthLabel == null) {
                break missingId;
            }

            id = R.id.fifthCard;
            CardView fifthCard = ViewBindings.findChildViewById(rootView, id);
            if (fifthCard == null) {
                break missingId;
            }

            id = R.id.fourteenthLabel;
            TextView fourteenthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourteenthLabel == null) {
                break missingId;
            }

            id = R.id.sixthCard;
            CardView sixthCard = ViewBindings.findChildViewById(rootView, id);
            if (sixthCard == null) {
                break missingId;
            }

            id = R.id.fifteenthLabel;
            TextView fifteenthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifteenthLabel == null) {
                break missingId;
            }

            id = R.id.seventhCard;
            CardView seventhCard = ViewBindings.findChildViewById(rootView, id);
            if (seventhCard == null) {
                break missingId;
            }

            id = R.id.sixteenthLabel;
            TextView sixteenthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixteenthLabel == null) {
                break missingId;
            }

            // If only this view is absent, 24 lookups have succeeded and the message names
            // R.id.eighthCard.
            id = R.id.eighthCard;
            CardView eighthCard = ViewBindings.findChildViewById(rootView, id);
            if (eighthCard == null) {
                break missingId;
            }

            // rootView must be a ScrollView, or the cast throws; the arguments follow the
            // constructor's interleaved order exactly.
            return new ScrollCardsBinding((ScrollView) rootView, titleText, firstCard, firstLabel, secondLabel, thirdLabel, fourthLabel,
                    fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel, secondCard, eleventhLabel,
                    thirdCard, twelfthLabel, fourthCard, thirteenthLabel, fifthCard, fourteenthLabel, sixthCard, fifteenthLabel, seventhCard, sixteenthLabel, eighthCard);
        }
        // getResourceName throws Resources.NotFoundException instead when the id has no resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
