/*
 * Drives the quest and achievement screens as the dashboard icons open them. Each test seeds
 * stored counters in PreferenceManager, taps a claim button in a list row and lets the looper run.
 * It then checks the stored chips and claim counts along with the repainted row. Every test starts
 * from a returning player with 1000 chips and no video popup open, so the totals below are 1000
 * plus the rewards paid.
 */
package com.welritia.euchreoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.C;
import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class ActivityQuestAchivementTest {

    DashBoard dashBoard;

    @Before
    public void setUp() throws InterruptedException {
        // Initialised first, before anything reads or writes stored values.
        PreferenceManager.init(RuntimeEnvironment.getApplication());
        TestHost.returningPlayer(1000);
        // Video flags are cleared so state left by an earlier 2x claim can't shape this test.
        C.getInstance().isvideofrom2xcliam = false;
        C.isVideoPopOpen = false;
        dashBoard = TestHost.dashBoard();
    }

    /** The screen as the dashboard's quest (true) or achievement (false) icon opens it. */
    ActivityQuestAchivement open(boolean isQuest) throws InterruptedException {
        return (ActivityQuestAchivement) TestHost.tapAndOpenNext(dashBoard, isQuest ? R.id.quest : R.id.achivement);
    }

    static View row(Activity screen, int position) {
        // getChildAt returns a laid-out child, so a position works only for rows currently on
        // screen.
        return ((ListView) screen.findViewById(R.id.quest_list)).getChildAt(position);
    }

    static String chipsLabel(Activity screen) {
        return ((TextView) screen.findViewById(R.id.quest_chips)).getText().toString();
    }

    @Test
    public void dailyClaimCreditsChipsAndMovesToTheNextGoal() throws Exception {
        // One game won today: the first "Win Games" goal (1 win, 250 chips) is ready.
        PreferenceManager.SetQuestKnockTodayCount(4);
        // 5 − 4 gives 1 win today.
        PreferenceManager.SetQuestKnockCount(5);
        ActivityQuestAchivement screen = open(true);
        assertEquals("Quest", ((TextView) screen.findViewById(R.id.quest_title)).getText().toString());
        assertEquals("1,000", chipsLabel(screen));
        View claim = row(screen, 0).findViewById(R.id.btnclaim);
        assertTrue(claim.isEnabled());
        // Row 1, videos, has no progress, so its button is disabled.
        assertFalse(row(screen, 1).findViewById(R.id.btnclaim).isEnabled());

        claim.performClick();
        // Lets posted UI work finish. The chips are then read from storage and the label from the
        // screen.
        TestHost.idle(100);

        // 1000 start plus 250 for the first Win goal.
        assertEquals(1250, PreferenceManager.getChips());
        assertEquals("1,250", chipsLabel(screen));
        assertEquals(1, PreferenceManager.GetQuestKnockClaimCountToday());
        // The next goal is 3 wins for 500 chips, not reached yet.
        View first = row(screen, 0);
        // Progress 1 against the new goal of 3.
        assertEquals("Won 1 Of 3", ((TextView) first.findViewById(R.id.tvcomplete)).getText().toString());
        assertEquals(" 500 ", ((TextView) first.findViewById(R.id.chips)).getText().toString());
        assertFalse(first.findViewById(R.id.btnclaim).isEnabled());

        screen.findViewById(R.id.quest_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void claimRepaintsItsOwnRowOnly() throws Exception {
        // Three games won today: the first two "Win Games" goals (1 and 3 wins) are ready.
        PreferenceManager.SetQuestKnockTodayCount(2);
        // 5 − 2 gives 3 wins, so after the first claim the next goal of 3 is already met and the
        // row shows 3 of 3.
        PreferenceManager.SetQuestKnockCount(5);
        ActivityQuestAchivement screen = open(true);
        // Views are captured before the click, so the asserts check whether these same views were
        // updated.
        View first = row(screen, 0), last = row(screen, 2);
        first.findViewById(R.id.btnclaim).performClick();
        assertEquals("Won 3 Of 3", ((TextView) first.findViewById(R.id.tvcomplete)).getText().toString());
        TestHost.idle(100);
        // The share row, bound last, is not claimable and does not pulse as if it were.
        assertFalse(last.findViewById(R.id.btnclaim).isEnabled());
        // No animation on the disabled button shows the last-bound row did not take on the claimed
        // row's pulse.
        assertNull(last.findViewById(R.id.btnclaim).getAnimation());
    }

    @Test
    public void lifetimeClaimCreditsChipsAndBackCloses() throws Exception {
        // 50 videos watched: the first two goals are reached, claimed one at a time.
        PreferenceManager.SetQuestWatchVideoCount(50);
        // 50 lifetime videos meet goals 10 and 50, and each claim moves one tier.
        ActivityQuestAchivement screen = open(false);
        assertEquals("Achivement", ((TextView) screen.findViewById(R.id.quest_title)).getText().toString());

        row(screen, 1).findViewById(R.id.btnclaim).performClick();
        TestHost.idle(100);
        assertEquals(2000, PreferenceManager.getChips());
        assertEquals("2,000", chipsLabel(screen));
        row(screen, 1).findViewById(R.id.btnclaim).performClick();
        TestHost.idle(100);
        // 1000 + 1000 for the first goal, then + 5000 for the second, gives 7000.
        assertEquals(7000, PreferenceManager.getChips());
        assertEquals("7,000", chipsLabel(screen));
        assertEquals(2, PreferenceManager.GetQuestVideoClaimCountLife());
        // The next goal is 250 videos, so nothing is left to claim.
        assertFalse(row(screen, 1).findViewById(R.id.btnclaim).isEnabled());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doubleClaimPaysTwiceAfterTheRewardedVideo() throws Exception {
        // The dashboard hosts the rewarded video that the 2x button shows. Two shares today: "Share Game" goal 1 (100 chips) is ready.
        PreferenceManager.SetQuestShareCount(2);
        ActivityQuestAchivement screen = open(true);

        row(screen, 2).findViewById(R.id.btnclaim2x).performClick();
        // A longer wait than in the other tests, so the rewarded-video flow can complete.
        TestHost.idle(500);

        // 1000 plus twice the 100-chip reward gives 1200.
        assertEquals(1200, PreferenceManager.getChips());
        assertEquals("1,200", chipsLabel(screen));
        assertEquals(1, PreferenceManager.GetQuestShareClaimCountToday());
        // The popup flag must be cleared once the reward is paid.
        assertFalse(C.isVideoPopOpen);
    }
}
