/*
 * Text span that applies one Typeface both when text is measured and when it is drawn, so measured
 * widths agree with the drawn glyphs; the paint's own typeface is replaced.
 */
package app.support;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import runtime.NullChecks;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        NullChecks.checkParameterNotNull(textPaint, "paint");
        textPaint.setTypeface(this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        NullChecks.checkParameterNotNull(textPaint, "paint");
        textPaint.setTypeface(this.typeface);
    }
}
