package mx.com.beltario.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span that applies a bundled font (Typeface object) to a run of text, used to style the parts
 * of a search text.
 */
public class CustomTypefaceSpanMultiquery extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomTypefaceSpanMultiquery(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        if (typeface != null) paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        if (typeface != null) paint.setTypeface(typeface);
    }
}
