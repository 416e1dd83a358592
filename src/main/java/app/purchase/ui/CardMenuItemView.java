package app.purchase.ui;

import functions.ResultCallback;

/**
 * The listener that app.decoration.ItemClickListener's kind 1 reports a tapped card's position to
 * (written from that caller, its one user): null leaves the tap without effect.
 */
public final class CardMenuItemView {
    public ResultCallback listener;
}
