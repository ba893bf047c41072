/*
 * Builds leaderboard rows from four parallel arrays that share one index per player. On first
 * inflation, getView records the screen size, sets text sizes and fonts, and calls setscreen,
 * which lays out the views held in the shared holder field. A recycled view brings back its holder
 * from the tag instead. The row whose id matches the stored player id shows that player's own
 * picture; others get an image chosen by their type. Chip counts are cut at the decimal point,
 * then shown with the plain formatter below one million and with the compact formatter from one
 * million up.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welritia.euchreoffline.R;

import utils.C;
import utils.CircularImageView;
import utils.PreferenceManager;

/**
 * Reports one row per player given to the constructor, at most 51; the arrays share one index per row.
 */
public class Adapter_leaderboard extends BaseAdapter implements View.OnTouchListener {
	LayoutInflater inflater = null;
	/**
	 * Overwritten on every getView call and read by setscreen, so setscreen must run after the
	 * holder's views are assigned.
	 */
	Holder holder;
	Activity activity;
	String[] rankPlayerChips;
	String[] rankPlayerName;
	String[] rankPlayerId;
	int[] rankPlayerType;
	int screenHeight;
	int screenWidth;
	C gameState = C.getInstance();

	public Adapter_leaderboard(String[] playerChips,
			String[] playerNames, String[] playerIds,
			int[] playerImages,Context context) {
		// Cloned because getView rewrites chip entries in place; the caller's arrays stay
		// unchanged.
		rankPlayerChips = playerChips.clone();
		rankPlayerName = playerNames.clone();
		rankPlayerId = playerIds.clone();
		rankPlayerType = playerImages.clone();


		activity = (Activity)context;
		inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

	}

	private int getheight(int a) {
		return ((screenHeight * a) / 720);
	}

	/**
	 * Reads screenWidth, which stays 0 until getView first inflates a row; at 1920 wide, 36
	 * becomes 54.
	 */
	private int getwidth(int a) {
		return ((screenWidth * a) / 1280);
	}

	@SuppressWarnings({ "deprecation", "unused" })
	private void setscreen(View view) {
		int chipsWidth;
		int avatarSize;

		// Scales from gameState.width, not screenWidth; at 1920 wide this gives an 120 px avatar with
		// a 150 px left margin.
		avatarSize = (gameState.width * 80) / 1280;
		FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(avatarSize, avatarSize);
		avatarParams.leftMargin = (gameState.width * 100) / 1280;
		holder.avatar.setLayoutParams(avatarParams);
		// No margin, so the rank sits at the row's left edge, vertically centred.
		FrameLayout.LayoutParams rankParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
		holder.rank.setLayoutParams(rankParams);

		FrameLayout.LayoutParams usernameParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_VERTICAL);
		// At 1920 wide the name starts 450 px in, clear of the 150 px margin plus 120 px avatar.
		usernameParams.leftMargin = (gameState.width * 300) / 1280;
		holder.username.setLayoutParams(usernameParams);

		FrameLayout.LayoutParams p3 = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.END | Gravity.CENTER_VERTICAL);
		p3.rightMargin = (gameState.width * 100) / 1280;
		// The chips box is a fixed 300 px on a 1920-wide screen, pinned to the right edge.
		chipsWidth = (gameState.width * 200) / 1280;
		FrameLayout.LayoutParams chipsParams = new FrameLayout.LayoutParams(chipsWidth,
				LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
		holder.chips.setLayoutParams(chipsParams);


		FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Integer division truncates: a height of 1080 gives 5400/720 = 7, not 7.5.
		rowParams.bottomMargin = (gameState.height * 5) / 720;
		holder.ledFrame.setLayoutParams(rowParams);
	}

	@Override
	public int getCount() {
		// At most 51 rows, and no more than the players given.
		return Math.min(51, rankPlayerId.length);
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View vi, ViewGroup parent) {

		holder = new Holder();
		if (vi == null) {
			vi = inflater.inflate(R.layout.adapter_leaderboard, null);

			// screen
			this.screenHeight = vi.getResources().getDisplayMetrics().heightPixels;
			this.screenWidth = vi.getResources().getDisplayMetrics().widthPixels;

			holder.username = (TextView) vi.findViewById(R.id.username);
			holder.avatar = (CircularImageView) vi.findViewById(R.id.pic);
			holder.rank = (TextView) vi.findViewById(R.id.rank);
			holder.ledFrame = (FrameLayout) vi.findViewById(R.id.led_frm);
			holder.chips = (TextView) vi.findViewById(R.id.totle_chips);

			holder.rank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
			holder.username
					.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
			holder.username.setTypeface(gameState.typeface);
			holder.rank.setTypeface(gameState.typeface);
			holder.chips.setTypeface(gameState.typeface);
			holder.chips
					.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
			setscreen(vi);

			vi.setTag(holder);

		} else {

			// A recycled row keeps the sizes, fonts and layout set when it was inflated, so only
			// its content is rebound.
			holder = (Holder) vi.getTag();
		}

		// Any exception here is printed, and the row is returned with whatever its views already
		// held.
		try {
			// Case-insensitive id match marks the current player; an empty stored picture path
			// falls back to the stored resource.
			if (rankPlayerId[position].equalsIgnoreCase(PreferenceManager.get_id())) {

				if (PreferenceManager.get_picPath().length() > 0) {
					Drawable d = Drawable.createFromPath(PreferenceManager.get_picPath());
					holder.avatar.setImageDrawable(d);

				} else {
					holder.avatar.setImageResource(PreferenceManager.getprofilepic());

				}
			} else {
				int j;
				// Player types start at 1, so type 1 selects leaderImage[0].
				j = rankPlayerType[position] - 1;
				holder.avatar.setImageResource(gameState.leaderImage[j]);

			}

			holder.rank.setText("#" + (position + 1));
			holder.username.setText(rankPlayerName[position].toString());
			// Keeps the text before the first dot: "1234567.89" becomes "1234567" and is written
			// back, so a later bind of this row parses it directly. That value is at least
			// 1000000, so it takes the compact branch.
			String chipsParts [] = rankPlayerChips[position].split("\\.",2);
			rankPlayerChips[position] = chipsParts[0];
			if(Long.parseLong(rankPlayerChips[position]) < 1000000)
				holder.chips.setText("" + (gameState.formatter).format(Long.parseLong(rankPlayerChips[position])));
			else
				holder.chips.setText("" + gameState.getNumberFormatedValue(Long.parseLong(rankPlayerChips[position])));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return vi;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch event unconsumed.
		return false;
	}
	class Holder {

		TextView username;
		CircularImageView avatar;

		TextView rank, chips;

		FrameLayout ledFrame;

	}

}
