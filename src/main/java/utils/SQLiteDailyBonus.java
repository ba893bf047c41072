/*
 * Stores one row per collected bonus through SQLiteOpenHelper. insertData copies four values from
 * a caller's map into a new row, and getBonusCollectInfo reads every row back into maps with the
 * same keys. Both methods hold the Lock monitor while the database is open, so a read and a write
 * through this helper never interleave.
 */
package utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Days on which the daily bonus was collected, one row per collect. Rows come in and go out as
 * maps keyed by C's DATE, MONTH, YEAR and DAY, with the numbers as strings.
 */
public class SQLiteDailyBonus extends SQLiteOpenHelper {

	// A file of its own: SQLiteManager's database already exists at version 1, so a table added
	// to it by a second helper would never be created.
	public static final String DATABASENAME = "EUCHREDAILYBONUS.db";
	public static final String TABLENAME = "DailyBonus";
	/**
	 * Monitor held around each database open, query and close below.
	 */
	public static final String Lock = "dailybonuslock";

	public static final String BonusDate = "Bonus_Date";
	public static final String BonusMonth = "Bonus_Month";
	public static final String BonusYear = "Bonus_Year";
	public static final String BonusDay = "Bonus_Day";

	public SQLiteDailyBonus(Context context) {
		// Version 1 with an empty onUpgrade: a schema change needs a higher number and upgrade
		// code here, or an existing file keeps its first layout.
		super(context, DATABASENAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column positions: 0 id, 1 date of month, 2 month (1-12), 3 year, 4 day of year.
		db.execSQL("create table " + TABLENAME
				+ " (id integer primary key autoincrement, " + BonusDate
				+ " text, " + BonusMonth + " text, " + BonusYear + " text, "
				+ BonusDay + " text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void insertData(HashMap<String, String> map) {
		C gameState = C.getInstance();
		synchronized (Lock) {
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues cv = new ContentValues();
			// A key missing from the map gives null, which ContentValues stores as a NULL column.
			cv.put(BonusDate, map.get(gameState.DATE));
			cv.put(BonusMonth, map.get(gameState.MONTH));
			cv.put(BonusYear, map.get(gameState.YEAR));
			cv.put(BonusDay, map.get(gameState.DAY));
			db.insert(TABLENAME, null, cv);
			// The database is closed after each insert, so every call reopens it through
			// getWritableDatabase.
			db.close();
		}
	}

	/**
	 * Every stored row, oldest first; an empty list when there is none.
	 */
	public ArrayList<HashMap<String, String>> getBonusCollectInfo() {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		C gameState = C.getInstance();
		synchronized (Lock) {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLENAME, null);
			try {
				if (cursor.moveToFirst()) {
					do {
						HashMap<String, String> map = new HashMap<String, String>();
						// Indexes 1 to 4 follow the column positions set in onCreate; the id at
						// index 0 is not returned.
						map.put(gameState.DATE, cursor.getString(1));
						map.put(gameState.MONTH, cursor.getString(2));
						map.put(gameState.YEAR, cursor.getString(3));
						map.put(gameState.DAY, cursor.getString(4));
						list.add(map);
					} while (cursor.moveToNext());
				}
			} catch (Exception e) {
				// A read failure is only logged, and rows read before it are still returned.
				e.printStackTrace();
			}
			// Closed outside the try, after any exception has been caught.
			cursor.close();
		}
		return list;
	}
}
