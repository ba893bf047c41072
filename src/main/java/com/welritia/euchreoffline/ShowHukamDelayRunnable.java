/*
 * Ends the chain posted by ShowHukamRunnable by starting the user's main-round turn at the seat
 * after the dealer; any exception is printed rather than propagated.
 */
package com.welritia.euchreoffline;

class ShowHukamDelayRunnable implements Runnable {
    final ShowHukamRunnable showHukam;

    ShowHukamDelayRunnable(ShowHukamRunnable showHukam) {

        this.showHukam = showHukam;
    }

    @Override
    public void run() {

        // start user turn for main round
        try {
            PlayScreen playScreen = showHukam.runnable.playScreen;
            playScreen.StartUserTurnForMainRound(playScreen.nextSeatIndex(showHukam.runnable.playScreen.gameState.SeatIndexDealer));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
