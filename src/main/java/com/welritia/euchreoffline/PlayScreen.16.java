package com.welritia.euchreoffline;

import DataStore.ItemCard;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import utils.C;
import utils.Logger;
import utils.PreferenceManager;

public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private int hand_Bottom;
	private int hand_Top;
	private int hand_Right;
	private int hand_Left;

	private FrameLayout BackMenuFrame;

	private Animation FromLeft;
	private Animation ToLeft;
	private TextView tvUserChips;

	/**
	 * Counts each played card of the suits "c", "k", "l" and "f" in gameState. Once a suit's count
	 * reaches its limit, that suit's has-flags are cleared for all four seats.
	 */
	private void setCardcolorCount(ItemCard model) {
		String color = model.getCardColor();
		boolean isCheckNeeded = true;
		// This is a reference comparison. The card held in lastCard is skipped only while
		// ignoreLastCard is set, so that card is not counted.
		if (ignoreLastCard && model == lastCard) {
			isCheckNeeded = false;
		}

		if (isCheckNeeded) {
			if (color.equalsIgnoreCase("c")) {
				gameState.cardCountChurkit++;
				// The limit depends on hukamSuit. It is 7 when the card's own suit equals
				// hukamSuit, and 5 when hukamSuit is the paired letter (c with l, k with f).
				// Otherwise it is 6. For example, with hukamSuit "l", the fifth "c" card clears
				// every haschurkit flag.
				if (color.equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountChurkit >= 7) {
						gameState.haschurkitbottom = false;
						gameState.haschurkitleft = false;
						gameState.haschurkittop = false;
						gameState.haschurkitright = false;
					}

				} else if ("l".equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountChurkit >= 5) {
						gameState.haschurkitbottom = false;
						gameState.haschurkitleft = false;
						gameState.haschurkittop = false;
						gameState.haschurkitright = false;
					}

				} else if (gameState.cardCountChurkit >= 6) {
					gameState.haschurkitbottom = false;
					gameState.haschurkitleft = false;
					gameState.haschurkittop = false;
					gameState.haschurkitright = false;
				}

			} else if (color.equalsIgnoreCase("k")) {
				gameState.cardCountKali++;
				if (color.equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountKali >= 7) {
						gameState.haskalibottom = false;
						gameState.haskalileft = false;
						gameState.haskalitop = false;
						gameState.haskaliright = false;
					}

				} else if ("f".equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountKali >= 5) {
						gameState.haskalibottom = false;
						gameState.haskalileft = false;
						gameState.haskalitop = false;
						gameState.haskaliright = false;
					}

				} else if (gameState.cardCountKali >= 6) {
					gameState.haskalibottom = false;
					gameState.haskalileft = false;
					gameState.haskalitop = false;
					gameState.haskaliright = false;
				}

			} else if (color.equalsIgnoreCase("l")) {
				gameState.cardCountLal++;
				if (color.equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountLal >= 7) {
						gameState.haslalbottom = false;
						gameState.haslalleft = false;
						gameState.haslaltop = false;
						gameState.haslalright = false;
					}

				} else if ("c".equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountLal >= 5) {
						gameState.haslalbottom = false;
						gameState.haslalleft = false;
						gameState.haslaltop = false;
						gameState.haslalright = false;
					}

				} else if (gameState.cardCountLal >= 6) {
					gameState.haslalbottom = false;
					gameState.haslalleft = false;
					gameState.haslaltop = false;
					gameState.haslalright = false;
				}

			} else if (color.equalsIgnoreCase("f")) {
				gameState.cardCountFully++;
				if (color.equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountFully >= 7) {
						gameState.hasfullybottom = false;
						gameState.hasfullyleft = false;
						gameState.hasfullytop = false;
						gameState.hasfullyright = false;
					}

				} else if ("k".equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountFully >= 5) {
						gameState.hasfullybottom = false;
						gameState.hasfullyleft = false;
						gameState.hasfullytop = false;
						gameState.hasfullyright = false;
					}

				} else if (gameState.cardCountFully >= 6) {
					gameState.hasfullybottom = false;
					gameState.hasfullyleft = false;
					gameState.hasfullytop = false;
					gameState.hasfullyright = false;
				}
			}
		}
	}

	private void setHasColortofalse(int seatIndex, String cardColor) {
		if (seatIndex == gameState.SeatIndexBottom) {
			if (cardColor.equalsIgnoreCase("c")) {
				gameState.haschurkitbottom = false;

			} else if (cardColor.equalsIgnoreCase("f")) {
				gameState.hasfullybottom = false;

			} else if (cardColor.equalsIgnoreCase("k")) {
				gameState.haskalibottom = false;

			} else if (cardColor.equalsIgnoreCase("l")) {
				gameState.haslalbottom = false;
			}

		} else if (seatIndex == gameState.SeatIndexLeft) {
			if (cardColor.equalsIgnoreCase("c")) {
				gameState.haschurkitleft = false;

			} else if (cardColor.equalsIgnoreCase("f")) {
				gameState.hasfullyleft = false;

			} else if (cardColor.equalsIgnoreCase("k")) {
				gameState.haskalileft = false;

			} else if (cardColor.equalsIgnoreCase("l")) {
				gameState.haslalleft = false;
			}

		} else if (seatIndex == gameState.SeatIndexTop) {
			if (cardColor.equalsIgnoreCase("c")) {
				gameState.haschurkittop = false;

			} else if (cardColor.equalsIgnoreCase("f")) {
				gameState.hasfullytop = false;

			} else if (cardColor.equalsIgnoreCase("k")) {
				gameState.haskalitop = false;

			} else if (cardColor.equalsIgnoreCase("l")) {
				gameState.haslaltop = false;
			}

		} else if (seatIndex == gameState.SeatIndexRight) {
			if (cardColor.equalsIgnoreCase("c")) {
				gameState.haschurkitright = false;

			} else if (cardColor.equalsIgnoreCase("f")) {
				gameState.hasfullyright = false;

			} else if (cardColor.equalsIgnoreCase("k")) {
				gameState.haskaliright = false;

			} else if (cardColor.equalsIgnoreCase("l")) {
				gameState.haslalright = false;
			}
		}
	}

	private CheckBox vibrate_check;
	private CheckBox SoundCheck;
	private ImageView SoundIcon;
	private ImageView vibrate_icon;
	private boolean isTimerStart;
	private long milliLeft;

	boolean bonusReady;
	Handler hideHandler;
	ImageView bonusBadge;
	CountDownTimer bonusTimer;
	int roundNumber;
	private ImageView StandUp_Btn;
	private long bootvalue;
	boolean ignoreLastCard;
	ItemCard lastCard;
	C gameState;
	private boolean isWeBidder;
	String hukamSuit;
	int bidderSeat;
	FrameLayout bonusTimerFrame;
	ImageView[] bonusTimerFrames;
	TextView bonusTimerText;
	TextView[] bonusTimerTexts;
	ImageView[] bonusClaimIcons;
	long[] bonusTimerValues;
	LinearLayout frmTimeList;
	ImageView cardStackBottom;
	ImageView bootChipTop;
	ImageView extraIcon;

	/**
	 * Returns the round's points for one team. When isTeamBottom is true, isWeBidder means that
	 * team bid. Only the hand count of the seat equal to bidderSeat is compared, never its
	 * partner's.
	 */
	private int setWinPoint(boolean isTeamBottom) {
		if (isTeamBottom) {
			if (isWeBidder) {
				// On the bidding side, 5 hands by the bidder scores 4 and 3 or more scores 2.
				// Otherwise it scores 2 if the team's point is 5, and 1 if not. For example,
				// bidder bottom with hand_Bottom 3 gives 2.
				if ((hand_Bottom == 5 && bidderSeat == gameState.SeatIndexBottom) || (hand_Top == 5 && bidderSeat == gameState.SeatIndexTop)) {
					return 4;

				} else if ((hand_Bottom >= 3 && bidderSeat == gameState.SeatIndexBottom) || (hand_Top >= 3 && bidderSeat == gameState.SeatIndexTop)) {
					return 2;

				} else if (gameState.usPoint == 5) {
					return 2;
				}
				return 1;

			} else {
				// On the non-bidding side, the team scores 2 when both of its seats took fewer
				// than 3 hands, and 4 when either took 3 or more.
				if (hand_Bottom < 3 && hand_Top < 3) {
					return 2;
				} else {
					return 4;
				}
			}

		} else {
			if (isWeBidder) {
				if (hand_Right < 3 && hand_Left < 3) {
					return 2;
				} else {
					return 4;
				}

			} else {
				if ((hand_Right == 5 && bidderSeat == gameState.SeatIndexRight) || (hand_Left == 5 && bidderSeat == gameState.SeatIndexLeft)) {
					return 4;

				} else if ((hand_Right >= 3 && bidderSeat == gameState.SeatIndexRight) || (hand_Left >= 3 && bidderSeat == gameState.SeatIndexLeft)) {
					return 2;

				} else if (gameState.oponentPoint == 5) {
					return 2;
				}
				return 1;
			}
		}
	}

	/**
	 * Each call cancels any pending hide and starts a fresh 5000 ms delay. After it, frmTimeList
	 * animates out, but only if it is still visible.
	 */
	private void show() {
		if (hideHandler != null) {
			// Passing null removes every callback and message queued on the old handler.
			hideHandler.removeCallbacksAndMessages(null);
			hideHandler = null;
		}
		hideHandler = new Handler();
		hideHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (frmTimeList.getVisibility() == View.VISIBLE) {
					Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_line_reverse);
					if (frmTimeList.getAnimation() != null) {
						frmTimeList.clearAnimation();
					}
					frmTimeList.startAnimation(anim);
					frmTimeList.setVisibility(View.INVISIBLE);
				}
			}
		}, 5000);
	}

	/**
	 * Resets both win points and roundNumber before the chip check. With fewer chips than
	 * bootvalue, the screen closes with errorCode 1000 flagged for the dashboard, and the bonus
	 * timer is paused.
	 */
	private void startNewGame(int seatindex) {
		gameState.my_Win_Point = 0;
		gameState.opp_Win_Point = 0;
		roundNumber = 1;

		if (PreferenceManager.getChips() >= bootvalue) {
			RoundTimerStart(seatindex, 0);

		} else {
			resetAllGameData();
			gameState.showMessageOnDashboard = true;
			gameState.errorCode = 1000;
			BonustimerPause();
			PlayScreen.this.finish();
		}
	}

	/**
	 * Restarts from milliLeft only when a timer was running.
	 */
	private void timerResume() {
		if (isTimerStart) {
			timerStart(milliLeft, 0);
		}
	}

	/**
	 * The message is dropped if DashBoard.handler is null.
	 */
	private void upDateGoogleData() {
		Message message = new Message();
		message.what = 1033;
		if (DashBoard.handler != null) {
			DashBoard.handler.sendMessage(message);
		}
	}

	/**
	 * Any exception while formatting or setting the text is printed and ignored.
	 */
	private void updateChips() {
		try {
			if (tvUserChips != null) {
				tvUserChips.setText(gameState.getNumberFormatedValue(gameState.Chips));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cancels only while gameState.isBonusTimerStart is set. The flag itself is left as it is, and
	 * BonusmilliLeft keeps the time from the last tick.
	 */
	public void BonustimerPause() {
		if (bonusTimer != null && gameState.isBonusTimerStart) {
			bonusTimer.cancel();
			bonusTimer = null;
		}
	}

	/**
	 * The slot index comes from PreferenceManager.getBonusTimerCount() on every use. It must stay
	 * within bonusTimerFrames, bonusClaimIcons, bonusTimerTexts and bonusTimerValues.
	 */
	public void BonustimerStart(long milliTime) {
		Logger.print(">>>>>>> BONUS COUNT >>>> Time Start 111 >>>  " + bonusTimerValues[PreferenceManager.getBonusTimerCount()]);
		gameState.isBonusTimerStart = true;
		bonusReady = false;

		bonusTimerFrames[PreferenceManager.getBonusTimerCount()].setVisibility(View.VISIBLE);
		bonusClaimIcons[PreferenceManager.getBonusTimerCount()].setVisibility(View.VISIBLE);
		// Clears the glow animation left by an earlier onFinish before the timer restarts.
		if (bonusTimerFrame.getAnimation() != null) {
			bonusTimerFrame.clearAnimation();
		}
		bonusTimerFrame.setBackgroundResource(R.drawable.bgtimer);

		bonusTimer = new CountDownTimer(milliTime, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Records the remaining time once a second, as of the latest tick.
				gameState.BonusmilliLeft = millisUntilFinished;

				bonusTimerText.setText(getTimeInFormate(millisUntilFinished));
				bonusTimerTexts[PreferenceManager.getBonusTimerCount()].setText(getTimeInFormate(millisUntilFinished));
			}

			@Override
			public void onFinish() {
				bonusTimerTexts[PreferenceManager.getBonusTimerCount()].setText(getTimeInFormate(0));
				frmTimeList.setVisibility(View.INVISIBLE);
				bonusTimerText.setText(getApplicationContext().getResources().getString(R.string.collect));

				bonusTimerFrame.startAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.freechipanim22));
				bonusTimerFrame.setBackgroundResource(R.drawable.bgtimernew_glow);
				// bonusReady turns true only here, when the countdown completes.
				bonusReady = true;
			}

		}.start();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// A checked SoundCheck means sound on. The preference stores isChecked while
		// Music_Manager.muted gets its inverse, so these two must stay opposite.
		if (buttonView == SoundCheck) {
			Music_Manager.buttonclick();
			if (isChecked) {
				Log.e("check ", "sound_check_on >>" + isChecked);
				SoundIcon.setImageResource(R.drawable.sound_icon);

			} else {
				Log.e("check ", "sound_check_off >>" + isChecked);
				SoundIcon.setImageResource(R.drawable.sound_off);
			}
			PreferenceManager.setMute(isChecked);
			Music_Manager.muted = !isChecked;

		} else if (buttonView == vibrate_check) {
			Music_Manager.buttonclick();
			if (isChecked) {
				Log.e("check ", "vibrate_check_on >>" + isChecked);
				vibrate_icon.setImageResource(R.drawable.vibration_on);

			} else {
				Log.e("check ", "vibrate_check_off >>" + isChecked);
				vibrate_icon.setImageResource(R.drawable.vibration_off);
			}
			PreferenceManager.setVibrate(isChecked);
		}
	}

	public void EnableStandUp_Btn() {
		StandUp_Btn.setAlpha(1f);
		StandUp_Btn.setEnabled(true);
	}

	/**
	 * Groups cards by suit letter in the output order c, k, l, f. That differs from the order the
	 * loop tests them. Cards with any other letter are left out. An empty input gives an empty
	 * list.
	 */
	public ArrayList<ItemCard> GetSortedCardArray(ArrayList<ItemCard> CardArray, int SeatIndex) {
		ArrayList<ItemCard> returnArray = new ArrayList<ItemCard>();
		ArrayList<ItemCard> clubCards = new ArrayList<ItemCard>();
		ArrayList<ItemCard> kaliCards = new ArrayList<ItemCard>();
		ArrayList<ItemCard> fullyCards = new ArrayList<ItemCard>();
		ArrayList<ItemCard> lalCards = new ArrayList<ItemCard>();

		for (ItemCard model : CardArray) {
			if (model.getCardColor().equalsIgnoreCase("c")) {
				clubCards.add(model);
			} else if (model.getCardColor().equalsIgnoreCase("k")) {
				kaliCards.add(model);
			} else if (model.getCardColor().equalsIgnoreCase("f")) {
				fullyCards.add(model);
			} else if (model.getCardColor().equalsIgnoreCase("l")) {
				lalCards.add(model);
			}
		}

		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " Chrkat >>>" + clubCards);
		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " Kali >>>" + kaliCards);
		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " Fally >>>" + fullyCards);
		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " Lal >>>" + lalCards);

		// Each group goes through getSortedCarsByValue before it is appended.
		if (clubCards.size() > 0) {
			getSortedCarsByValue(clubCards, SeatIndex);
			for (ItemCard model : clubCards) {
				returnArray.add(model);
			}
		}
		if (kaliCards.size() > 0) {
			getSortedCarsByValue(kaliCards, SeatIndex);
			for (ItemCard model : kaliCards) {
				returnArray.add(model);
			}
		}
		if (lalCards.size() > 0) {
			getSortedCarsByValue(lalCards, SeatIndex);
			for (ItemCard model : lalCards) {
				returnArray.add(model);
			}
		}
		if (fullyCards.size() > 0) {
			getSortedCarsByValue(fullyCards, SeatIndex);
			for (ItemCard model : fullyCards) {
				returnArray.add(model);
			}
		}

		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " returnArray >>>" + returnArray);
		return returnArray;
	}

	/**
	 * Nested HashMap values are converted recursively. Other values are put into the JSON object
	 * as they are.
	 */
	public JSONObject getJsonFromMap(HashMap<String, String> map) throws JSONException {
		JSONObject jsonData = new JSONObject();
		for (String key : map.keySet()) {
			Object value = map.get(key);
			if (value instanceof HashMap<?, ?>) {
				value = getJsonFromMap((HashMap<String, String>) value);
			}
			jsonData.put(key, value);
		}
		return jsonData;
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while StandUp_Btn is disabled. EnableStandUp_Btn makes it work again.
		if (!StandUp_Btn.isEnabled()) {
			return;
		}

		Music_Manager.buttonclick();
		if (BackMenuFrame.getVisibility() == View.VISIBLE) {
			BackMenuFrame.setVisibility(View.GONE);
			BackMenuFrame.startAnimation(ToLeft);
		} else {
			// Brought to the front before being shown, so the menu draws above the other children.
			BackMenuFrame.bringToFront();
			BackMenuFrame.setVisibility(View.VISIBLE);
			BackMenuFrame.startAnimation(FromLeft);
		}
	}
}
