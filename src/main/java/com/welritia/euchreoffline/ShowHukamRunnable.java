/*
 * Redraws the bottom seat's cards and plays the selection animation for the stored seat key, then
 * posts ShowHukamDelayRunnable 1700 ms later to continue.
 */
package com.welritia.euchreoffline;

class ShowHukamRunnable implements Runnable {
    final BunchCardsRunnable runnable;

    ShowHukamRunnable(BunchCardsRunnable runnable) {
        this.runnable = runnable;

    }

    @Override
    public void run() {

        runnable.playScreen.reDrawUserCards(runnable.playScreen.gameState.CardsArrayBottom, runnable.playScreen.gameState.SeatIndexBottom);
        runnable.playScreen.ShowHukamSelectedAnimation(runnable.seatKey);

        PlayScreen.handler.postDelayed(new ShowHukamDelayRunnable(this), 1700);

    }
}
