/*
 * Gathers four bunched cards toward the horizontal centre given by gameState.width, then schedules
 * ShowHukamRunnable. run hides the cards, stops animations on three profile rings and the bottom
 * hukam icon, and raises the card chosen by seatKey. It then slides each card by the gap between
 * its on-screen left edge and the centred position. Each card's listener clears its animation at
 * the end. The next step is posted to the shared handler and receives this runnable, so it can
 * reach the screen and seatKey.
 */
package com.welritia.euchreoffline;

import android.view.View;
import android.view.animation.Animation;

class BunchCardsRunnable implements Runnable {
    final PlayScreen playScreen;
    /**
     * Matched case-insensitively against "c", "k", "l" and "f" to pick the card raised to the
     * front; any other value raises none.
     */
    final String seatKey;

    BunchCardsRunnable(PlayScreen screen, String key) {
        playScreen = screen;
        seatKey = key;
    }

    @Override
    public void run() {
        // View.INVISIBLE keeps each card's layout space, so the screen positions read below stay
        // valid.
        playScreen.bunchCardTwo.setVisibility(View.INVISIBLE);
        playScreen.bunchCardThree.setVisibility(View.INVISIBLE);
        playScreen.bunchCardFive.setVisibility(View.INVISIBLE);
        playScreen.bunchCardSix.setVisibility(View.INVISIBLE);
        playScreen.rightProfileRing.clearAnimation();
        playScreen.leftProfileRing.clearAnimation();
        playScreen.topProfileRing.clearAnimation();
        playScreen.bottomHukamIcon.clearAnimation();
        // One buffer is reused by every getLocationOnScreen call; index 0 receives the view's x
        // coordinate in screen pixels.
        int[] location = new int[2];

        if (seatKey.equalsIgnoreCase("c")) {
            playScreen.bunchCardTwo.bringToFront();
        } else if (seatKey.equalsIgnoreCase("k")) {
            playScreen.bunchCardThree.bringToFront();
        } else if (seatKey.equalsIgnoreCase("l")) {
            playScreen.bunchCardFive.bringToFront();
        } else if (seatKey.equalsIgnoreCase("f")) {
            playScreen.bunchCardSix.bringToFront();
        }

        // slide each bunched card horizontally to the centre of the screen
        playScreen.bunchCardTwo.getLocationOnScreen(location);
        int leftTwo = location[0];
        // With width 1080, a 200 px wide card whose left edge is at 100 gets 1080/2 - 200/2 - 100
        // = 340; integer division truncates odd halves.
        Animation bunchTwoAnimation = playScreen.playNowAnimation.startanimation(0.0f, playScreen.gameState.width / 2 - playScreen.bunchCardTwo.getWidth() / 2 - leftTwo, 0.0f, 0.0f);
        bunchTwoAnimation.setAnimationListener(new BunchCardTwoAnimationListener(this));
        playScreen.bunchCardTwo.startAnimation(bunchTwoAnimation);

        playScreen.bunchCardThree.getLocationOnScreen(location);
        int leftThree = location[0];
        Animation bunchThreeAnimation = playScreen.playNowAnimation.startanimation(0.0f, playScreen.gameState.width / 2 - playScreen.bunchCardThree.getWidth() / 2 - leftThree, 0.0f, 0.0f);
        bunchThreeAnimation.setAnimationListener(new BunchCardThreeAnimationListener(this));
        playScreen.bunchCardThree.startAnimation(bunchThreeAnimation);

        playScreen.bunchCardFive.getLocationOnScreen(location);
        int leftFive = location[0];
        Animation bunchFiveAnimation = playScreen.playNowAnimation.startanimation(0.0f, playScreen.gameState.width / 2 - playScreen.bunchCardFive.getWidth() / 2 - leftFive, 0.0f, 0.0f);
        bunchFiveAnimation.setAnimationListener(new BunchCardFiveAnimationListener(this));
        playScreen.bunchCardFive.startAnimation(bunchFiveAnimation);

        playScreen.bunchCardSix.getLocationOnScreen(location);
        int leftSix = location[0];
        Animation bunchSixAnimation = playScreen.playNowAnimation.startanimation(0.0f, playScreen.gameState.width / 2 - playScreen.bunchCardSix.getWidth() / 2 - leftSix, 0.0f, 0.0f);
        bunchSixAnimation.setAnimationListener(new BunchCardSixAnimationListener(this));
        playScreen.bunchCardSix.startAnimation(bunchSixAnimation);


        // Posted at once, not from a listener, so it runs 700 ms later whether or not the slides
        // have finished.
        PlayScreen.handler.postDelayed(new ShowHukamRunnable(this), 700);
    }
}
