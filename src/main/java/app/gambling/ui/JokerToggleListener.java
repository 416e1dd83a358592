/*
 * Turning the Joker card's switch on draws a new set of numbers through JokerRules, passes the
 * selection on and shows it. Turning it off passes the selection on and shows empty slots. The
 * card's list is enabled only while the switch is on.
 */
package app.gambling.ui;

import android.widget.CompoundButton;

import hu.meldalio.shopping.models.gambling.rules.JokerRules;
import hu.meldalio.shopping.views.gambling.JokerSelectorCardView;

/**
 * The Joker card's switch: kind 0 of the merged ToggleListener (moved out; that kind delegates
 * here).
 */
public final class JokerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final JokerSelectorCardView target;

    public JokerToggleListener(JokerSelectorCardView target) {
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                JokerSelectorCardView jokerSelectorCardView = target;
                // The list follows the switch, so it takes taps only while the Joker is on.
                jokerSelectorCardView.binding.recyclerList.setEnabled(isChecked);

                if (isChecked) {
                    jokerSelectorCardView.selectedNumbers = JokerRules.INSTANCE.generateNumbers();
                    jokerSelectorCardView.dispatchSelection();
                    jokerSelectorCardView.showSelectedNumbers();
                } else {
                    jokerSelectorCardView.dispatchSelection();
                    jokerSelectorCardView.showEmptyNumbers();
                }
    }
}
