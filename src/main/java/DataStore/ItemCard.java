/*
 * Models one playing card parsed from a "color-value" string, holding its color, numeric value, UI
 * image, and selection and hukam flags. Cards order by value and compare for equality by color,
 * value and image.
 */
package DataStore;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.ImageView;

public class ItemCard implements Comparable<ItemCard>, Cloneable {
	
	boolean selected, hukam;
	String cardString;
	String cardColor;
	ImageView cardImage;
	int cardValue, imageIndex;
	
	
	/**
	 * Parses cardName through the two helpers below, so "c-14" gives color "c" and value 14; hukam
	 * starts false.
	 */
	public ItemCard(String cardName) {
		this.cardColor = getCardColor(cardName);
		this.cardValue = getCardValue(cardName);
		this.hukam = false;
		this.cardString=cardName;
	}

	/**
	 * Equal when color, value and the very same ImageView reference match; cardString, selected
	 * and hukam are not compared, and Global.RemoveDuplicateCards depends on this test.
	 */
	@Override
	public boolean equals(Object o) {
		ItemCard itemCard= (ItemCard) o;
		if(itemCard.cardColor.equals(this.cardColor)
				&& itemCard.cardValue == this.cardValue &&
				itemCard.cardImage == this.cardImage )
			return true;
		return false;
	}
	
	public String getCardColor() {
		return cardColor;
	}
	public ImageView getCardImage() {
		return cardImage;
	}
	public String getCardString() {
		return cardString;
	}
	public int getCardValue() {
		return cardValue;
	}
	public int getImageIndex() {
		return imageIndex;
	}
	public boolean isHukam() {
		return hukam;
	}
	
	public boolean isSelected() {
		return selected;
	}
	public void setCardColor(String cardColor) {
		this.cardColor = cardColor;
	}
	public void setCardImage(ImageView cardImage) {
		this.cardImage = cardImage;
	}
	public void setCardString(String cardString) {
		this.cardString = cardString;
	}
	public void setCardValue(int cardValue) {
		this.cardValue = cardValue;
	}
	public void setImageIndex(int imageIndex) {
		this.imageIndex = imageIndex;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public void setisHukam(boolean issHukam) {
		this.hukam = issHukam;
	}
	
	
	@Override
	public String toString() {
		return cardColor+"-"+cardValue;
	}
	
	/**
	 * Object.clone makes a shallow copy, so the clone shares the same ImageView and strings.
	 */
	@Override
	public ItemCard clone() {
		ItemCard itemCard = null;
		try {
			itemCard= (ItemCard) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return itemCard;
	}

	public ItemCard() {
		
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public int compareTo(ItemCard other) {
		return Integer.compare(this.cardValue,other.cardValue);
	}
	
	public String getCardColor(String cardName){
		return cardName.split("-")[0];
	}

	/**
	 * A name without "-" gives 0, and a non-numeric second part makes Integer.parseInt throw.
	 */
	public int getCardValue(String cardName){
		return cardName.contains("-")?Integer.parseInt(cardName.split("-")[1]):0;
	}

}
