// Stand-in for TextDrawable of the TextDrawable library (served by no registry reached here): a
// round drawable with one or more letters in its middle, configured through a builder.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    private TextDrawable(Builder builder, String text, int color) {
        this.text = builder.toUpperCase ? text.toUpperCase() : text;
        this.fontSize = builder.fontSize;
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint.setColor(color);
    }

    public static IConfigBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        // The circle takes the smaller side of the bounds, so 100 by 60 bounds give a circle of
        // radius 30, while the library's round drawable is an oval shape that fills the whole
        // bounds.
        float radius = Math.min(r.width(), r.height()) / 2f;
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, backgroundPaint);
        textPaint.setTextSize(fontSize > 0 ? fontSize : radius);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public interface IConfigBuilder {
        IConfigBuilder fontSize(int size);
        IConfigBuilder useFont(Typeface font);
        IConfigBuilder textColor(int color);
        IConfigBuilder bold();
        IConfigBuilder toUpperCase();
        IConfigBuilder beginConfig();
        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        TextDrawable buildRound(String text, int color);
    }

    private static final class Builder implements IConfigBuilder, IShapeBuilder {
        private int fontSize = -1;
        /**
         * The stub starts from Typeface.DEFAULT, while the library's builder starts from a light
         * sans-serif face.
         */
        private Typeface font = Typeface.DEFAULT;
        private int textColor = 0xFFFFFFFF;
        private boolean bold;
        private boolean toUpperCase;

        public IConfigBuilder beginConfig() { return this; }
        public IConfigBuilder fontSize(int size) { fontSize = size; return this; }
        public IConfigBuilder useFont(Typeface font) { this.font = font; return this; }
        public IConfigBuilder textColor(int color) { textColor = color; return this; }
        public IConfigBuilder bold() { bold = true; return this; }
        public IConfigBuilder toUpperCase() { toUpperCase = true; return this; }
        public IShapeBuilder endConfig() { return this; }
        public TextDrawable buildRound(String text, int color) { return new TextDrawable(this, text, color); }
    }
}
