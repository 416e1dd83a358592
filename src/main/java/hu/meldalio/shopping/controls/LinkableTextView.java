package hu.meldalio.shopping.controls;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import widget.BaseTextView;

import movement.CustomMovementMethod;
import app.ui.LinkSpan;

import text.RegexMatch;
import text.Strings;

import matching.MatchIterator;
import matching.MatchSequence;

import kotlin.text.Regex;

import java.util.regex.Matcher;

import ranges.TextRange;

public final class LinkableTextView
extends BaseTextView {
    public LinkableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Clickable spans only react to taps when the TextView has a movement method.
        this.setMovementMethod(CustomMovementMethod.INSTANCE);
    }

    /**
     * A null string leaves the current text untouched. It does not clear it.
     */
    public final void setHtml(String html) {
        if (html == null) {
            return;
        }
        Spanned spanned = Html.fromHtml(html, 63);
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
        MatchSequence matches = Regex.b(new Regex("\\s(http[^\\s]+)"), spannable);
        MatchIterator iterator = new MatchIterator(matches);
        while (iterator.hasNext()) {
            Matcher matcher = ((RegexMatch) iterator.next()).matcher;
            int start = TextRange.of(matcher.start(), matcher.end()).first;
            int end = TextRange.of(matcher.start(), matcher.end()).last;
            // Skips ranges that already carry a clickable span, including links converted above,
            // so no text gets two links.
            Object[] clickableSpans = spannable.getSpans(start, end, ClickableSpan.class);
            if (clickableSpans.length == 0) {
                String group = matcher.group();
                String url = Strings.trim(group).toString();
                spannable.setSpan(new LinkSpan(url), start, end, 0);
            }
        }
        this.setText(spannable);
    }
}
