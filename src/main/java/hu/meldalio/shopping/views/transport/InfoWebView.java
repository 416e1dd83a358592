package hu.meldalio.shopping.views.transport;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows a piece of HTML that the app has (a textbook text, a product's description) in place,
 * without a page address.
 */
public class InfoWebView extends WebView {

    public InfoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows content, an HTML text, in place of what was shown before. */
    public final void load(String content) {
        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
}
