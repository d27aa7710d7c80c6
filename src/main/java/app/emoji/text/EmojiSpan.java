/*
 * Measures and draws one emoji in place of its text. getSize divides the paint's ascent-to-descent
 * height by the emoji's stored height, keeps that ratio in scale, and returns the stored width
 * times scale. draw switches the paint to the metadata buffer's typeface and draws two chars from
 * the buffer's shared char array, starting at twice the emoji index. It then puts the original
 * typeface back.
 */
package app.emoji.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

import repo.MetadataBuffer;
import util.Checks;
import wire.reader.CodedReader;

/**
 * Replacement span for emojis. This span draws a single emoji with the typeface of its
 * metadata.
 */
public final class EmojiSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public float scale = 1.0f;
    public final EmojiMetadata metadata;

    /**
     * @param metadata EmojiMetadata instance, cannot be {@code null}
     */
    public EmojiSpan(final EmojiMetadata metadata) {
        Checks.checkNotNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fmPaint = fontMetrics;
        paint.getFontMetricsInt(fmPaint);

        // Example: ascent -40 and descent 10 give emSize 50. A stored height of 100 then gives
        // scale 0.5, and a stored width of 120 becomes 60.
        final float emSize = Math.abs(fmPaint.descent - fmPaint.ascent) * 1.0f;
        CodedReader heightTable = metadata.getTableContext();
        int heightOffset = heightTable.offset(14);
        scale = emSize / (heightOffset != 0
                ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position)
                : (short) 0);

        // the height is read once more without using the value
        CodedReader unusedTable = metadata.getTableContext();
        int unusedOffset = unusedTable.offset(14);
        if (unusedOffset != 0) {
            ((ByteBuffer) unusedTable.buffer).getShort(unusedOffset + unusedTable.position);
        }

        CodedReader widthTable = metadata.getTableContext();
        int widthOffset = widthTable.offset(12);
        int width = widthOffset != 0
                ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position)
                : (short) 0;
        // The int cast truncates toward zero, so a product of 60.9 gives 60.
        width = (short) (int) (width * scale);
        // When fm is given, the line keeps the paint's own metrics, not metrics scaled to the
        // emoji.
        if (fm != null) {
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }
        return width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
            int y, int bottom, Paint paint) {

        EmojiManager.getInstance().getClass();
        MetadataBuffer buffer = metadata.metadataList;
        final Typeface origTypeface = (Typeface) buffer.typeface;
        final Typeface origTp = paint.getTypeface();
        paint.setTypeface(origTypeface);

        final int index = metadata.index * 2;
        canvas.drawText(
                (char[]) buffer.emojiChars,
                index,
                2, // always 2
                x, y, paint);
        // Restoring the typeface means later text drawn with this same paint keeps its original
        // font.
        paint.setTypeface(origTp);
    }
}
