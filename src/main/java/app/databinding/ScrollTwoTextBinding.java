/*
 * Holds a ScrollView root and two TextViews set by position: chargeSessionValue goes to
 * subtitleText and chargeSessionTitle to titleText; a() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollTwoTextBinding implements M0.a_2 {

    public final ScrollView root;

    public final TextView subtitleText;

    public final TextView titleText;

    public ScrollTwoTextBinding(ScrollView rootView, TextView chargeSessionValue, TextView chargeSessionTitle) {
        this.root = rootView;
        this.subtitleText = chargeSessionValue;
        this.titleText = chargeSessionTitle;
    }

    @Override
    public final View a() {
        return root;
    }

}
