/*
 * Clears the slide animation from the third bunched card when that animation ends; the start and
 * repeat callbacks do nothing.
 */
package com.welritia.euchreoffline;

import android.view.animation.Animation;

class BunchCardThreeAnimationListener
        implements Animation.AnimationListener {
    final BunchCardsRunnable runnable;

    BunchCardThreeAnimationListener(BunchCardsRunnable runnable) {
        this.runnable = runnable;
    }

    /**
     * clearAnimation drops the finished animation's transform, so the card draws at its laid-out
     * position again.
     */
    public void onAnimationEnd(Animation animation) {
        runnable.playScreen.bunchCardThree.clearAnimation();


    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
