package app.decoration;

import functions.ResultCallback;

/**
 * The listener that ItemClickListener's kind 0 reports a tapped row's position to (written from
 * that caller, its one user): null leaves the tap without effect.
 */
public final class CardMenuListener {
    public ResultCallback listener;
}
