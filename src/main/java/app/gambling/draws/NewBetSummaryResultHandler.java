package app.gambling.draws;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.bumptech.glide.d_2;
import V4.ResultCallback;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.views.BottomControlView;
import kotlin.Unit;

/**
 * The summary's cases of the merged NewBetSummaryFragmentHandler: 0 shows the price on the bottom
 * bar, 2 goes on to the success page after a successful send and to the failure page otherwise,
 * 3 enables the submit.
 */
public final class NewBetSummaryResultHandler implements ResultCallback {
    public final Fragment fragment;
    public final BottomControlView bottomControl;
    public final int caseIndex;

    public NewBetSummaryResultHandler(Fragment fragment, BottomControlView bottomControl, int caseIndex) {
        this.fragment = fragment;
        this.bottomControl = bottomControl;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object onResult(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.bottomControl.setPrice(this.fragment.getString(R.string.gambling_card_expected_win_value, d_2.B((Long) obj)));
                break;
            case 2:
                NavHostFragment.findNavController(this.fragment).navigate(obj instanceof ApiResult.Success
                        ? R.id.action_newBetSummary_to_success : R.id.action_newBetSummary_to_failure);
                break;
            default:
                this.bottomControl.setPrimaryButtonEnabled((Boolean) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
