/*
 * Replacement span that draws one glyph from a GlyphRasterizer in place of the spanned text,
 * scaled to the host line. getSize must run before draw: it measures the line from the paint's
 * font metrics, scales the glyph's table dimensions to that height and stores glyphWidth, which
 * draw uses for the background box. draw picks a paint, fills the background if there is one, then
 * draws two chars of the rasterizer's text with its typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class FontGlyphSpan extends ReplacementSpan {
    public final GlyphRasterizer rasterizer;
    /**
     * A copy of the incoming paint, created on first need and reused on later styled draws.
     */
    public TextPaint textPaint;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize has measured the glyph.
     */
    public short glyphWidth = -1;

    public float scale = 1.0f;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // A copy is needed only when some span other than this one covers the range; with no
            // span, or only this one, the given paint is used as it is.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                // Apply the draw-only styles of the other spans to a copy of the paint
                textPaint = this.textPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.textPaint = textPaint;
                }
                textPaint.set(paint);
                int index = 0;
                while (index < spans.length) {
                    CharacterStyle characterStyle = spans[index];
                    // Metric-affecting spans are skipped because getSize has already fixed the
                    // glyph's size, so only draw state applies here.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint);
                    }
                    index++;
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // A bgColor of 0 means no background; otherwise the box spans glyphWidth from x and runs
        // from top to bottom, and the colour and style are restored afterwards.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = ((float) this.glyphWidth) + x;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float) top, right, (float) bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        Platform.get();
        Paint drawPaint = textPaint == null ? paint : textPaint;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        GlyphStore result = glyphRasterizer.result;
        Typeface typeface = (Typeface) result.typeface;
        Typeface oldTypeface = drawPaint.getTypeface();
        // The typeface is swapped only for this draw and then restored, because the paint may be
        // shared with other text.
        drawPaint.setTypeface(typeface);
        // Each glyph takes two chars in the text array, so glyph index 3 draws chars 6 and 7.
        int charIndex = 2 * glyphRasterizer.glyphIndex;
        canvas.drawText((char[]) result.text, charIndex, 2, x, (float) y, drawPaint);
        drawPaint.setTypeface(oldTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt hostMetrics = this.fontMetrics;
        paint.getFontMetricsInt(hostMetrics);
        // Line height is the gap from ascent to descent: an ascent of -40 and a descent of 10 give
        // 50.
        float lineHeight = ((float) Math.abs(hostMetrics.descent - hostMetrics.ascent)) * 1.0f;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        // Slot 14 holds the glyph height, slot 12 its width
        GlyphTable heightTable = glyphRasterizer.table();
        int heightOffset = heightTable.offset(14);
        this.scale = lineHeight / ((float) (heightOffset != 0 ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position) : (short) 0));
        GlyphTable heightTable2 = glyphRasterizer.table();
        int heightOffset2 = heightTable2.offset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightTable2.buffer).getShort(heightOffset2 + heightTable2.position);
        }
        GlyphTable widthTable = glyphRasterizer.table();
        int widthOffset = widthTable.offset(12);
        // The width scales by the same factor: a height of 100 gives a scale of 0.5, and a width
        // of 120 becomes 60, truncated toward zero and kept as a short.
        int width = (int) (((float) (widthOffset != 0 ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : (short) 0)) * this.scale);
        this.glyphWidth = (short) width;
        // Copying the host metrics keeps the line as tall as it would be without the span.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = hostMetrics.ascent;
            fontMetricsInt.descent = hostMetrics.descent;
            fontMetricsInt.top = hostMetrics.top;
            fontMetricsInt.bottom = hostMetrics.bottom;
        }
        return this.glyphWidth;
    }

    public FontGlyphSpan(GlyphRasterizer glyphRasterizer) {
        NullChecks.checkNotNull(glyphRasterizer, "rasterizer cannot be null");
        this.rasterizer = glyphRasterizer;
    }
}
