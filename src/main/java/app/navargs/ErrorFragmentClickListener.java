/*
 * Handles clicks on the error screen, with kind choosing the action: 0 pops the navigation back
 * stack once, and any other value reads backBehaviour from the fragment's arguments. That
 * behaviour either does nothing, finishes the activity with result -1, pops once, or pops back to
 * a fixed destination.
 */
package app.navargs;

import android.view.View;

import hu.meldalio.shopping.fragments.ErrorFragment;
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;

import kotlin.NoWhenBranchMatchedException;

import androidx.navigation.fragment.NavHostFragment;

/** Click listeners of the {@link ErrorFragment}; {@code kind} selects the action. */
public final class ErrorFragmentClickListener implements View.OnClickListener {
  public final int kind;
  public final ErrorFragment fragment;

  /**
   * Arguments are taken fragment first, kind second, while the fields are assigned in the other
   * order.
   */
  public ErrorFragmentClickListener(ErrorFragment errorFragment, int i) {
    this.kind = i;
    this.fragment = errorFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        NavHostFragment.findNavController(this.fragment).popBackStack();
        break;
      default:
        ErrorFragment errorFragment = this.fragment;
        ErrorBackNavigationBehaviour behaviour =
            errorFragment.getNavArgs().getBackBehaviour();
        switch (behaviour) {
          case NONE:
            break;
          case CLOSE_ACTIVITY:
            // -1 is Activity.RESULT_OK, and it is set before finish so the caller receives it.
            errorFragment.requireActivity().setResult(-1);
            errorFragment.requireActivity().finish();
            break;
          case BACK:
            NavHostFragment.findNavController(errorFragment).popBackStack();
            break;
          case BACK_TO_TICKETS:
            // false keeps the destination with that resource id on the stack and pops everything
            // above it.
            NavHostFragment.findNavController(errorFragment).popBackStack(2131362663, false);
            break;
          default:
            // Reached only for a constant none of the cases above match.
            throw new NoWhenBranchMatchedException();
        }
        return;
    }
  }
}
