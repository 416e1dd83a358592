package app.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.base.BaseActivity;

/**
 * The labels of the terms form's checkboxes open the document they name: kind 0 the terms of
 * service, 1 the data-handling notice (the addresses the options screen opens).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ActivityClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String url = kind == 0
                ? "https://www.provider.example/rolunk/szolgaltatasok/aszf"
                : "https://www.provider.example/static-tr/sw/file/mobilvasarlas-adatkezelesi-tajekoztato.pdf";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
