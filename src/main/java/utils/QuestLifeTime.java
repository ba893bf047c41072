/*
 * Reuses every QuestDaily query and the tier logic with larger lifetime tables, overriding only
 * the three storage hooks. Progress reads the lifetime counters directly, and claim counts live in
 * their own lifetime keys. For the remove-ads task, progress becomes 1 once the purchase flag is
 * set, so its single goal of 1, with reward 0, becomes claimable at that point.
 */
package utils;

import android.content.Context;

/**
 * Lifetime achievements. Like QuestDaily, but progress is the lifetime counter itself and the
 * claims are never reset. Task 5 is buying "remove ads": buying it marks it claimed (DashBoard),
 * so it pays nothing here.
 */
public class QuestLifeTime extends QuestDaily {

    // Same ids as QuestDaily, plus the remove-ads task.
    public static final int TASK_REMOVE_ADS = 5;

    /**
     * Follows the same parallel-table rule as the parent. These statics hide the parent's rather
     * than replace them, which is why each class passes its own tables to the parent constructor.
     */
    static final int[] TASK_IDS = {TASK_WIN, TASK_VIDEO, TASK_SHARE, TASK_REMOVE_ADS};
    static final String[] NAMES = {"Win Games", "Watch Videos", "Share Game", "Remove Ads"};
    static final String[] SORT_NAMES = {"Win", "Video", "Share", "Ads"};
    static final String[] COMPLETED_TEXTS = {"Won", "Watched", "Shared", "Bought"};
    static final int[][] GOALS = {{10, 50, 100, 250, 500, 1000}, {10, 50, 100, 250}, {5, 10, 25, 50}, {1}};
    static final int[][] REWARDS = {{1000, 5000, 10000, 25000, 50000, 100000}, {1000, 5000, 10000, 25000},
            {1000, 2500, 5000, 10000}, {0}};

    public QuestLifeTime(Context context) {
        super(TASK_IDS, NAMES, SORT_NAMES, COMPLETED_TEXTS, GOALS, REWARDS);
    }

    /**
     * Lifetime progress, no more than the current goal.
     */
    public int getAchivementOnClaimCollectLife(int taskId) {
        // For example, with 70 wins and the first goal (10) claimed, the tier is 1, so this shows
        // min(70, 50) = 50.
        return Math.min(progress(taskId), getCurrentGoalValue(taskId));
    }

    /**
     * Records that the current goal of the task is claimed, so the next goal becomes the current
     * one.
     */
    public void setClaimCount(int taskId) {
        // Increments instead of matching a goal value, and stops at the number of goals, so calls
        // after the last claim leave the count at its maximum.
        int claimed = claimCount(taskId);
        if (claimed < goals[index(taskId)].length) {
            storeClaimCount(taskId, claimed + 1);
        }
    }

    @Override
    int progress(int taskId) {
        switch (taskId) {
            case TASK_WIN:
                return PreferenceManager.GetQuestKnockCount();
            case TASK_VIDEO:
                return PreferenceManager.GetQuestWatchVideoCount();
            case TASK_SHARE:
                return PreferenceManager.GetQuestShareCount();
            default:
                // The default case covers TASK_REMOVE_ADS: the purchase flag becomes 0 or 1 so it
                // can be compared with that task's goal of 1.
                return PreferenceManager.getremoveAdPurchased() ? 1 : 0;
        }
    }

    @Override
    int claimCount(int taskId) {
        switch (taskId) {
            case TASK_WIN:
                return PreferenceManager.GetQuestKnockClaimCountLife();
            case TASK_VIDEO:
                return PreferenceManager.GetQuestVideoClaimCountLife();
            case TASK_SHARE:
                return PreferenceManager.GetQuestShareClaimCountLife();
            default:
                return PreferenceManager.GetQuestRemoveAdsClaimCountLife();
        }
    }

    @Override
    void storeClaimCount(int taskId, int count) {
        switch (taskId) {
            case TASK_WIN:
                PreferenceManager.SetQuestKnockClaimCountLife(count);
                break;
            case TASK_VIDEO:
                PreferenceManager.SetQuestVideoClaimCountLife(count);
                break;
            case TASK_SHARE:
                PreferenceManager.SetQuestShareClaimCountLife(count);
                break;
            default:
                PreferenceManager.SetQuestRemoveAdsClaimCountLife(count);
                break;
        }
    }
}
