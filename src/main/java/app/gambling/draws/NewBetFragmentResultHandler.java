/*
 * Handles the results for the new-bet fragment, chosen by caseIndex. Index 0 receives an
 * ApiResult. A not-found server error opens a message dialog, other server errors and network
 * errors go to the fragment's handlers, and success does nothing here. Index 1 is the dialog's
 * action button, built by index 0, and it finishes the hosting activity.
 */
package app.gambling.draws;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.dialogs.MessageDialogView;
import V4.ResultCallback;
import hu.meldalio.shopping.fragments.gambling.NewBetFragment;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;

public final class NewBetFragmentResultHandler implements ResultCallback {
    public final int caseIndex;
    public final NewBetFragment fragment;

    public NewBetFragmentResultHandler(NewBetFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object onResult(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof ApiResult.ServerError) {
                    // Only a 404 status or code opens the failure dialog; other errors use the generic handling
                    Integer status = ((ApiResult.ServerError) apiResult).getStatus();
                    // The dialog opens if either field is 404. For example, status 500 with code
                    // 404 still opens it, while status 500 with no code goes to handleServerError.
                    if (status == null || status.intValue() != 404) {
                        Integer code = ((ApiResult.ServerError) apiResult).getCode();
                        if (code == null || code.intValue() != 404) {
                            this.fragment.handleServerError((ApiResult.ServerError) apiResult);
                            return Unit.INSTANCE;
                        }
                    }
                    Context context = this.fragment.requireContext();
                    String title = this.fragment.getString(2131952782);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = this.fragment.getString(2131952781);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MessageDialogView dialog = new MessageDialogView(context, title, message);
                    String string = this.fragment.getString(2131952780);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The button gets a handler with index 1, so pressing it runs the default
                    // branch below.
                    dialog.setActionButton(string, new NewBetFragmentResultHandler(this.fragment, 1));
                    dialog.showDialog();
                } else if (apiResult instanceof ApiResult.NetworkError) {
                    this.fragment.onNetworkError((ApiResult.NetworkError) apiResult);
                } else if (!(apiResult instanceof ApiResult.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                // The dialog passed to the button callback must not be null.
                Intrinsics.checkNotNullParameter((MessageDialogView) obj, "it");
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
