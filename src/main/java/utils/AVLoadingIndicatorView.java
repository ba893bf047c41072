/*
 * A view that, once shown, draws three white balls whose sizes pulse in turn. setIndicator chooses
 * whether anything is drawn, show starts three looping animators that write into scales, and
 * onDraw reads scales on each frame; the animators are stopped on the next show or when the view
 * leaves its window.
 */
package utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator. The one indicator there is, "BallPulseIndicator", is three balls in a row
 * that shrink and grow one after the other.
 */
public class AVLoadingIndicatorView extends View {

    static final String BALL_PULSE = "BallPulseIndicator";
    static final int BALLS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Current scale of each ball, from 1 down to 0.3 and back, written by its animator and read in
     * onDraw.
     */
    private final float[] scales = {1f, 1f, 1f};
    private final ValueAnimator[] animators = new ValueAnimator[BALLS];
    /**
     * False until setIndicator is given "BallPulseIndicator", and onDraw draws nothing while it
     * stays false.
     */
    private boolean ballPulse;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * Picks the indicator by name; a name other than "BallPulseIndicator" draws nothing.
     */
    public void setIndicator(String indicatorName) {
        ballPulse = BALL_PULSE.equals(indicatorName);
        invalidate();
    }

    /**
     * Makes the view visible and starts the animation.
     */
    public void show() {
        setVisibility(VISIBLE);
        // Cancels any earlier animators first, so calling show twice does not leave two sets
        // fighting over scales.
        stopAnimators();
        for (int i = 0; i < BALLS; i++) {
            final int index = i;
            // Each cycle runs 1 to 0.3 to 1 in 750 ms and repeats forever; the delays of 120, 240
            // and 360 ms start the balls one after another, which gives the wave.
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(120 * (i + 1));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each ball owns its index in scales, and invalidate asks for a redraw on
                    // every frame.
                    scales[index] = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
            animators[i] = animator;
        }
    }

    private void stopAnimators() {
        for (int i = 0; i < BALLS; i++) {
            if (animators[i] != null) {
                animators[i].cancel();
                animators[i] = null;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animators so they do not keep running once the view is gone.
        stopAnimators();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!ballPulse) {
            return;
        }
        float spacing = 4;
        // Three balls and two gaps across the width, no taller than the view.
        float radius = Math.min((getWidth() - spacing * 2) / 6, getHeight() / 2f);
        // x is the first ball's center, one diameter plus a gap left of the middle: about 50 -
        // 34.7 = 15.3, so centers fall near 15.3, 50 and 84.7.
        float x = getWidth() / 2f - (radius * 2 + spacing);
        float y = getHeight() / 2f;
        for (int i = 0; i < BALLS; i++) {
            canvas.drawCircle(x + i * (radius * 2 + spacing), y, radius * scales[i], paint);
        }
    }
}
