package utils;

import android.content.Context;

/**
 * Lifetime achievements. Like QuestDaily, but progress is the lifetime counter itself and the
 * claims are never reset. Task 5 is buying "remove ads": buying it marks it claimed (DashBoard),
 * so it pays nothing here.
 */
public class QuestLifeTime {

    // Same ids as QuestDaily, plus the remove-ads task.
    public static final int TASK_WIN = QuestDaily.TASK_WIN;
    public static final int TASK_VIDEO = QuestDaily.TASK_VIDEO;
    public static final int TASK_SHARE = QuestDaily.TASK_SHARE;
    public static final int TASK_REMOVE_ADS = 5;

    static final int[] TASK_IDS = {TASK_WIN, TASK_VIDEO, TASK_SHARE, TASK_REMOVE_ADS};
    static final String[] NAMES = {"Win Games", "Watch Videos", "Share Game", "Remove Ads"};
    static final String[] SORT_NAMES = {"Win", "Video", "Share", "Ads"};
    static final String[] COMPLETED_TEXTS = {"Won", "Watched", "Shared", "Bought"};
    static final int[][] GOALS = {{10, 50, 100, 250, 500, 1000}, {10, 50, 100, 250}, {5, 10, 25, 50}, {1}};
    static final int[][] REWARDS = {{1000, 5000, 10000, 25000, 50000, 100000}, {1000, 5000, 10000, 25000},
            {1000, 2500, 5000, 10000}, {0}};

    public QuestLifeTime(Context context) {
    }

    /**
     * The ids of the tasks, in the order the achievement screen lists them.
     */
    public int[] getTaskIds() {
        return TASK_IDS.clone();
    }

    public String getTaskName(int taskId) {
        return NAMES[index(taskId)];
    }

    public String getTaskSortName(int taskId) {
        return SORT_NAMES[index(taskId)];
    }

    public String getTaskCompletedText(int taskId) {
        return COMPLETED_TEXTS[index(taskId)];
    }

    /**
     * Goal the task is working on; once all are claimed, the last one.
     */
    public int getCurrentGoalValue(int taskId) {
        int i = index(taskId);
        return GOALS[i][currentTier(taskId, i)];
    }

    /**
     * Chips that claiming the current goal pays.
     */
    public int getRewardValue(int taskId) {
        int i = index(taskId);
        return REWARDS[i][currentTier(taskId, i)];
    }

    /**
     * Lifetime progress, no more than the current goal.
     */
    public int getAchivementOnClaimCollectLife(int taskId) {
        return Math.min(progress(taskId), getCurrentGoalValue(taskId));
    }

    /**
     * True when the current goal is reached and not claimed yet.
     */
    public boolean getisCurrentGoalAchive(int taskId) {
        int i = index(taskId);
        int claimed = claimCount(taskId);
        return claimed < GOALS[i].length && progress(taskId) >= GOALS[i][claimed];
    }

    /**
     * True when every goal of the task has been claimed.
     */
    public boolean getisAllTaskAchived(int taskId) {
        return claimCount(taskId) >= GOALS[index(taskId)].length;
    }

    /**
     * Records that the current goal of the task is claimed, so the next goal becomes the current
     * one.
     */
    public void setClaimCount(int taskId) {
        int claimed = claimCount(taskId);
        if (claimed < GOALS[index(taskId)].length) {
            storeClaimCount(taskId, claimed + 1);
        }
    }

    /**
     * Number of tasks with a goal ready to claim.
     */
    public int getNoachivmentCompleted() {
        int count = 0;
        for (int taskId : TASK_IDS) {
            if (getisCurrentGoalAchive(taskId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Number of tasks with goals left to claim.
     */
    public int getNoachivmentRemain() {
        int count = 0;
        for (int taskId : TASK_IDS) {
            if (!getisAllTaskAchived(taskId)) {
                count++;
            }
        }
        return count;
    }

    private int index(int taskId) {
        for (int i = 0; i < TASK_IDS.length; i++) {
            if (TASK_IDS[i] == taskId) {
                return i;
            }
        }
        throw new IllegalArgumentException("No achievement " + taskId);
    }

    private int currentTier(int taskId, int i) {
        return Math.min(claimCount(taskId), GOALS[i].length - 1);
    }

    private int progress(int taskId) {
        switch (taskId) {
            case TASK_WIN:
                return PreferenceManager.GetQuestKnockCount();
            case TASK_VIDEO:
                return PreferenceManager.GetQuestWatchVideoCount();
            case TASK_SHARE:
                return PreferenceManager.GetQuestShareCount();
            default:
                return PreferenceManager.getremoveAdPurchased() ? 1 : 0;
        }
    }

    private int claimCount(int taskId) {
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

    private void storeClaimCount(int taskId, int count) {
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
