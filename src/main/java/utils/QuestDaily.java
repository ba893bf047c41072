/*
 * Answers the quest screen's questions about daily tasks from parallel tables (names, goals,
 * rewards) indexed by each task's position in taskIds. Progress and claim counts are never held in
 * fields: every call reads them from PreferenceManager through progress and claimCount, and
 * setClaimCount writes through storeClaimCount, so answers always reflect the stored state at call
 * time. The current tier is the claim count capped at the last goal, and it drives the goal,
 * reward and ready/finished checks. QuestLifeTime reuses all public logic by overriding the three
 * storage hooks and passing its own tables.
 */
package utils;

import android.content.Context;

/**
 * Today's quests. Each task has goals that rise one after the other; a goal is reached when
 * today's progress (the lifetime counter minus the value it had when the day began, which
 * DashBoard stores at each new day) comes up to it, and claiming it pays its chips and moves the
 * task on to the next goal. The claim counts go back to 0 each day (DashBoard).
 */
public class QuestDaily {

    // Task ids follow the order of the counters DashBoard rebases each day: Gin 0, Knock 1,
    // OfferWall 2, WatchVideo 3, Share 4. Nothing in this game advances Gin or OfferWall, so
    // those two are no tasks here.
    public static final int TASK_WIN = 1;
    public static final int TASK_VIDEO = 3;
    public static final int TASK_SHARE = 4;

    /**
     * Row i of every table below belongs to TASK_IDS[i], so all arrays must keep the same length
     * and order. Each GOALS row must rise so that setClaimCount's lookup by value finds a single
     * tier.
     */
    static final int[] TASK_IDS = {TASK_WIN, TASK_VIDEO, TASK_SHARE};
    static final String[] NAMES = {"Win Games", "Watch Videos", "Share Game"};
    static final String[] SORT_NAMES = {"Win", "Video", "Share"};
    static final String[] COMPLETED_TEXTS = {"Won", "Watched", "Shared"};
    /**
     * Goal j of a task pays REWARDS at the same [task][j]. For example, the second Win goal, 3
     * wins, pays 500.
     */
    static final int[][] GOALS = {{1, 3, 5}, {1, 3, 5}, {1, 2, 3}};
    static final int[][] REWARDS = {{250, 500, 1000}, {100, 300, 500}, {100, 200, 300}};

    final int[] taskIds;
    final String[] names, sortNames, completedTexts;
    final int[][] goals, rewards;

    public QuestDaily(Context context) {
        this(TASK_IDS, NAMES, SORT_NAMES, COMPLETED_TEXTS, GOALS, REWARDS);
    }

    /**
     * Package-private so a subclass can pass its own tables. The arrays are kept by reference
     * rather than copied, so they must not be changed afterwards.
     */
    QuestDaily(int[] taskIds, String[] names, String[] sortNames, String[] completedTexts, int[][] goals, int[][] rewards) {
        this.taskIds = taskIds;
        this.names = names;
        this.sortNames = sortNames;
        this.completedTexts = completedTexts;
        this.goals = goals;
        this.rewards = rewards;
    }

    /**
     * The ids of the tasks, in the order the quest screen lists them.
     */
    public int[] getTaskIds() {
        // Returns a clone, so callers can't reorder the array that index() searches.
        return taskIds.clone();
    }

    public String getTaskName(int taskId) {
        return names[index(taskId)];
    }

    public String getTaskSortName(int taskId) {
        return sortNames[index(taskId)];
    }

    public String getTaskCompletedText(int taskId) {
        return completedTexts[index(taskId)];
    }

    /**
     * Goal the task is working on; once all are claimed, the last one.
     */
    public int getCurrentGoalValue(int taskId) {
        int i = index(taskId);
        // With 2 of 3 Win goals claimed, the tier is 2 and this returns 5. With all 3 claimed, the
        // tier is capped at 2, so it returns 5 again.
        return goals[i][currentTier(taskId, i)];
    }

    /**
     * Chips that claiming the current goal pays.
     */
    public int getRewardValue(int taskId) {
        int i = index(taskId);
        return rewards[i][currentTier(taskId, i)];
    }

