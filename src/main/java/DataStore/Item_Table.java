/*
 * Holds one table's name, boot range and featured flag, read once from a JSON object or left
 * empty, and hands them out through getters only.
 */
package DataStore;

import org.json.JSONException;
import org.json.JSONObject;

import utils.Parameters;

/**
 * One table (stake tier) of the "data" array in assets/tutorial.json: its name ("cn"), the
 * lowest and highest boot ("minbv", "maxbv") and whether it is featured ("_ifeature", 1 = yes,
 * absent = no). The keys are those in utils.Parameters.
 */
public class Item_Table {

	/**
	 * Set from the "cn" key; the empty constructor leaves it as the empty string rather than null.
	 */
	String tableName;
	/**
	 * Boot range bounds as read, with no check that the minimum is at most the maximum; both stay
	 * 0 in an empty table.
	 */
	long bootMinValue, bootMaxValue;
	/**
	 * Kept as an int, 1 or 0, rather than a boolean; other values pass through unchanged.
	 */
	int isFeatured;

	/**
	 * An empty table: no name, boots 0, not featured.
	 */
	public Item_Table() {
		this.tableName = "";
	}

	/**
	 * Throws JSONException when the name or a boot value is missing or not of its type.
	 */
	public Item_Table(JSONObject table) throws JSONException {
		this.tableName = table.getString(Parameters.CategoryName);
		this.bootMinValue = table.getLong(Parameters.MinimumBetValue);
		this.bootMaxValue = table.getLong(Parameters.MaximumBetValue);
		// optInt gives 0 when the key is absent, so a table without the flag counts as not
		// featured instead of failing like the required keys.
		this.isFeatured = table.optInt(Parameters.FlagIsFeatured, 0);
	}

	public String getTableName() {
		return tableName;
	}

	public long getBootMinValue() {
		return bootMinValue;
	}

	public long getBootMaxValue() {
		return bootMaxValue;
	}

	/**
	 * The same value as getBootMaxValue; Activity_Tables uses this name.
	 */
	public long getMaxBootValue() {
		return bootMaxValue;
	}

	public int getIsFeatured() {
		return isFeatured;
	}
}
