/*
 * Each startanimation call returns a new, unstarted TranslateAnimation that the caller attaches to
 * a view and starts.
 */
package utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Makes the short slides of the bunched deck cards. The slide is shorter than the 700 ms after
 * which the game goes on to its next step.
 */
public class animation_playnow {

    static final long DURATION = 500;

    public animation_playnow() {
    }

    /**
     * A new slide by the given deltas in pixels; it stays at its end position when done.
     */
    public Animation startanimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        animation.setDuration(DURATION);
        // Fill-after keeps the card drawn at its end offset, while the view's layout position
        // stays unchanged.
        animation.setFillAfter(true);
        return animation;
    }
}
