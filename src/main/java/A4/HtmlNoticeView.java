package A4;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

/**
 * A notice over a list (the city's notices over its products, TransportTicketsCallback): an HTML
 * text in the given colour on the given fill (written from its callers).
 */
public final class HtmlNoticeView extends TextView {

    public HtmlNoticeView(Context context) {
        super(context);
    }

    public final void setHtmlContent(String html) {
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }

    public final void setColor(int color) {
        setTextColor(color);
    }

    public final void setBackground(int color) {
        setBackgroundColor(color);
    }
}
