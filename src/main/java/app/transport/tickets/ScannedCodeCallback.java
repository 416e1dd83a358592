package app.transport.tickets;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;

/**
 * The scanner's answer to My tickets (ScanResultCallback's result case, moved here; the merged
 * case delegates): a gate code scanned as SCAN_RESULT opens the validation of the ticket the view
 * model holds; a cancelled scan or a result without a code is dropped.
 */
public final class ScannedCodeCallback implements ActivityResultCallback<ActivityResult> {
    public final MyTransportTicketsFragment fragment;

    public ScannedCodeCallback(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        Intent data = result.getData();
        String code = data != null ? data.getStringExtra("SCAN_RESULT") : null;
        if (code == null) return;
        fragment.startActivity(fragment.getViewModel().buildValidationIntent(code, fragment.requireContext()));
    }
}
