/*
 * Draws the image in two passes. The ImageView's normal drawing is clipped to a circle in the
 * middle of the view, then a ring is stroked over the edge when a border width is set. The setters
 * only store a value and call invalidate, so onDraw reads the new value on the next frame.
 */
package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn as a circle (the largest one that fits the view) with an optional ring around
 * it. The ring is off until setBorderWidth gives it a width.
 */
public class CircularImageView extends ImageView {

    private int borderWidth = 0;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int px) {
        borderWidth = px;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;

        // The picture is cut to the circle inside the ring.
        clipPath.reset();
        // The clip radius leaves room for the whole ring. A 100x80 view with borderWidth 6 has
        // radius 40, so the picture circle is 34.
        clipPath.addCircle(cx, cy, radius - borderWidth, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();

        // A stroke width of 0 means a one-pixel hairline in Paint, so the ring is skipped entirely
        // rather than drawn with width 0.
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path. Drawing at radius minus half the width therefore
            // puts the ring exactly between the picture edge and the outer edge. With radius 40
            // and width 6 the stroke sits at 37 and covers 34 to 40.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
