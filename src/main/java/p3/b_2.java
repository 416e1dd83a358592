package p3;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** navigation-fragment's helpers under the name some callbacks use: k is findNavController. */
public final class b_2 {
    public static NavController k(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
