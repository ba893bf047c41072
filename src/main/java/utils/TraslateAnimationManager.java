/*
 * Callers size the array with setObjects, fill it with setPositions, then start each
 * TranslateAnimation on its own chip view.
 */
package utils;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Builds the moves of the flying chips: each chip goes from the start point to the end point,
 * one a little after the other. The views are expected to sit at the start point already, so
 * each animation moves by the difference only.
 */
public class TraslateAnimationManager {

    static final long DURATION = 600;
    static final long DELAY_PER_CHIP = 60;

    public TranslateAnimation[] TAnimation;

    public TraslateAnimationManager() {
        // Starts empty, so setPositions called before setObjects does nothing instead of failing.
        TAnimation = new TranslateAnimation[0];
    }

    public void setObjects(int count) {
        TAnimation = new TranslateAnimation[count];
    }

    /**
     * Fills TAnimation; setObjects must have set its size first.
     */
    public void setPositions(int startX, int endX, int startY, int endY) {
        for (int i = 0; i < TAnimation.length; i++) {
            TranslateAnimation animation = new TranslateAnimation(0, endX - startX, 0, endY - startY);
            animation.setDuration(DURATION);
            // Staggered start: with 5 chips, the last one begins 240 ms in and ends at 840 ms.
            animation.setStartOffset(i * DELAY_PER_CHIP);
            animation.setInterpolator(new AccelerateInterpolator());
            TAnimation[i] = animation;
        }
    }
}
