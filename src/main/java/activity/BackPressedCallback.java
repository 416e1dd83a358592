package activity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * Back on a page the area cannot go back from (missing from the tree; written from its caller,
 * InsuranceOfflineFragment, kind 3): the page's own area is left, as the page before it would
 * only fail again without the network.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Fragment fragment;

    public BackPressedCallback(int kind, Fragment fragment) {
        super(true);
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.requireActivity().finish();
    }
}