    /**
     * Today's progress, no more than the current goal.
     */
    public int getAchivementOnClaimCollectToday(int taskId) {
        // For example, 4 wins today against a current goal of 3 yields 3.
        return Math.min(progress(taskId), getCurrentGoalValue(taskId));
    }

    /**
     * True when the current goal is reached and not claimed yet.
     */
    public boolean getisCurrentGoalAchive(int taskId) {
        int i = index(taskId);
        int claimed = claimCount(taskId);
        // The length check runs first, so a fully claimed task never indexes past its goals. It
        // compares against goals[claimed] directly rather than the capped tier, so a finished task
        // reads false.
        return claimed < goals[i].length && progress(taskId) >= goals[i][claimed];
    }

    /**
     * True when every goal of the task has been claimed today.
     */
    public boolean getisAllTaskAchived(int taskId) {
        return claimCount(taskId) >= goals[index(taskId)].length;
    }

    /**
     * Records that the goal currentGoalValue of the task is claimed, so the next goal becomes
     * the current one.
     */
    public void setClaimCount(int taskId, int currentGoalValue) {
        // The count is set, not incremented, to the matched tier plus one; for example, claiming
        // Win goal 3 stores 2. A value matching no goal leaves the count untouched.
        int[] taskGoals = goals[index(taskId)];
        for (int j = 0; j < taskGoals.length; j++) {
            if (taskGoals[j] == currentGoalValue) {
                storeClaimCount(taskId, j + 1);
                return;
            }
        }
    }

    /**
     * Number of tasks with a goal ready to claim.
     */
    public int getNoachivmentCompleted() {
        int count = 0;
        for (int taskId : taskIds) {
            if (getisCurrentGoalAchive(taskId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Number of tasks with goals left to claim today.
     */
    public int getNoachivmentRemain() {
        int count = 0;
        for (int taskId : taskIds) {
            if (!getisAllTaskAchived(taskId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Linear search over a few ids. An id outside taskIds throws, for example TASK_REMOVE_ADS on a
     * daily instance.
     */
    int index(int taskId) {
        for (int i = 0; i < taskIds.length; i++) {
            if (taskIds[i] == taskId) {
                return i;
            }
        }
        throw new IllegalArgumentException("No task " + taskId);
    }

    int currentTier(int taskId, int i) {
        // Capped at the last tier so the getters still return a goal and a reward after every goal
        // is claimed.
        return Math.min(claimCount(taskId), goals[i].length - 1);
    }

    int progress(int taskId) {
        int done;
        switch (taskId) {
            case TASK_WIN:
                // Lifetime counter minus its day-start value; for example, lifetime 5 and
                // day-start 4 give 1 win today.
                done = PreferenceManager.GetQuestKnockCount() - PreferenceManager.GetQuestKnockTodayCount();
                break;
            case TASK_VIDEO:
                done = PreferenceManager.GetQuestWatchVideoCount() - PreferenceManager.GetQuestWatchVideoTodayCount();
                break;
            // Any id other than Win or Video reads the Share counters.
            default:
                done = PreferenceManager.GetQuestShareCount() - PreferenceManager.GetQuestShareTodayCount();
                break;
        }
        // Clamped at 0, so a counter below its day-start value reads as no progress rather than a
        // negative number.
        return Math.max(0, done);
    }

    int claimCount(int taskId) {
        switch (taskId) {
            case TASK_WIN:
                return PreferenceManager.GetQuestKnockClaimCountToday();
            case TASK_VIDEO:
                return PreferenceManager.GetQuestVideoClaimCountToday();
            default:
                return PreferenceManager.GetQuestShareClaimCountToday();
        }
    }

    void storeClaimCount(int taskId, int count) {
        switch (taskId) {
            case TASK_WIN:
                PreferenceManager.SetQuestKnockClaimCountToday(count);
                break;
            case TASK_VIDEO:
                PreferenceManager.SetQuestVideoClaimCountToday(count);
                break;
            default:
                PreferenceManager.SetQuestShareClaimCountToday(count);
                break;
        }
    }
}
