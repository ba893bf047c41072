/*
 * Keeps player records in one SQLite table, User, where every statistic is stored as text, and
 * turns rows into HashMaps keyed by the Parameters constants. Readers and updaters fetch every row
 * and compare column 1 (User_Id) in Java, then write back with an update keyed on User_Id. Every
 * public method holds the monitor of the shared Lock string while it works. Several writers close
 * both the database and the helper when they finish, so each call opens the database again through
 * getReadableDatabase or getWritableDatabase.
 */
package utils;

import static utils.Parameters.BIGWIN;
import static utils.Parameters.CHIPS;
import static utils.Parameters.ID;
import static utils.Parameters.IMAGE;
import static utils.Parameters.NAME;
import static utils.Parameters.PLAYED;
import static utils.Parameters.WON;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class SQLiteManager extends SQLiteOpenHelper {

	public static final String DATABASENAME = "EUCHREOFFLINE.db";
	public static final String TABLENAME = "User";
	public static final String Lock = "dblock";

	public static final String UserId = "User_Id";
	public static final String UserName = "User_Name";
	public static final String UserImage = "User_Image";
	public static final String UserChip = "User_Chip";
	public static final String UserPlayed = "User_Played";
	public static final String UserWon = "User_Won";
	public static final String UserBigWin = "User_Big_Win";
	/**
	 * Orders maps by chip count, highest first, after parsing CHIPS as a long. With chip1=500 and
	 * chip2=200, chip2<chip1 returns -1, so 500 sorts ahead. A missing or non-numeric CHIPS value
	 * throws during the sort.
	 */
	Comparator<HashMap<String, String>> chipComparator = new Comparator<HashMap<String, String>>() {
		@Override
		public int compare(HashMap<String, String> o1,
				HashMap<String, String> o2) {
			long chip1 = Long.parseLong(o1.get(CHIPS));
			long chip2 = Long.parseLong(o2.get(CHIPS));
			if (chip2 < chip1) {
				return -1;
			} else if (chip2 > chip1) {
				return 1;
			} else {
				return 0;
			}
		}
	};

	public SQLiteManager(Context context) {
		// Schema version 1 with the default cursor factory.
		super(context, DATABASENAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order fixes the cursor indices used below: 0 is the autoincrement row id, then 1
		// User_Id through 7 User_Big_Win. Numbers are written as text and parsed back by each
		// reader.
		db.execSQL("create table " + TABLENAME
				+ " (id integer primary key autoincrement, " + UserId
				+ " text, " + UserName + " text, " + UserImage + " text, "
				+ UserChip + " text, " + UserPlayed + " text, " + UserWon
				+ " text, " + UserBigWin + " text)");
	}

	/**
	 * Runs only when the version passed to the constructor rises above the stored one. It is
	 * empty, so a higher version would leave the table unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Inserts one row without checking whether the User_Id already exists, so one id can end up on
	 * several rows. A key missing from the map is stored as null.
	 */
	public void insertUserdata(HashMap<String, String> map) {
		synchronized (Lock) {
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put(UserId, map.get(ID));
			cv.put(UserName, map.get(NAME));
			cv.put(UserImage, map.get(IMAGE));
			cv.put(UserChip, map.get(CHIPS));
			cv.put(UserPlayed, map.get(PLAYED));
			cv.put(UserWon, map.get(WON));
			cv.put(UserBigWin, map.get(BIGWIN));
			db.insert(TABLENAME, null, cv);
			db.close();
		}
	}

	/**
	 * Returns every player except the one whose id matches PreferenceManager.get_id(), compared
	 * ignoring case. Only the first row for each id is kept. An exception stops the scan and
	 * returns whatever was collected up to that point.
	 */
	public ArrayList<HashMap<String, String>> getPlayerList() {

		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		synchronized (Lock) {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLENAME, null);
			boolean alreadyListed;
			try {
				if (cursor.moveToFirst()) {
					do {
						if (!cursor.getString(1).equalsIgnoreCase(
								PreferenceManager.get_id())) {
							alreadyListed = false;
							// Linear search of the list built so far, so the whole scan grows with
							// rows times distinct ids.
							for (int i = 0; i < list.size(); i++) {
								if (list.get(i).get(ID)
										.equalsIgnoreCase(cursor.getString(1)))
									alreadyListed = true;
							}
							if (!alreadyListed) {
								HashMap<String, String> map = new HashMap<String, String>();
								map.put(ID, cursor.getString(1));
								map.put(NAME, cursor.getString(2));
								map.put(IMAGE, cursor.getString(3));
								map.put(CHIPS, cursor.getString(4));
								map.put(PLAYED, cursor.getString(5));
								map.put(WON, cursor.getString(6));
								map.put(BIGWIN, cursor.getString(7));
								list.add(map);
							}
						}

					} while (cursor.moveToNext());

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// close the cursor
			cursor.close();
		}
		return list;
	}

	/**
	 * Like getPlayerList, but it includes the current player, compares ids case-sensitively, and
	 * has no try block. The result is sorted with chipComparator, so the richest player comes
	 * first.
	 */
	public ArrayList<HashMap<String, String>> getLeaderBoard() {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		synchronized (Lock) {
			boolean alreadyListed;
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLENAME, null);

			if (cursor.moveToFirst()) {
				do {
					alreadyListed = false;
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).get(ID).equals(cursor.getString(1)))
							alreadyListed = true;
					}
					if (!alreadyListed) {
						HashMap<String, String> map = new HashMap<String, String>();
						map.put(ID, cursor.getString(1));
						map.put(NAME, cursor.getString(2));
						map.put(IMAGE, cursor.getString(3));
						map.put(CHIPS, cursor.getString(4));
						map.put(PLAYED, cursor.getString(5));
						map.put(WON, cursor.getString(6));
						map.put(BIGWIN, cursor.getString(7));
						list.add(map);
					}

				} while (cursor.moveToNext());

			}
			// close the cursor
			cursor.close();
			Collections.sort(list, chipComparator);
		}
		return list;
	}

	/**
	 * Returns an empty map when no row matches. When several rows share the id, each match
	 * overwrites the fields, so the last row read wins.
	 */
	public HashMap<String, String> getUserData(String id) {
		HashMap<String, String> map = new HashMap<String, String>();
		synchronized (Lock) {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLENAME, null);
			try {
				if (cursor.moveToFirst()) {
					do {
						if (cursor.getString(1).equals(id)) {
							map.put(ID, cursor.getString(1));
							map.put(NAME, cursor.getString(2));
							map.put(IMAGE, cursor.getString(3));
							map.put(CHIPS, cursor.getString(4));
							map.put(PLAYED, cursor.getString(5));
							map.put(WON, cursor.getString(6));
							map.put(BIGWIN, cursor.getString(7));
						}
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// close the cursor
			cursor.close();
		}
		return map;
	}

	/**
	 * Reads the stored chip count from the last matching row, or 0 if there is none, then adds
	 * chips when action is true and subtracts them otherwise. For example, stored 1000 with
	 * chips=250 and action=false gives 750. The update then sets that value on every row with this
	 * User_Id.
	 */
	public void updateChip(String preferenceid, long chips, boolean action) {
		synchronized (Lock) {
			long chip = 0;
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLENAME, null);
			if (cursor.moveToFirst()) {
				do {
					if (cursor.getString(1).equals(preferenceid)) {
						chip = Long.parseLong(cursor.getString(4));
					}
				} while (cursor.moveToNext());

			}
			cursor.close();
			if (action) {
				chip = chip + chips;
			} else {
				chip = chip - chips;
			}
			ContentValues cv = new ContentValues();
			// Passing a long to a text column makes SQLite store it as its text form, which
			// Long.parseLong can read back.
			cv.put(UserChip, chip);
			db.update(TABLENAME, cv, UserId + "=?",
					new String[] { preferenceid });
			db.close();
			this.close();
		}
	}

	/**
	 * Writes only when the new amount is higher than the stored one. Stored 300 with chips=500
	 * updates the row to 500; chips=200 leaves it alone. A missing row counts as 0.
	 */
	public void updateBiggestWin(String preferenceid, long chips) {
		synchronized (Lock) {
			long chip = 0;
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLENAME, null);
			if (cursor.moveToFirst()) {
				do {
					if (cursor.getString(1).equals(preferenceid)) {
						chip = Long.parseLong(cursor.getString(7));
					}
				} while (cursor.moveToNext());

			}
			cursor.close();
			if (chips > chip) {
				ContentValues c = new ContentValues();
				c.put(UserBigWin, chips);
				db.update(TABLENAME, c, UserId + "=?",
						new String[] { preferenceid });
			}
			db.close();
		}
	}

	/**
	 * Adds one to the stored games-played count, for example "4" becomes "5". The read ignores
	 * case, but the update's "=?" uses SQLite's default text comparison, which is case-sensitive.
	 */
	public void incrementGamePlayed(String id) {
		synchronized (Lock) {
			int gamePlayed = 0;
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLENAME, null);
			try {
				if (cursor.moveToFirst()) {
					do {
						if (cursor.getString(1).equalsIgnoreCase(id)) {
							gamePlayed = Integer.parseInt(cursor.getString(5));
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
				gamePlayed = gamePlayed + 1;
				ContentValues c = new ContentValues();
				c.put(UserPlayed, String.valueOf(gamePlayed));
				db.update(TABLENAME, c, UserId + "=?", new String[] { id });
				db.close();
				this.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sets games played to an absolute value instead of incrementing it.
	 */
	public void updateGamePalyed(String id, long game) {
		synchronized (Lock) {
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLENAME, null);
			try {
				ContentValues c = new ContentValues();
				c.put(UserPlayed, String.valueOf(game));
				db.update(TABLENAME, c, UserId + "=?", new String[] { id });
				cursor.close();
				db.close();
				this.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sets games won to an absolute value on every row with this User_Id.
	 */
	public void updateGamewin(String id, long gamewin) {
		synchronized (Lock) {
			SQLiteDatabase db = this.getWritableDatabase();
			try {
				ContentValues c = new ContentValues();
				c.put(UserWon, String.valueOf(gamewin));
				db.update(TABLENAME, c, UserId + "=?", new String[] { id });
				db.close();
				this.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same read-increment-write pattern as incrementGamePlayed, applied to User_Won at column 6.
	 * "SELECT *FROM" is valid SQL because the asterisk ends the token.
	 */
	public void incrementGameWin(String id) {
		synchronized (Lock) {
			int gameWin = 0;
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery("SELECT *FROM " + TABLENAME, null);
			try {
				if (cursor.moveToFirst()) {
					do {
						if (cursor.getString(1).equalsIgnoreCase(id)) {
							gameWin = Integer.parseInt(cursor.getString(6));
						}
					} while (cursor.moveToNext());
				}
				cursor.close();
				gameWin = gameWin + 1;
				ContentValues c = new ContentValues();
				c.put(UserWon, String.valueOf(gameWin));
				db.update(TABLENAME, c, UserId + "=?", new String[] { id });
				db.close();
				this.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
