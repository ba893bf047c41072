/*
 * Holds one player's name, id, chip count and profile picture index, built from or exported to a
 * string map keyed by Parameters constants.
 */
package DataStore;

import java.util.HashMap;

import utils.Logger;
import utils.Parameters;

public class PlayerInfo {

	String userName,userid;
	long chips;
	int profilePic;

	/**
	 * IMAGE is stored one lower, so "3" becomes 2; a missing or non-numeric CHIPS or IMAGE value
	 * makes the parse throw.
	 */
	public PlayerInfo(HashMap<String,String> user) {
		this.userName=user.get(Parameters.NAME);
		this.userid=user.get(Parameters.ID);
		this.chips= Long.parseLong(user.get(Parameters.CHIPS));
		this.profilePic= Integer.parseInt(user.get(Parameters.IMAGE))-1;
		Logger.print(">>> PlayerInfo 1111 >>> "+userName+" "+userid+" "+chips+" "+profilePic);
	}
	
	/**
	 * profilePic keeps its default of 0 here.
	 */
	public PlayerInfo(String userName, String userid,long chips) {
		this.userName = userName;
		this.userid = userid;
		this.chips = chips;
		Logger.print(">>> PlayerInfo 0000 >>> "+this.userName+" "+this.userid+" "+this.chips);
	}

	public long getChips() {
		return chips;
	}

	public int getProfilePic() {
		return profilePic;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserid() {
		return userid;
	}

	/**
	 * Writes profilePic as stored, without adding back the 1 subtracted at construction, so a map
	 * read with IMAGE "3" is written back as "2".
	 */
	public HashMap<String,String> getuserdata(){
		HashMap<String,String> user = new HashMap<>();
		try {
			user.put(Parameters.ID, userid);
			user.put(Parameters.NAME, userName);
			user.put(Parameters.IMAGE, profilePic + "");
			user.put(Parameters.CHIPS, chips + "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}
	public void setChips(long chips) {
		this.chips = chips;
	}

	public void setProfilePic(int profilePic) {
		this.profilePic = profilePic;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
	
	
	@Override
	public String toString() {
		return userName+" "+userid+" "+chips;
	}
}
