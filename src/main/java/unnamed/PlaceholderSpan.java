/*
 * ReplacementSpan that draws nothing and only reserves line space. getSize must run before the
 * accessors: it stores the paint's font metrics and sets laidOut. Until then getFontMetrics
 * throws, and getWidth and getHeight report through Diagnostics.warn. Width and height are both
 * computed as zero, and the caller's FontMetricsInt receives the paint's metrics, widened to fit
 * that height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public int height;
    public Paint.FontMetricsInt metrics;
    public boolean laidOut;
    public int width;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.metrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            Diagnostics.warn("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        this.laidOut = true;
        paint.getTextSize();
        this.metrics = fontMetrics;
        // A descent at or below the ascent is reported through IllegalStates.throwIllegalArgument.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            IllegalStates.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        this.width = (int) Math.ceil(0.0d);
        this.height = (int) Math.ceil(0.0d);
        // Android passes null here when only the width is needed, so the metrics update is
        // skipped.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            int ascent = fontMetricsInt.ascent;
            int height = getHeight();
            // Ascent is negative above the baseline, so this guarantees at least height pixels
            // above it; for example, ascent -10 with height 12 becomes -12.
            if (ascent > (-height)) {
                fontMetricsInt.ascent = -getHeight();
            }
            // Top and bottom take the outermost of the paint's values and the adjusted ascent and
            // descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        return getWidth();
    }

    public final int getWidth() {
        if (!this.laidOut) {
            Diagnostics.warn("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }
}
