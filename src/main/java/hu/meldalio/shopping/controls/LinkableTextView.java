/*
 * A text view that renders an HTML string and makes its links clickable through LinkSpan. setHtml
 * replaces each URLSpan produced by the HTML parser with a LinkSpan over the same range with the
 * same flags. It then wraps bare http text that no ClickableSpan covers yet. The
 * LinkMovementMethod set in the constructor delivers taps to these spans.
 */
package hu.meldalio.shopping.controls;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import android.text.method.LinkMovementMethod;
import app.ui.LinkSpan;

import text.Strings;


import java.util.regex.Pattern;

import java.util.regex.Matcher;


public final class LinkableTextView
extends AppCompatTextView {
    public LinkableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Without this movement method, clickable spans in the text would not receive taps.
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void setHtml(String html) {
        // A null string leaves the current text as it is.
        if (html == null) {
            return;
        }
        Spanned spanned = Html.fromHtml(html, 63);
        // A SpannableString copy lets spans be added and removed below.
        SpannableString spannable = SpannableString.valueOf(spanned);
        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        if (urlSpans == null) {
            urlSpans = new URLSpan[]{};
        }
        // Replace the HTML link spans with the app's own clickable spans
        for (URLSpan urlSpan : urlSpans) {
            int spanStart = spannable.getSpanStart(urlSpan);
            int spanEnd = spannable.getSpanEnd(urlSpan);
            int spanFlags = spannable.getSpanFlags(urlSpan);
            String url = urlSpan.getURL();
            spannable.setSpan(new LinkSpan(url), spanStart, spanEnd, spanFlags);
            spannable.removeSpan(urlSpan);
        }
        // Make plain-text URLs clickable where no link exists yet
        Matcher matcher = Pattern.compile("\\s(http[^\\s]+)").matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start(1);
            int end = matcher.end(1);
            Object[] clickableSpans = spannable.getSpans(start, end, ClickableSpan.class);
            // Skips any range that already overlaps a ClickableSpan.
            if (clickableSpans.length == 0) {
                // group() returns the whole match, including the leading whitespace, which is why
                // it is trimmed before being used as the URL.
                String group = matcher.group();
                String url = Strings.trim(group).toString();
                spannable.setSpan(new LinkSpan(url), start, end, 0);
            }
        }
        this.setText(spannable);
    }
}
