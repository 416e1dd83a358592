package app.gambling.draws;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.NewBetBinding;

import hu.meldalio.shopping.fragments.gambling.NewBetFragment;

/**
 * Shows the ticket just added (kind 21 of app.compat.TaskRunner, which delegates here): the new
 * bet's pager moves to the last ticket. NewBetFragmentAction posts it after the pager is told of
 * the inserted page.
 */
public final class NewTicketPageTask implements Runnable {
    public final NewBetFragment fragment;

    public NewTicketPageTask(NewBetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NewBetBinding binding = (NewBetBinding) this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.viewpager.setCurrentItem(this.fragment.getViewModel().getGameRequest().getTicketCount() - 1);
    }
}
