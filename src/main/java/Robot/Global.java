/*
 * Decision helpers for a computer-controlled player in a four-seat card game that has a hukam
 * color and colors paired by secondColor. They filter, count and sort ItemCard lists, work out
 * which card currently wins the board, and choose a color from a hand's value-11 and value-14
 * cards. Shared state lives in the C singleton: per-color counters and per-seat, per-color boolean
 * flags, which CheckHasColorCard and isCurrentCardinKapat read together. Seats run 0 to 3 with
 * wrap-around, and seats two apart are partners.
 */
package Robot;

import DataStore.ItemCard;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import utils.C;
import utils.Logger;

public class Global {

	/**
	 * Singleton game state; every counter and seat flag read or written in this class comes from
	 * it.
	 */
	C gameState=C.getInstance();

	
	private String TAG=" ROBOT >>> ";
	
	
	/**
	 * Prefers a color that holds the 14. With both 14s, the first color with at least three cards
	 * wins; with one 14, that color wins; with neither, the color with more cards wins, and a tie
	 * goes to color1. Each choice switches to the other color when it equals hukam. Example: both
	 * 14s, color1 has 2 cards, color2 has 4 and is hukam, so color1 is returned.
	 */
	private String getBestColorForuser(String color1, String color2,ArrayList<ItemCard> robotCards, String hukam) {
		
		if (hasCard(robotCards, color1, 14) && hasCard(robotCards, color2, 14)) {
			// সাহেব আছে এমন কালার যদি থাকে তাহলে,
			// JK আছে এমন কালার সিলেক্ট করবে যে কালারে বেশি গেম বানানো যায়।

			if (getNumOfColorCard(robotCards, color1) >= 3) {
				if (!color1.equalsIgnoreCase(hukam)) {
					Logger.print("GGGGGGG >>> getBestColorForuser >>> 1 " + color1);
					return color1;
				} else {

					Logger.print("GGGGGGG >>> getBestColorForuser >>> 2 " + color2);
					return color2;
				}
			}
			if (getNumOfColorCard(robotCards, color2) >= 3) {
				if (!color2.equalsIgnoreCase(hukam)) {
					Logger.print("GGGGGGG >>> getBestColorForuser >>> 3 " + color2);
					return color2;
				} else {
					Logger.print("GGGGGGG >>> getBestColorForuser >>> 4 " + color1);
					return color1;
				}
			}

			if (!color1.equalsIgnoreCase(hukam)) {
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 5 " + color1);
				return color1;
			} else {
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 6 " + color2);
				return color2;
			}

		}

		/**
		 * if user have Ace of only one color <code>color1</code> then color
		 * select as ROYAl KING business rules.
		 */
		if (hasCard(robotCards, color1, 14)) {

			if (!color1.equalsIgnoreCase(hukam)) {
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 7 " + color1);
				return color1;
			} else {
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 8 " + color2);
				return color2;
			}
		}

		/**
		 * if user have Ace of only one color <code>color2</code> then color
		 * select as ROYAl KING business rules.
		 */
		if (hasCard(robotCards, color2, 14)) {

			if (!color2.equalsIgnoreCase(hukam)) {
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 9 " + color2);
				return color2;
			} else {
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 10 " + color1);
				return color1;
			}
		}

		/**
		 * Both color does not have ACE then compare two color card and select the card which has more count vise
		 * then to select that color
		 */
		if (getNumOfColorCard(robotCards, color1) >= getNumOfColorCard(robotCards, color2)) {
			if (!color1.equalsIgnoreCase(hukam))
			{
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 11 " + color1);
				return color1;
			}
			else
			{
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 12 " + color2);
				return color2;
			}
		}
		else
		{
			if (!color2.equalsIgnoreCase(hukam))
			{
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 13 " + color2);
				return color2;
			}
			else
			{
				Logger.print("GGGGGGG >>> getBestColorForuser >>> 14 " + color1);
				return color1;
			}

		}

	}
	
