/*
 * Builds one list screen from QuestDaily or QuestLifeTime data: it copies each task's values into
 * parallel arrays for Adapter_quest_list, then updates the chip label and list when the adapter
 * reports a claim through the static handler. The handler lives from onCreate to onDestroy, and
 * gameState is pointed at this screen on create and resume so that shared dialogs open over it.
 */
package com.welritia.euchreoffline;

import adapters.Adapter_quest_list;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import utils.C;
import utils.Parameters;
import utils.PreferenceManager;
import utils.QuestDaily;
import utils.QuestLifeTime;
import utils.ResponseCodes;

/**
 * Lists today's quests (extra Parameters.isQuest true) or the lifetime achievements (false) through
 * Adapter_quest_list, with the chip balance above the list.
 */
public class ActivityQuestAchivement extends BaseActivity {

    /**
     * Set while this screen is open; the adapter sends it what 35 after a claim (arg1 1 daily,
     * 0 lifetime; obj the chips credited as a String).
     */
    public static Handler handler;

    /**
     * Shared game-state singleton; this screen uses its activity, context and number formatting.
     */
    C gameState = C.getInstance();
    Adapter_quest_list adapter;
    TextView chipsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest_achivement);
        // Missing extra means false, so the screen shows lifetime achievements.
        boolean isDaily = getIntent().getBooleanExtra(Parameters.isQuest, false);

        // gameState.activity is what the adapter's info dialogs open on.
        gameState.activity = this;
        gameState.context = this;

        TextView titleText = (TextView) findViewById(R.id.quest_title);
        titleText.setText(isDaily ? Parameters.quest : Parameters.achivement);
        chipsText = (TextView) findViewById(R.id.quest_chips);
        // chipsText must be found before this first showChips call.
        showChips();

        findViewById(R.id.quest_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                finish();
            }
        });

        // Entry i of every array is filled the way Adapter_quest_list.refreshData fills it.
        QuestDaily quests = isDaily ? new QuestDaily(this) : new QuestLifeTime(this);
        // Array index i matches task id taskid[i], and every array has that same length n, so the
        // adapter can read any row at one index.
        int[] taskid = quests.getTaskIds();
        int n = taskid.length;
        int[] chips = new int[n];
        String[] taskname = new String[n];
        String[] tasknamesort = new String[n];
        String[] taskcompleted = new String[n];
        int[] complete = new int[n];
        int[] outofcomplet = new int[n];
        boolean[] isClaimEnable = new boolean[n];
        boolean[] isFrameDisable = new boolean[n];
        for (int i = 0; i < n; i++) {
            int id = taskid[i];
            chips[i] = quests.getRewardValue(id);
            taskname[i] = quests.getTaskName(id);
            tasknamesort[i] = quests.getTaskSortName(id);
            taskcompleted[i] = quests.getTaskCompletedText(id);
            // Only the lifetime branch casts, which holds because quests is a QuestLifeTime
            // exactly when isDaily is false.
            complete[i] = isDaily ? quests.getAchivementOnClaimCollectToday(id)
                    : ((QuestLifeTime) quests).getAchivementOnClaimCollectLife(id);
            outofcomplet[i] = quests.getCurrentGoalValue(id);
            isClaimEnable[i] = quests.getisCurrentGoalAchive(id);
            isFrameDisable[i] = quests.getisAllTaskAchived(id);
        }

        adapter = new Adapter_quest_list(chips, taskname, tasknamesort, taskid, complete,
                outofcomplet, isClaimEnable, this, isDaily, isFrameDisable, taskcompleted);
        ListView listView = (ListView) findViewById(R.id.quest_list);
        listView.setAdapter(adapter);

        // Assigned after the adapter is set up, so a claim message always finds an adapter to
        // refresh.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == ResponseCodes.REFRESHQUESTDATA) {
                    // The adapter has already stored the new balance and the claimed row's data.
                    showChips();
                    adapter.notifyDataSetChanged();
                }
                // False lets other handling of the message go on; this callback consumes nothing.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        gameState.activity = this;
        gameState.context = this;
        // Refreshes the balance in case chips changed on another screen while this one was hidden.
        showChips();
    }

    private void showChips() {
        chipsText.setText(gameState.getNumberFormatedValue(PreferenceManager.getChips()));
    }

    @Override
    public void onBackPressed() {
        // Just closes the screen, the same as the close button but without its click sound.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep this finished screen's handler.
        handler = null;
    }
}
