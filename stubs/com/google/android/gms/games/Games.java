// Stand-in for Google Play Games' Games (play-services-games), which no registry serves. There is
// no Play Games sign-in here, so nothing is ever submitted.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

    public static final LeaderboardScores Leaderboards = new LeaderboardScores();

    public static class LeaderboardScores {

        public void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
            // No signed-in player to submit for.
        }
    }
}
