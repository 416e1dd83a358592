package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View holder for a scroll layout with one title, eight cards and sixteen labels. It binds no data
 * itself, and a() returns the ScrollView root.
 */
public final class ScrollCardsBinding implements M0.a_2 {

    public final TextView fifteenthLabel;

    public final CardView fifthCard;

    public final TextView fifthLabel;

    public final CardView firstCard;

    public final TextView firstLabel;

    public final TextView fourteenthLabel;

    public final CardView fourthCard;

    public final TextView fourthLabel;

    public final TextView sixthLabel;

    public final TextView sixteenthLabel;

    public final CardView thirdCard;

    public final TextView titleText;

    public final CardView secondCard;

    public final TextView thirdLabel;

    public final CardView eighthCard;

    public final TextView seventhLabel;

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
     * Parameters interleave cards and labels. firstCard comes before the first ten labels, then
     * each of secondCard to seventhCard is followed by one label (eleventhLabel to
     * sixteenthLabel), and eighthCard comes last. All labels share TextView and all cards share
     * CardView, so a swapped argument compiles silently and this order must be kept.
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

}
