/*
 * Binds a list of quest rows, daily or lifetime, from parallel arrays indexed by row position, and
 * lets the player claim each row's chip reward directly or at double value. getView fills a row
 * and points the shared holder field at it. enableClaim, disableClaim and refreshData all write
 * into whichever row holder names, so holder must be set before they run. A direct claim credits
 * chips, records the claim in QuestDaily or QuestLifeTime, notifies the DashBoard and
 * ActivityQuestAchivement handlers, then reloads the task through refreshData. A 2x claim only
 * records the row and starts the video; the static handler credits the chips when a
 * REFRESHQUESTDATA message reaches it.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welritia.euchreoffline.ActivityQuestAchivement;
import com.welritia.euchreoffline.DashBoard;
import com.welritia.euchreoffline.Music_Manager;
import com.welritia.euchreoffline.R;

import utils.C;
import utils.Logger;
import utils.PreferenceManager;
import utils.QuestDaily;
import utils.QuestLifeTime;
import utils.ResponseCodes;

public class Adapter_quest_list extends BaseAdapter {

	/**
	 * Shared pointer to one row's views; it is not tied to a position, so it names the last row
	 * bound or the row most recently claimed.
	 */
	private Holder holder;
	private LayoutInflater inflater = null;
	private int Screen_Hight;
	private int Screen_Width;
	private Animation freechipanim;
	private int[] Chips;
	private String[] taskname;
	private String[] taskcompleted;
	private int[] taskid;
	/**
	 * Static, and reassigned by every constructor call, so only the most recently built adapter
	 * receives messages sent to it.
	 */
	public static Handler handler;
	/**
	 * Progress done per task, paired by index with outofcomplet, the goal; both feed the progress
	 * bar and the "X Of Y" text.
	 */
	private int[] complete;
	private int[] outofcomplet;
	private boolean[] isClaimEnable;
	private boolean[] isFrameDisable;
	C gameState = C.getInstance();
	QuestLifeTime lifeTimeQuests;
	QuestDaily dailyQuests;
	/**
	 * Row chosen by the last 2x tap, read later by the handler; it is 0 and selectedHolder is null
	 * until a 2x tap happens.
	 */
	int selectedPosition = 0;
	private Holder selectedHolder;
	private boolean isDaily;

	/**
	 * The context must be an Activity, because the inflater lookup casts it. The arrays are
	 * cloned, so later changes by the caller do not reach the rows, and refreshData writes only
	 * into these copies.
	 */
	public Adapter_quest_list(int[] chips, String[] taskname,
			String[] tasnamensort, int[] taskid, int[] complete,
			int[] outofcomplet, boolean[] isClaimEnable, Context context,
			boolean isDaily, boolean[] isFrameDisable, String[] taskcompleted) {
		freechipanim = AnimationUtils.loadAnimation(context,
				R.anim.freechipanim22);

		Chips = chips.clone();
		this.taskname = taskname.clone();
		tasnamensort = tasnamensort.clone();
		this.taskcompleted = taskcompleted.clone();
		this.taskid = taskid.clone();
		this.complete = complete.clone();
		this.outofcomplet = outofcomplet.clone();
		this.isClaimEnable = isClaimEnable.clone();
		this.isFrameDisable = isFrameDisable.clone();
		this.isDaily = isDaily;

		lifeTimeQuests = new QuestLifeTime(context);
		dailyQuests = new QuestDaily(context);

		inflater = (LayoutInflater) ((Activity) context)
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initHandler();
	}

	/**
	 * The row count comes from taskid alone, so every other array must be at least as long or
	 * binding a row throws.
	 */
	public int getCount() {
		return taskid.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// holder points at the row being bound, and a claim points it back at the claimed row.
		// refreshData, enableClaim and disableClaim all work on that row's views.
		holder = new Holder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_questdata_1, null);

			holder.taskName = (TextView) convertView.findViewById(R.id.taskname);
			holder.sampleImage = (ImageView) convertView
					.findViewById(R.id.imgsample);
			holder.completeText = (TextView) convertView
					.findViewById(R.id.tvcomplete);
			holder.chipsText = (TextView) convertView
					.findViewById(R.id.chips);
			holder.taskLayout = (LinearLayout) convertView
					.findViewById(R.id.lntask);
			holder.progressLayout = (RelativeLayout) convertView
					.findViewById(R.id.progress_id);
			holder.progressBar = (SeekBar) convertView
					.findViewById(R.id.seekBar1);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.claimButton = (Button) convertView
					.findViewById(R.id.btnclaim);
			holder.claim2xButton = (Button) convertView
					.findViewById(R.id.btnclaim2x);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		final Holder rowHolder = holder;

		// The screen size is read on each bind, before any getwidth call, because getwidth scales
		// from Screen_Width; until it is set the sizes would be 0.
		Screen_Hight = convertView.getResources().getDisplayMetrics().heightPixels;
		Screen_Width = convertView.getResources().getDisplayMetrics().widthPixels;

		holder.claimButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getwidth(22));
		holder.claimButton.setTypeface(gameState.typeface, Typeface.BOLD);
		
		holder.claim2xButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getwidth(22));
		holder.claim2xButton.setTypeface(gameState.typeface, Typeface.BOLD);
		
		holder.taskName.setTypeface(gameState.typeface, Typeface.BOLD);
		holder.completeText.setTypeface(gameState.typeface, Typeface.BOLD);
		holder.chipsText.setTypeface(gameState.typeface, Typeface.BOLD);
		holder.chipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
		getwidth(22));
		
		holder.taskName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));

		holder.completeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getwidth(22));

		holder.taskName.setText(taskname[position]);

		// With prefix "Played", complete 3 and goal 10, this shows "Played 3 Of 10", with both
		// numbers passed through the game state's number formatting.
		holder.completeText.setText(taskcompleted[position] + " "
				+ gameState.getNumberFormatedValue(complete[position]) + " Of " + gameState.getNumberFormatedValue(outofcomplet[position]));
		
				
		// The max is set before the progress, since a SeekBar clamps progress to its current max
		// and a recycled row may still hold a smaller one.
		holder.progressBar.setMax(outofcomplet[position]);
		holder.progressBar.setProgress(complete[position]);
		holder.progressBar.setClickable(false);
		// The progress bar is display-only, so swallow all touches
		holder.progressBar.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		Logger.print("<<<<<<< Achivment chips:"+String.valueOf(Chips[position]).length());
		
		// The reward's digit count picks the format: 1500000 has 7 digits and goes to
		// numDifferentiation, while 250000 has 6 and uses the formatter. A zero or negative reward
		// shows only the padding spaces.
		if(String.valueOf(Chips[position]).length()>=7)
			holder.chipsText.setText(" "+(Chips[position] > 0 ? gameState.numDifferentiation(Chips[position]) 
					: "")+" ");
		else
			holder.chipsText.setText(" "+(Chips[position] > 0 ? gameState.formatter
					.format(Chips[position]) : "")+" ");	

		if (taskid[position] == 5) {
			PreferenceManager.getremoveAdPurchased();
		}

		int id = taskid[position];
		
		// This runs after the completion text is set, so for a fully finished task its message
		// replaces the "X Of Y" text and the bar is hidden.
		if (isFrameDisable[position]) {
			holder.progressBar.setVisibility(View.GONE);
			holder.completeText.setText("Claimed All remove Ads");
		} else {
			holder.progressBar.setVisibility(View.VISIBLE);
		}

		// holder already names this row here, so the button state lands on the row being bound.
		if (isClaimEnable[position]) {
			enableClaim();
		} else {
			disableClaim();
		}

		holder.claimButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Music_Manager.buttonclick();
				gameState.isvideofromcliam = true;
				// Chips are re-read from preferences before adding, so the credit builds on the
				// stored total: a stored 1000 plus a reward of 250 saves 1250.
				gameState.Chips = PreferenceManager.getChips();
				gameState.Chips += Chips[position];
				PreferenceManager.setChips(gameState.Chips);
				if (isDaily) {
					// A daily claim passes the task's goal along with its id, while the lifetime
					// store takes only the id.
					dailyQuests.setClaimCount(taskid[position],
							outofcomplet[position]);
					gameState.firebaseEvents("Quest", " Quest Normal Collect");

					Message refreshMessage = new Message();
					// arg1 tells receivers which kind of quest was claimed (1 daily, 0 lifetime),
					// and obj carries the credited amount as text.
					refreshMessage.arg1 = 1;
					refreshMessage.obj = String.valueOf(Chips[position]);
					refreshMessage.what = ResponseCodes.REFRESHQUESTDATA;

					// A Message instance can sit in only one queue, so a copy is taken before the
					// original is sent, to serve the second handler.
					Message messageCopy = new Message();
					messageCopy.copyFrom(refreshMessage);
					
					if (DashBoard.handler != null) {
						DashBoard.handler.sendMessage(refreshMessage);
					}
					
					if (ActivityQuestAchivement.handler != null) {
						ActivityQuestAchivement.handler.sendMessage(messageCopy);
					}
				} else {
				
					gameState.firebaseEvents("Achievement",
							"Achievement Normal Collect");
					lifeTimeQuests.setClaimCount(taskid[position]);
					Message refreshMessage = new Message();
					refreshMessage.arg1 = 0;
					refreshMessage.obj = String.valueOf(Chips[position]);
					refreshMessage.what = ResponseCodes.REFRESHQUESTDATA;
					Message messageCopy = new Message();
					messageCopy.copyFrom(refreshMessage);

					if (DashBoard.handler != null) {
						DashBoard.handler.sendMessage(refreshMessage);
						
					}
					if (ActivityQuestAchivement.handler != null) {
						ActivityQuestAchivement.handler.sendMessage(messageCopy);
					}

				}
				holder = rowHolder;
				refreshData(taskid[position], isDaily, position);
			}
		});
		holder.claim2xButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Music_Manager.buttonclick();
				
				if(PreferenceManager.isInternetConnected()){
					gameState.isvideofrom2xcliam = true;

					// A loaded video is shown at once. Otherwise a load is started,
					// C.isVideoPopOpen is set and a wait dialog appears. With no ad object,
					// nothing starts, but the row is still recorded below.
					if (DashBoard.adMobInitialize != null && DashBoard.adMobInitialize.isVideoLoaded) {

						DashBoard.adMobInitialize.showVideo();
					}
					
					if(DashBoard.adMobInitialize!=null && !DashBoard.adMobInitialize.isVideoLoaded()){
						C.isVideoPopOpen=true;
						DashBoard.adMobInitialize.LoadAdMobAd();
						gameState.showInfoDialog("please wait","Video Loading process is running...");
					}
					// Remembered so that handler case 35 knows which row to credit and repaint when
					// the video result arrives.
					selectedPosition = position;
					selectedHolder = rowHolder;
				}else{
					gameState.showInfoDialog("No Internet Available","No network is available."+"\n"+" Please check your network connections.");
				}
				
			}
		});
		return convertView;
	}

	/**
	 * Builds the callback that finishes a 2x claim. It returns false for every message, which lets
	 * the Handler's own handleMessage run too.
	 */
	private void initHandler() {
		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message message) {
				switch (message.what) {

				// Depends on selectedPosition and selectedHolder, which the 2x tap set. The daily
				// and lifetime branches mirror the direct claim, but they record the claim after
				// the chip credit and send twice the reward.
				case ResponseCodes.REFRESHQUESTDATA:
					// Reward video finished: credit double chips for the selected task
					Log.e("QuestTest", "Adapter Response Screen Out: ");

					if (isDaily) {

						dailyQuests.setClaimCount(taskid[selectedPosition],
								outofcomplet[selectedPosition]);
						gameState.Chips = PreferenceManager.getChips();
						// The stored total grows by twice the row's reward, for example 500 adds
						// 1000, and that doubled figure is sent as obj.
						gameState.Chips += Chips[selectedPosition] * 2;
						PreferenceManager.setChips(gameState.Chips);
						gameState.firebaseEvents("Quest",
								" Quest Video Collect");

						Message refreshMessage = new Message();
						refreshMessage.arg1 = 1;
						refreshMessage.obj = String
								.valueOf(Chips[selectedPosition] * 2);
						refreshMessage.what = ResponseCodes.REFRESHQUESTDATA;

						Message messageCopy = new Message();
						messageCopy.copyFrom(refreshMessage);

						if (DashBoard.handler != null) {
							DashBoard.handler.sendMessage(refreshMessage);
						}
						if (ActivityQuestAchivement.handler != null) {
							ActivityQuestAchivement.handler
									.sendMessage(messageCopy);
						}

					} else {
						
						lifeTimeQuests.setClaimCount(taskid[selectedPosition]);
						gameState.Chips = PreferenceManager.getChips();
						gameState.Chips += Chips[selectedPosition] * 2;
						PreferenceManager.setChips(gameState.Chips);
						
						gameState.firebaseEvents("Achievement",
								" Achievement Video Collect");

						Message refreshMessage = new Message();
						refreshMessage.arg1 = 0;
						refreshMessage.obj = String
								.valueOf(Chips[selectedPosition] * 2);
						refreshMessage.what = ResponseCodes.REFRESHQUESTDATA;
						Message messageCopy = new Message();
						messageCopy.copyFrom(refreshMessage);

						if (DashBoard.handler != null) {
							DashBoard.handler.sendMessage(refreshMessage);
						}
						if (ActivityQuestAchivement.handler != null) {
							ActivityQuestAchivement.handler
									.sendMessage(messageCopy);
						}

					}
				
					
					// With no row recorded by a 2x tap, holder stays on the row it last named and
					// refreshData repaints that row.
					if (selectedHolder != null) {
						holder = selectedHolder;
					}
					refreshData(taskid[selectedPosition], isDaily, selectedPosition);
					break;
				// Only a dialog is shown here; no chips are credited and no row is touched.
				case ResponseCodes.VideoLoadFail:
					Log.e("video_load", "fail  1 :: >>>c.isVideoPopOpen::: "
							+ C.isVideoPopOpen);
					gameState.showInfoDialog("Failed to load video",
							"Reward video didn't finish loading or failed to load");
					
					
					break;

				default:
					break;

				}

				return false;
			}
		});

	}

	/**
	 * Re-reads one task from the daily or lifetime store after a claim. The views written are
	 * those in holder, the claimed row's. The cached arrays at pos are updated so the next getView
	 * for that row shows the same data. The reward and frame-disabled state are only cached here;
	 * they appear when getView rebinds the row.
	 */
	private void refreshData(int taskid, boolean isDaily, int pos) {

		Logger.print("KKKKKKKKKKKK>>> " + taskid + " " + pos);
		
		String taskname ; 
		String tasknamesort;
		String taskcomplete;
		int chips ;
		int complete;
		int outofcomplet;
		boolean isClaimed ;
		boolean isFrameDisable;
		
		
		// Both stores are read by the same task id, but the daily one reports today's collected
		// count and the lifetime one the all-time count.
		if (isDaily) {
			chips = dailyQuests.getRewardValue(taskid);
			taskname = dailyQuests.getTaskName(taskid);
			tasknamesort = dailyQuests.getTaskSortName(taskid);
			taskcomplete = dailyQuests.getTaskCompletedText(taskid);
			complete = dailyQuests.getAchivementOnClaimCollectToday(taskid);
			outofcomplet = dailyQuests.getCurrentGoalValue(taskid);
			isClaimed = dailyQuests.getisCurrentGoalAchive(taskid);
			isFrameDisable = dailyQuests.getisAllTaskAchived(taskid);

		} else {
			chips = lifeTimeQuests.getRewardValue(taskid);
			taskname = lifeTimeQuests.getTaskName(taskid);
			tasknamesort = lifeTimeQuests.getTaskSortName(taskid);
			taskcomplete = lifeTimeQuests.getTaskCompletedText(taskid);
			complete = lifeTimeQuests.getAchivementOnClaimCollectLife(taskid);
			outofcomplet = lifeTimeQuests.getCurrentGoalValue(taskid);
			isClaimed = lifeTimeQuests.getisCurrentGoalAchive(taskid);
			isFrameDisable = lifeTimeQuests.getisAllTaskAchived(taskid);
		}

		Logger.print("KKKKKKKKKKKK>>> chips " + chips);
		Logger.print("KKKKKKKKKKKK>>> taskname " + taskname);
		Logger.print("KKKKKKKKKKKK>>> tasknamesort " + tasknamesort);
		Logger.print("KKKKKKKKKKKK>>> taskcompleted " + taskcomplete);
		Logger.print("KKKKKKKKKKKK>>> complete " + complete);
		Logger.print("KKKKKKKKKKKK>>> outOfcomplete " + outofcomplet);
		Logger.print("KKKKKKKKKKKK>>> isClaimEnable " + isClaimed);
		Logger.print("KKKKKKKKKKKK>>> isFrameDisable " + isFrameDisable);
		
		holder.taskName.setText("" + taskname);
		// These numbers are written unformatted, unlike in getView, until the row is rebound.
		holder.completeText.setText(taskcomplete
				+ " "  + complete  + " Of " + outofcomplet);
		
		holder.progressBar.setMax(outofcomplet);
		holder.progressBar.setProgress(complete);

		// The store's current-goal flag drives the buttons, so a task with another tier already
		// reached stays claimable straight after a claim.
		if (isClaimed) {
			enableClaim();
		} else {
			
			disableClaim();
		}
		this.taskname[pos] = taskname;
		this.taskcompleted[pos] = taskcomplete;
		this.outofcomplet[pos] = outofcomplet;
		this.Chips [pos]=chips;
		this.complete[pos]=complete;
		this.isClaimEnable[pos] = isClaimed;
		this.isFrameDisable[pos] = isFrameDisable;
		
	}

	/**
	 * Dims both buttons to 0.6 alpha, disables them and swaps in the disabled backgrounds, acting
	 * on the row held in holder.
	 */
	private void disableClaim() {
		holder.claimButton.setAlpha(0.6f);
		holder.claimButton.setEnabled(false);
		holder.claimButton.setBackgroundResource(R.drawable.btn_claim_dis);
		
		holder.claim2xButton.setAlpha(0.6f);
		holder.claim2xButton.setEnabled(false);
		holder.claim2xButton.setBackgroundResource(R.drawable.btn_2x_videodis);
	}

	/**
	 * Both buttons share the single freechipanim object. A running animation is cleared before
	 * starting it again, so a recycled row's pulse restarts from the beginning.
	 */
	private void enableClaim() {
		if(holder.claimButton.getAnimation() != null){
			holder.claimButton.clearAnimation();
			holder.claim2xButton.clearAnimation();
		}
		
		holder.claimButton.startAnimation(freechipanim);
		holder.claimButton.setAlpha(1.0f);
		holder.claimButton.setEnabled(true);
		holder.claimButton.setBackgroundResource(R.drawable.btn_claim);
		
		holder.claim2xButton.setAlpha(1.0f);
		holder.claim2xButton.setEnabled(true);
		holder.claim2xButton.setBackgroundResource(R.drawable.btn_2x);
		holder.claim2xButton.startAnimation(freechipanim);
	}

	/**
	 * Cached view lookups for one row, stored as the row view's tag so recycled rows skip
	 * findViewById.
	 */
	class Holder {
		TextView taskName;
		TextView completeText;
		TextView chipsText;
		LinearLayout taskLayout;
		RelativeLayout progressLayout;
		SeekBar progressBar;
		ImageView sampleImage;
		Button claimButton;
		Button claim2xButton;
	}

	/**
	 * Scales a size given for a 1280 px wide screen: on a 1920 px screen, 22 becomes 1920*22/1280
	 * = 33, with integer division dropping any fraction.
	 */
	private int getwidth(int width) {
		return (Screen_Width * width / 1280);

	}

	/**
	 * Same scaling against a 720 px reference height: with 1080 px, 10 becomes 15.
	 */
	private int getheight(int height) {
		return (Screen_Hight * height / 720);

	}

}
