package app.transport.tickets;

import V4.a_2;

/**
 * A result screen's button action (missing from the tree, written from its caller): kind 6, the
 * parking error screen's retry, runs the action it was given.
 */
public final class PrimaryButtonListener implements a_2 {
    public final int kind;
    public final a_2 action;

    public PrimaryButtonListener(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
