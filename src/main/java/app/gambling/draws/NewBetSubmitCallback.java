package app.gambling.draws;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import com.bumptech.glide.d_2;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;
import java.util.Random;

/**
 * The summary's submit (the merged BaseFragmentCallback's new-bet case), given whether the price
 * is within the basket limit: within it, tickets already among the favourites are not saved
 * again, the bet is sent (its result leads to the success or failure page) and the SMS screen
 * opens with the bet's text message and the request key; over it, a message and nothing sent.
 */
public final class NewBetSubmitCallback implements Observer<Object> {
    public final Fragment fragment;
    public final GamblingNewBetViewModel viewModel;
    /** Whether a new request key is made (else the previous one, or none, is used). */
    public final boolean flag;

    public NewBetSubmitCallback(Fragment fragment, GamblingNewBetViewModel viewModel, boolean flag) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public void onChanged(Object valid) {
        if (this.flag) {
            StringBuilder key = new StringBuilder("W");
            Random random = new Random();
            for (int i = 0; i < 4; i++) {
                key.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(36)));
            }
            viewModel.lastRequestKey = key.toString();
        }
        if (!(Boolean) valid) {
            d_2.G(R.string.new_bet_over_basket_limit, this.fragment);
            return;
        }
        viewModel.checkFavourites();
        viewModel.sendBet().observe(this.fragment.getViewLifecycleOwner(),
                result -> new NewBetSummaryResultHandler(this.fragment, null, 2).onResult(result));
        String text = viewModel.getGameRequest().getTextMessage();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:1756"));
        intent.putExtra("sms_body", viewModel.lastRequestKey == null ? text : text + "#" + viewModel.lastRequestKey);
        this.fragment.startActivity(intent);
    }
}
