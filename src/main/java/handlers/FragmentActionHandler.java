package handlers;

import app.gambling.ui.GamblingGamesView;

import hu.meldalio.shopping.fragments.gambling.GamblingMainFragment;

import kotlin.jvm.functions.Function0;

/**
 * The lottery main page's list rows (missing from the tree, written from its caller, which passes
 * kind 21): each row a game's view.
 */
public final class FragmentActionHandler implements Function0<GamblingGamesView> {
    public final int kind;
    public final GamblingMainFragment fragment;

    public FragmentActionHandler(int kind, GamblingMainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final GamblingGamesView invoke() {
        return new GamblingGamesView(fragment.requireContext());
    }
}