	/**
	 * Increments the C counter matching the card's color letter; any other letter changes nothing.
	 */
	private void setCardcolorCount(ItemCard card) {
		String color = card.getCardColor();
		if (color.equalsIgnoreCase("c"))
			gameState.cardCountChurkit++;
		else if (color.equalsIgnoreCase("k"))
			gameState.cardCountKali++;
		else if (color.equalsIgnoreCase("l"))
			gameState.cardCountLal++;
		else if (color.equalsIgnoreCase("f"))
			gameState.cardCountFully++;
	}
	
	/**
	 * Returns false once the shared counter for color reaches its limit: 7 when color is hukam, 5
	 * when hukam is its partner color from secondColor, and 6 otherwise. Example: color "k" with
	 * hukam "f" gives false at cardCountKali 5, while with hukam "c" the limit is 6. Unknown
	 * colors return true.
	 */
	public boolean CheckColorCardCount(int cardCount, String color, String hukam) {
		if (color.equalsIgnoreCase("c")) {
			int count = gameState.cardCountChurkit;
			if (color.equalsIgnoreCase(hukam)) {
				if (count >= 7)
					return false;
			} else {
				if ("l".equalsIgnoreCase(hukam)) {
					if (count >= 5)
						return false;
				} else {
					if (count >= 6)
						return false;
				}
			}
		} else if (color.equalsIgnoreCase("k")) {
			
			int count = gameState.cardCountKali;
			if (color.equalsIgnoreCase(hukam)) {
				if (count >= 7)
					return false;
			} else {
				if ("f".equalsIgnoreCase(hukam)) {
					if (count >= 5)
						return false;
				} else {
					if (count >= 6)
						return false;
				}
			}
		} else if (color.equalsIgnoreCase("l")) {
			int count = gameState.cardCountLal;
			if (color.equalsIgnoreCase(hukam)) {
				if (count >= 7)
					return false;
			} else {
				if ("c".equalsIgnoreCase(hukam)) {
					if (count >= 5)
						return false;
				} else {
					if (count >= 6)
						return false;
				}
			}
		} else if (color.equalsIgnoreCase("f")) {
			int count = gameState.cardCountFully;
			if (color.equalsIgnoreCase(hukam)) {
				if (count >= 7)
					return false;
			} else {
				if ("k".equalsIgnoreCase(hukam)) {
					if (count >= 5)
						return false;
				} else {
					if (count >= 6)
						return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * True only when the seat's flag for the color is set and the color's shared counter is still
	 * under its limit.
	 */
	public boolean CheckHasColorCard(int seatIndex,String color,ArrayList<ItemCard> robotCards,String hukam){
		boolean hasColor=CheckHasColorCard2(seatIndex, color);
		if (hasColor) {
			return CheckColorCardCount(getNumOfColorCard(robotCards, color), color, hukam);
		}
		return hasColor;
	}
	/**
	 * Reads the per-seat flag in C for the four color letters. A seat index that matches none of
	 * the four seat fields, or an unknown color, yields true.
	 */
	public boolean CheckHasColorCard2(int seatIndex,String color){
		if (seatIndex == gameState.SeatIndexBottom) {
			if (color.equalsIgnoreCase("c")) {
				return this.gameState.haschurkitbottom;
			} else if (color.equalsIgnoreCase("f")) {
				return this.gameState.hasfullybottom;
			} else if (color.equalsIgnoreCase("k")) {
				return this.gameState.haskalibottom;
			} else if (color.equalsIgnoreCase("l")) {
				return this.gameState.haslalbottom;
			}

		} else if (seatIndex == gameState.SeatIndexLeft) {
			if (color.equalsIgnoreCase("c")) {
				return this.gameState.haschurkitleft;
			} else if (color.equalsIgnoreCase("f")) {
				return this.gameState.hasfullyleft;
			} else if (color.equalsIgnoreCase("k")) {
				return this.gameState.haskalileft;
			} else if (color.equalsIgnoreCase("l")) {
				return this.gameState.haslalleft;
			}

		} else if (seatIndex == gameState.SeatIndexTop) {
			if (color.equalsIgnoreCase("c")) {
				return this.gameState.haschurkittop;
			} else if (color.equalsIgnoreCase("f")) {
				return this.gameState.hasfullytop;
			} else if (color.equalsIgnoreCase("k")) {
				return this.gameState.haskalitop;
			} else if (color.equalsIgnoreCase("l")) {
				return this.gameState.haslaltop;
			}

		} else if (seatIndex == gameState.SeatIndexRight) {
			if (color.equalsIgnoreCase("c")) {
				return this.gameState.haschurkitright;
			} else if (color.equalsIgnoreCase("f")) {
				return this.gameState.hasfullyright;
			} else if (color.equalsIgnoreCase("k")) {
				return this.gameState.haskaliright;
			} else if (color.equalsIgnoreCase("l")) {
				return this.gameState.haslalright;
			}
		}
		return true;
	}

	public boolean IsContainColorCard(ArrayList<ItemCard> cardArray, String color) {
		for (ItemCard card : cardArray) {
			if (card.getCardColor().equalsIgnoreCase(color))
				return true;
		}
		return false;
	}
	
	// check my partner is going to win the current card
	public boolean IsMyPartnerWin(int playersInGame, ArrayList<ItemCard> cardsOnBoard, String leadColor, String color2,
			ItemCard myCard, ItemCard leadCard, ItemCard othercard) {
		// Compares by reference whether myCard is the card currently winning. With three players,
		// when leadColor equals color2, myCard must be the highest value on the board. A lead card
		// of leadColor gives false, a lead card of color2 again needs myCard to be highest, and
		// any other lead color gives true.
		if (playersInGame == 3) {
			/**
			 * check whether current card is bigger then other card, if so
			 * then return true else return false
			 */
			ArrayList<ItemCard> cardsOnBoards = getSortedCarsByValue(cardsOnBoard, 0);
			// getSortedCarsByValue sorts cardsOnBoard in place, so the caller's list is left in
			// ascending value order; the last element is the highest, and an empty board makes
			// get(-1) throw.
			ItemCard biggestcard = cardsOnBoards.get(cardsOnBoards.size() - 1);
			
			if (isRequiredColor(leadColor, color2)) {
				/**
				 * if lead color is requied color
				 */
				if (biggestcard == myCard)
					return true;
				else
					return false;
			} else {
				if (isRequiredColor(leadColor, leadCard.getCardColor())) {
					return false;
				} else {
					/**
					 * kapt
					 */
					if (isRequiredColor(color2, leadCard.getCardColor())) {
						if (biggestcard == myCard)
							return true;
						else
							return false;
					} else {
						/**
						 * third color cut game
						 */
						return true;
					}
				}
			}
		} else if (playersInGame == 4) {

			/**
			 * chekc for required color and kapt color
			 */
			// With 4 players, any leadColor card on the board makes the highest card overall the
			// winner; otherwise the highest color2 card wins; with neither, false.
			ArrayList<ItemCard> cardsOnBoards = getSortedCarsByValue(cardsOnBoard, 0);
			ItemCard biggestcard = cardsOnBoards.get(cardsOnBoards.size() - 1);
			if (isRequiredColor(leadColor, color2)) {
				if (biggestcard == myCard)
					return true;
				else
					return false;
			} else {
				// Both subsets come from the already sorted board, so they are ascending as well.
				ArrayList<ItemCard> leadcardarray = getcolorCards(cardsOnBoard, leadColor);
				ArrayList<ItemCard> secondarray = getcolorCards(cardsOnBoard, color2);
				if (leadcardarray.size() > 0) {
					if (biggestcard == myCard)
						return true;
					else
						return false;
				} else {
					if (secondarray.size() > 0) {
						ArrayList<ItemCard> secondsortedarray = getSortedCarsByValue(secondarray, 0);
						ItemCard biggestsecondcard = secondsortedarray.get(secondsortedarray.size() - 1);
						if (biggestsecondcard == myCard)
							return true;
						else
							return false;

					} else
						return false;
				}
			}
		}
		return false;
	}
	

	/**
	 * Copies cardArray, then for each card in cardsToRemove removes the first element equal under
	 * ItemCard.equals, which also requires the same ImageView reference. Example: removing one
	 * c-14 from a list holding two equal c-14 cards leaves one; cardArray itself is unchanged.
	 */
	public ArrayList<ItemCard> RemoveDuplicateCards(ArrayList<ItemCard> cardsToRemove, ArrayList<ItemCard> cardArray) {

		ArrayList<ItemCard> duplicatearray = new ArrayList<ItemCard>(cardArray);
		for (int i = 0; i < cardsToRemove.size(); i++) {
			ItemCard card_find = cardsToRemove.get(i);
			duplicatearray.remove(card_find);
		}
		return duplicatearray;
	}
	
	public ArrayList<ItemCard> getGivenValueCards(ArrayList<ItemCard> itemCards, int val) {
		ArrayList<ItemCard> valueCards = new ArrayList<>();
		for (ItemCard card : itemCards) {
			if (card.getCardValue() == val)
				valueCards.add(card);
		}
		return valueCards;
	}
	
	/**
	 * Returns the first card in IntoCard's order whose value beats card, which is the smallest
	 * such card only if IntoCard is sorted ascending. With none higher it falls back to the last
	 * card, and an empty list makes get throw.
	 */
	public ItemCard getHigherCardThenThisCard(ItemCard card,ArrayList<ItemCard> IntoCard){
		Logger.print(TAG+"GGGGG >>> This Card >>> "+card);
		for (ItemCard intocard : IntoCard) {
			if(intocard.getCardValue()>card.getCardValue()){
				Logger.print(TAG+"GGGGG >>> Card "+intocard);
				return intocard;
			}
		}
		return IntoCard.get(IntoCard.size()-1);
	}
	
	/**
	 * The partner sits two seats away, so index (seatIndex + 2) mod 4 is returned; for example,
	 * seat 1 gives index 3, and seats outside 0 to 3 give null.
	 */
	public ItemCard getMyPartnerCard(int seatIndex,ArrayList<ItemCard> reverseCardsOnBoard) {
		if (seatIndex == 0) {
			return reverseCardsOnBoard.get(2);
		} else if (seatIndex == 1) {
			return reverseCardsOnBoard.get(3);
		} else if (seatIndex == 2) {
			return reverseCardsOnBoard.get(0);
		} else if (seatIndex == 3) {
			return reverseCardsOnBoard.get(1);
		}
		return null;
	}

	public int getNumOfColorCard(ArrayList<ItemCard> robotCards, String color) {
		int count = 0;
		for (ItemCard card : robotCards) {
			if (card.getCardColor().equalsIgnoreCase(color))
				count++;
		}
		return count;
	}
	
	/**
	 * With 3 players, or with 4 players and sPosition other than 1, returns index (seatIndex + 3)
	 * mod 4, so seat 0 gives 3; with 4 players and sPosition 1, returns index (seatIndex + 1) mod
	 * 4. Other counts or seats give null.
	 */
	public ItemCard getOpentCard(int seatIndex, ArrayList<ItemCard> cardsOnBoard, int playersInGame, int sPosition) {
		if (playersInGame == 3) {
			if (seatIndex == 0)
				return cardsOnBoard.get(3);
			else if (seatIndex == 1)
				return cardsOnBoard.get(0);
			else if (seatIndex == 2)
				return cardsOnBoard.get(1);
			else if (seatIndex == 3)
				return cardsOnBoard.get(2);
		} else if (playersInGame == 4) {

			if (sPosition == 1) {
				if (seatIndex == 0)
					return cardsOnBoard.get(1);
				else if (seatIndex == 1)
					return cardsOnBoard.get(2);
				else if (seatIndex == 2)
					return cardsOnBoard.get(3);
				else if (seatIndex == 3)
					return cardsOnBoard.get(0);
			} else {
				if (seatIndex == 0)
					return cardsOnBoard.get(3);
				else if (seatIndex == 1)
					return cardsOnBoard.get(0);
				else if (seatIndex == 2)
					return cardsOnBoard.get(1);
				else if (seatIndex == 3)
					return cardsOnBoard.get(2);
			}
		}
		return null;
	}
	
	/**
	 * Checks only neighbouring pairs in list order and returns the first pair whose colors are
	 * partners under secondColor, or an empty list. Example: [c-11, l-11] yields both, while
	 * [c-11, k-11, l-11] yields nothing because c-11 and l-11 are not adjacent.
	 */
	public ArrayList<ItemCard> getSameColorGulamCard(ArrayList<ItemCard> gulamKingCards) {
		ArrayList<ItemCard> gulamColorCard = new ArrayList<>();
		for (int i = 0; i < gulamKingCards.size() - 1; i++) {
			ItemCard card1 = gulamKingCards.get(i);
			ItemCard card2 = gulamKingCards.get(i + 1);
			if (card1.getCardColor().equalsIgnoreCase(secondColor(card2.getCardColor()))) {
				gulamColorCard.add(card1);
				gulamColorCard.add(card2);
				break;
			}
		}
		return gulamColorCard;
	}
	

	/**
	 * Sorts cardArray itself in ascending value order and returns that same list; from only labels
	 * the log line, and equal values keep their order because Collections.sort is stable.
	 */
	public ArrayList<ItemCard> getSortedCarsByValue(ArrayList<ItemCard> cardArray, int from) {
		Collections.sort(cardArray, new Comparator<ItemCard>() {

			@TargetApi(Build.VERSION_CODES.KITKAT)
			@Override
			public int compare(ItemCard card1, ItemCard card2) {
				return Integer.compare(card1.getCardValue(), card2.getCardValue());
			}
		});
		Logger.print("GGGGGGG >>> getSortedCarsByValue >>> " + from + " returnArray >>>" + cardArray);
		return cardArray;
	}
		
	/**
	 * Uses the same rules as the four-player branch of IsMyPartnerWin but returns the winning
	 * card: the highest-valued card overall when leadcolor equals color2 or any leadcolor card is
	 * on the board, otherwise the highest color2 card, otherwise null.
	 */
	public ItemCard getWinCardFormBoard(ArrayList<ItemCard> cardsOnBoard, String leadcolor, String color2) {
		ArrayList<ItemCard> cardsOnBoards = getSortedCarsByValue(cardsOnBoard, 0);
		ItemCard biggestcard = cardsOnBoards.get(cardsOnBoards.size() - 1);

		/**
		 * chekc for required color and kapt color
		 */
		if (isRequiredColor(leadcolor, color2)) {
			return biggestcard;
		} else {
			ArrayList<ItemCard> leadcardarray = getcolorCards(cardsOnBoard, leadcolor);
			ArrayList<ItemCard> secondarray = getcolorCards(cardsOnBoard, color2);
			if (leadcardarray.size() > 0) {
				return biggestcard;
			} else {
				if (secondarray.size() > 0) {
					ArrayList<ItemCard> secondsortedarray = getSortedCarsByValue(secondarray, 0);
					return secondsortedarray.get(secondsortedarray.size() - 1);

				} else
					return null;
			}
		}
	}

	public ArrayList<ItemCard> getcolorCards(ArrayList<ItemCard> cardArray, String color) {
		ArrayList<ItemCard> colorCards = new ArrayList<>();
		for (ItemCard card : cardArray) {
			if (card.getCardColor().equalsIgnoreCase(color))
				colorCards.add(card);
		}
		return colorCards;
	}

	/**
	 * Matches on cardString, ignoring case, so color "c" and value 14 look for "c-14"; a string
	 * changed with setCardString is judged by that string, not by the color and value fields.
	 */
	public boolean hasCard(ArrayList<ItemCard> itemCards, String color, int val) {
		for (ItemCard card : itemCards) {
			if ((color + "-" + val).equalsIgnoreCase(card.getCardString()))
				return true;
		}
		return false;
	}
	/**
	 * Chooses a color from the hand's value-11 cards, or returns "" when no rule applies. Four 11s
	 * give the color of the first other card, so at least one other card must be present. Two or
	 * more 11s with an adjacent partner-colored pair defer to getBestColorForuser.
	 */
	public String hasSameGulam(ArrayList<ItemCard> robotCards, String hukam) {

		ArrayList<ItemCard> gulamKingCards = new ArrayList<>();
		ArrayList<ItemCard> normalCards = new ArrayList<>();
		for (ItemCard card : robotCards) {
			if (card.getCardValue() == 11) {
				gulamKingCards.add(card);
			} else {
				normalCards.add(card);
			}
		}

		if (gulamKingCards.size() == 4) {
			Logger.print("GGGGGGG >>> hasSameGulam >>> 1 " + normalCards.get(0).getCardColor());
			return normalCards.get(0).getCardColor();
		}

		else if (gulamKingCards.size() >= 2) {
			ArrayList<ItemCard> gulamColorCard = getSameColorGulamCard(gulamKingCards);
			if (gulamColorCard.size() > 0) {
				/**
				 * I have both color of same gulam.
				 */
				String color1 = gulamColorCard.get(0).getCardColor();
				String color2 = gulamColorCard.get(1).getCardColor();
				return getBestColorForuser(color1, color2, robotCards, hukam);
			}
		} else if (gulamKingCards.size() == 1) {
			/**
			 * If i have gulam of only one color,then
			 * royal king logic comes in my mind like
			 * first select that gulam's color
			 * if not having I will check its JK's color
			 * then select that color.
			 *
			 */
			String color = gulamKingCards.get(0).getCardColor();
			// If the 11's own color holds the 14 but is hukam, the partner color is not tried and
			// "" results.
			if (hasCard(robotCards, color, 14)) {
				if (!color.equalsIgnoreCase(hukam)) {
					Logger.print("GGGGGGG >>> hasSameGulam >>> 2 " + color);
					return color;
				}
			}
			else
				if (hasCard(robotCards, secondColor(color), 14)) {
					if (!secondColor(color).equalsIgnoreCase(hukam)) {
						Logger.print("GGGGGGG >>> hasSameGulam >>> 3 " + secondColor(color));
						return secondColor(color);
					}
				}
		}
		Logger.print("GGGGGGG >>> hasSameGulam >>> 4 " + "");
		return "";
	}

	/**
	 * Returns false when both the next and previous seats are judged to hold color. It returns
	 * true when the next seat lacks color but holds hukam; otherwise the result comes from the
	 * same test on the previous seat.
	 */
	public boolean isCurrentCardinKapat(int seatIndex, String color, ArrayList<ItemCard> robotCards, String color2,
			String hukam) {
		/** Check both opennt has asme color card??? */
		

		Logger.print(TAG + "Check both opennt has asme color card???");
		if (CheckHasColorCard(nextSeatIndex(seatIndex), color, robotCards, hukam)
				&& CheckHasColorCard(prevSeatIndex(seatIndex), color, robotCards, hukam)) {
			return false;
		}
		
		if (!CheckHasColorCard(nextSeatIndex(seatIndex), color, robotCards, hukam)
				&& CheckHasColorCard(nextSeatIndex(seatIndex), hukam, robotCards, hukam)) {
			return true;
		}
		
		return !CheckHasColorCard(prevSeatIndex(seatIndex), color, robotCards, hukam)
				&& CheckHasColorCard(prevSeatIndex(seatIndex), hukam, robotCards, hukam);
	}

	public boolean isRequiredColor(String color1, String color2) {
			return color1.equalsIgnoreCase(color2);
	}

	/**
	 * Pairs c with l and k with f in both directions; any other input gives "".
	 */
	public String secondColor(String color) {
		if (color.equalsIgnoreCase("c"))
			return "l";
		else if (color.equalsIgnoreCase("l"))
			return "c";
		else if (color.equalsIgnoreCase("k"))
			return "f";
		else if (color.equalsIgnoreCase("f"))
			return "k";
		return "";
	}

	/**
	 * Partners are seats 0 and 2, and seats 1 and 3; identical seats return false.
	 */
	public boolean ISMyTeam(int seatIndex, int otherSeatIndex) {
	
		if ((seatIndex == 0 && otherSeatIndex == 2) || (seatIndex == 2 && otherSeatIndex == 0))
			return true;
		
		if ((seatIndex == 1 && otherSeatIndex == 3) || (seatIndex == 3 && otherSeatIndex == 1))
			return true;

		return false;
	}

	/**
	 * Any value of 3 or more wraps to 0.
	 */
	public int nextSeatIndex(int seatIndex) {
		if (seatIndex >= 3)
			return 0;
		return seatIndex + 1;
	}

	/**
	 * Any value of 0 or less wraps to 3.
	 */
	public int prevSeatIndex(int seatIndex) {
		if (seatIndex <= 0)
			return 3;
		return seatIndex - 1;
	}

}
