/*
 * Clickable text span that opens its stored URL with an ACTION_VIEW intent, started from the
 * clicked view's context.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {

    public final String url;

    public LinkSpan(String url) {
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // Bundle(0) only sets an initial capacity; the options bundle passed is empty.
        view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)), new Bundle(0));
    }
}
