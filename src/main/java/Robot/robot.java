/*
 * Chooses moves for a computer-controlled seat in a four-player trick card game: which color to
 * name as hukam, whether to pick up the open card, and which card to throw into the current trick.
 * The methods take the hand and table as arguments. They pass card queries such as sorting by
 * value, filtering by color, seat arithmetic and trick winners to a Global instance. getThrowCard
 * also reads the easy-mode flag and the market card list from the C.getInstance() object, builds
 * sorted views of the hand and of market cards neither held nor on the table, and then branches on
 * the seat's position in the trick. Decisions are traced through log, which prefixes each message
 * before Logger.print.
 */
package Robot;

import DataStore.ItemCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import utils.C;
import utils.Logger;

public class robot {

    /**
     * Prepended by p to each message that goes through p or log, so these traces can be told apart
     * in the shared Logger output.
     */
    String prefix = " ROBOT >>> ";
    /**
     * Fetched once when the robot is constructed and kept for its lifetime; getThrowCard reads
     * IsEasyGameMode and CardsArrayInMarket from it on each call.
     */
    C gameState = C.getInstance();
    /**
     * Each robot owns its own Global, and every card filter, sort, seat lookup and trick-winner
     * check in this class goes through it.
     */
    Global Rules = new Global();

    /**
     * Returns null for an empty hand. Otherwise it returns the color from hasSameGulam when that
     * is non-empty, or the color with the most cards if it has at least three. HukamColor, the
     * turned-down suit, counts no cards, as it cannot be named.
     */
    public String ChooseHukam(ArrayList<ItemCard> CardsArray, String HukamColor) {
        // Checked before Rules.hasSameGulam, so the rules helper is never asked about an empty
        // hand.
        if (CardsArray.size() == 0) return null;

        // A non-empty answer from hasSameGulam settles the choice before any color is counted;
        // only an empty string falls through to the counts.
        String samegulam = Rules.hasSameGulam(CardsArray, HukamColor);
        if (!samegulam.equalsIgnoreCase("")) return samegulam;

        // Zeroing the turned-down color keeps it from ever reaching the threshold below. Example:
        // HukamColor "k" with four k cards and two c cards gives kcard 0 and ccard 2, so neither
        // qualifies.
        int ccard = "c".equalsIgnoreCase(HukamColor) ? 0 : Rules.getNumOfColorCard(CardsArray, "c");
        int kcard = "k".equalsIgnoreCase(HukamColor) ? 0 : Rules.getNumOfColorCard(CardsArray, "k");
        int lcard = "l".equalsIgnoreCase(HukamColor) ? 0 : Rules.getNumOfColorCard(CardsArray, "l");
        int fcard = "f".equalsIgnoreCase(HukamColor) ? 0 : Rules.getNumOfColorCard(CardsArray, "f");

        // The insertion order does not affect the result, since only the largest value is read
        // after sorting and its color is found again by comparing values.
        ArrayList<Integer> colorCounts = new ArrayList<>();
        colorCounts.add(ccard);
        colorCounts.add(lcard);
        colorCounts.add(kcard);
        colorCounts.add(fcard);
        // Negating compareTo turns Integer's ascending order into descending, so index 0 holds the
        // largest count.
        Collections.sort(colorCounts, new Comparator<Integer>() {
            @Override
            public int compare(Integer lhs, Integer rhs) {
                return -lhs.compareTo(rhs);
            }
        });
        int firstElement = colorCounts.get(0);
        if (firstElement >= 3)
        {
            // On a tie for the largest count these checks run in the order c, k, l, f, so the
            // earlier color wins. Example: counts c=1, l=4, k=4, f=2 sort to [4, 4, 2, 1], and 4
            // first matches kcard, giving "k".
            if (firstElement == ccard) return "c";
            if (firstElement == kcard) return "k";
            if (firstElement == lcard) return "l";
            if (firstElement == fcard) return "f";
        }
        // Reached when the largest count is below three; the result is then an empty string, which
        // differs from the null returned for an empty hand.
        return "";
    }

    /**
     * Picks the card to play for a seat. turn is the seat's position in the current trick (1 to
     * 4), and TableCards is the table indexed by seat. point is read only on turn 3. Only this
     * method reads gameState.CardsArrayInMarket, and it never changes it.
     */
    public ItemCard getThrowCard(
            ArrayList<ItemCard> UserCards,
            ArrayList<ItemCard> TableCards,
            int turn,
            String ChalColor,
            int SeatIndex,
            String HukamColor,
            int point) {

        // Returns before any list is built, so an empty hand never reaches the Rules helpers or
        // the final UserCards.get(0).
        if (UserCards.size() == 0) return null;

        //********* Sorted All Cards By Value *********//
        ArrayList<ItemCard> SortedUserCards = Rules.getSortedCarsByValue(UserCards, 0);
//****** remove null from array ******//
        ArrayList<ItemCard> PlayedCards = new ArrayList<>();

        // TableCards holds the table by seat, with null for seats that have not played yet.
        // PlayedCards keeps only the played cards and loses their seat positions, so seat-based
        // lookups further down still read TableCards.
        for (int i = 0; i < TableCards.size(); i++) {
            ItemCard card = TableCards.get(i);
            // Because null entries are skipped, PlayedCards.size() equals the number of cards
            // already in the trick.
            if (card != null)
                PlayedCards.add(card);
        }

        //********* Chal Color Card*********//
        ArrayList<ItemCard> ChalColorCards = Rules.getcolorCards(UserCards, ChalColor);
        // Like every list from getSortedCarsByValue in this method, it is read with index 0 as the
        // lowest card and the last index as the highest.
        ArrayList<ItemCard> SortedChalColorCards = Rules.getSortedCarsByValue(ChalColorCards, 0);

        // The hand's hukam cards, sorted the same way; empty when the hand holds no hukam.
        ArrayList<ItemCard> HukamColorCards = Rules.getcolorCards(UserCards, HukamColor);
        ArrayList<ItemCard> SortedHukamColorCards = Rules.getSortedCarsByValue(HukamColorCards, 0);

        ItemCard topCard_Hukam = null;

        // topCard_Hukam stays null when the hand has no hukam; every later read of it sits inside
        // a branch that has already checked SortedHukamColorCards is non-empty.
        if (SortedHukamColorCards.size() > 0) {
            log("SortedHukamColorCards.size() > 0 >>> ");
            topCard_Hukam = SortedHukamColorCards.get(SortedHukamColorCards.size() - 1);
        }

        // The two removals keep market chal cards that are in neither this hand nor the trick; as
        // the turn-1 comment shows, RemoveDuplicateCards(a, b) returns the cards of b not in a.
        // Example: market chal 9, 12 and 14 with the 14 in hand and the 9 on the table leaves only
        // 12.
        ArrayList<ItemCard> ChalColorCardsArrayInMarket = Rules.getcolorCards(gameState.CardsArrayInMarket, ChalColor);
        ArrayList<ItemCard> RemainingChalCards = Rules.RemoveDuplicateCards(SortedChalColorCards, ChalColorCardsArrayInMarket);
        RemainingChalCards = Rules.RemoveDuplicateCards(PlayedCards, RemainingChalCards);

        ArrayList<ItemCard> SortedChalColorCardsInMarket = Rules.getSortedCarsByValue(RemainingChalCards, 0);
        // Same filtering for hukam: market hukam cards that are neither in this hand nor already
        // played.
        ArrayList<ItemCard> HukamColorCardsArrayInMarket = Rules.getcolorCards(gameState.CardsArrayInMarket, HukamColor);
        ArrayList<ItemCard> RemainingHukamCards = Rules.RemoveDuplicateCards(SortedHukamColorCards, HukamColorCardsArrayInMarket);
        RemainingHukamCards = Rules.RemoveDuplicateCards(PlayedCards, RemainingHukamCards);

        ArrayList<ItemCard> SortedHukamColorCardsInMarket = Rules.getSortedCarsByValue(RemainingHukamCards, 0);

        log("SortedchalColorCardsInMarket >>> " + SortedChalColorCardsInMarket);
        log("SortedhukamColorCardsInMarket >>> " + SortedHukamColorCardsInMarket);

        log("SortedchalColorCards >>> " + SortedChalColorCards);

        ItemCard topCard_ChalInMarket = null;
        ItemCard topCard_HukamInMarket = null;
        ItemCard topCard_Chal = null;

        // The highest chal card still out in the market, measured against the partner's card on
        // turn 3.
        if (SortedChalColorCardsInMarket.size() > 0) {
            log("SortedchalColorCardsInMarket size > 0 >>> ");
            topCard_ChalInMarket = SortedChalColorCardsInMarket.get(SortedChalColorCardsInMarket.size() - 1);
        } else {
            // With no chal card left outside hand and table, a new card built from HukamColor with
            // value 1 is used, so topCard_ChalInMarket is never null and comparisons with it read
            // 1.
            topCard_ChalInMarket = new ItemCard();
            topCard_ChalInMarket.setCardColor(HukamColor);
            topCard_ChalInMarket.setCardValue(1);
            topCard_ChalInMarket.setCardString(topCard_ChalInMarket.getCardColor() + "-" + topCard_ChalInMarket.getCardValue());
        }
        if (SortedHukamColorCardsInMarket.size() > 0) {
            log("SortedhukamColorCardsInMarket.size() > 0 >>> ");
            topCard_HukamInMarket = SortedHukamColorCardsInMarket.get(SortedHukamColorCardsInMarket.size() - 1);
        } else {
            // Same for hukam: when none remains out, value 1 is what turn 1 and turn 3 compare
            // against instead of reading null.
            topCard_HukamInMarket = new ItemCard();
            topCard_HukamInMarket.setCardColor(HukamColor);
            topCard_HukamInMarket.setCardValue(1);
            topCard_HukamInMarket.setCardString(topCard_HukamInMarket.getCardColor() + "-" + topCard_HukamInMarket.getCardValue());
        }

        // topCard_Chal stays null without chal cards; its reads on turns 3 and 4 each sit inside a
        // branch that checked the chal list is non-empty.
        if (SortedChalColorCards.size() > 0) {
            log("SortedchalColorCards.size() > 0 >>> ");
            topCard_Chal = SortedChalColorCards.get(SortedChalColorCards.size() - 1);
        }

        // A one-card hand has only one choice; this check comes after the lists are built, so
        // their trace logs still appear, and since size 0 returned earlier, get(0) here has a card
        // to return.
        if (UserCards.size() <= 1) {
            return UserCards.get(0);
        }

        //========================== Robot Current Turn is 1st then this condition is executed =====================================//

        if (turn == 1) {
            //========================= Check is Available other then hukam card? =========================//
            // These are the cards of the whole hand that are not hukam, in SortedUserCards's
            // ascending order.
            ArrayList<ItemCard> Other_Then_Hukam_CardArray = Rules.RemoveDuplicateCards(SortedHukamColorCards, SortedUserCards);

            log("other then Hukam Card >>> " + Other_Then_Hukam_CardArray);

            log("Check has other then hukam color card???");
            // Leading: a non-hukam card is preferred, and hukam is led only when the hand holds
            // nothing else.
            if (Other_Then_Hukam_CardArray.size() > 0) {
                log("true");
                // Value 14 selects the aces among the non-hukam cards; with none, the lowest
                // non-hukam card is led instead.
                ArrayList<ItemCard> AceCardArray = Rules.getGivenValueCards(Other_Then_Hukam_CardArray, 14);
                log("get ACE card array >>> " + AceCardArray);
                log("Check has Ace card???");

                if (AceCardArray.size() > 0) {
                    // Aces are tried in order and the first whose color isCurrentCardinKapat
                    // reports false for this seat is led. Example: aces in k and l, with k
                    // reported true and l false, lead the l ace.
                    for (int index = 0; index < AceCardArray.size(); index++) {
                        ItemCard cardObj = AceCardArray.get(index);
                        String color = cardObj.getCardColor();
                        log("Check is Current Acce in Kapat???");

                        if (!Rules.isCurrentCardinKapat(SeatIndex, color, UserCards, ChalColor, HukamColor)) {
                            log("false");
                            log("throw that AAce card ...");
                            return AceCardArray.get(index);
                        } else {
                            log("true");
                            // Only when the last ace also reports true is another card chosen, so
                            // every path through this loop returns and control never leaves it.
                            if (index == AceCardArray.size() - 1) {
                                log("if all Ace are in kapat ....");
                                log("Throw Lowest card");
                                // The lowest card of the whole hand, which may be hukam, not the
                                // lowest non-hukam card.
                                return SortedUserCards.get(0);
                            }
                        }
                    }
                } else {
                    log("false");
                    log("Throw Lowest card other then hukam");
                    return Other_Then_Hukam_CardArray.get(0);
                }
            } else {
                log("false");
                log("Contain only hukam cards...");

                if (SortedHukamColorCards.size() > 0) {
                    log("Check is User has  high Hukam card then Highest Hukam in Market???");
                    // Compares the hand's best hukam with the best one still out. Example: hand
                    // hukam 10 and 13 against market best 12 asks for a card above 12; against
                    // market best 13 the equal value fails the test and the lowest card is led.
                    if (topCard_Hukam.getCardValue() > topCard_HukamInMarket.getCardValue()) {
                        log("true");
                        log("throw higher card then highest hukam card in market...");
                        // Every card left in the hand is hukam here, so searching SortedUserCards
                        // for a card above topCard_HukamInMarket searches only hukam cards.
                        return Rules.getHigherCardThenThisCard(topCard_HukamInMarket, SortedUserCards);
                    } else {
                        log("false");
                        log("throw lowest card from user card");
                        return SortedUserCards.get(0);
                    }
                } else {
                    log("Throw Lowest card...");
                    return SortedUserCards.get(0);
                }
            }
        }

        //========================== Robot Current Turn is 2nd then this condition is executed =====================================//

        else if (turn == 2) {

            log("Check IS Easy Mode ???" + gameState.IsEasyGameMode);
            // Easy mode ignores the table: the lowest chal card is thrown, or the lowest card of
            // the hand when it has none; turns 3 and 4 open with the same rule.
            if (gameState.IsEasyGameMode) {
                log("Check if has Chal color Card ???");
                if (SortedChalColorCards.size() > 0) {
                    log("true");
                    log("Throw Lowest Chal Card...");
                    return SortedChalColorCards.get(0);
                } else {
                    log("false");
                    log("Throw Lowest Card ...");
                    return SortedUserCards.get(0);
                }
            } else {
                // The card at the seat prevSeatIndex returns is what the hand's chal cards are
                // measured against below, and only its value is compared, not its color.
                ItemCard cardObj_PrevPlayer = TableCards.get(Rules.prevSeatIndex(SeatIndex));
                ItemCard Top_Card = null;
                ItemCard Low_Card = null;
                log("Check has Chal color card???");
                if (Rules.IsContainColorCard(UserCards, ChalColor)) {
                    ArrayList<ItemCard> CalCardArray = Rules.getcolorCards(UserCards, ChalColor);
                    //********* Sorted Chal Color Cards ************//
                    ArrayList<ItemCard> TopLowCardArray = Rules.getSortedCarsByValue(CalCardArray, 0);
                    //********* Get Lowest & Highest Card from Sorted Chal Color ************//
                    Top_Card = TopLowCardArray.get(TopLowCardArray.size() - 1);
                    Low_Card = TopLowCardArray.get(0);

                    // Example: chal cards 9 and 13 against a previous card of 11 throw the 13;
                    // against 14 they throw the 9. An equal value counts as not higher and also
                    // throws the lowest.
                    if (Top_Card.getCardValue() > cardObj_PrevPlayer.getCardValue()) {
                        log("Check market has highe card then this High user card ???");

                        log("Throw Highest Chal Card...");
                        return Top_Card;
                    } else {
                        return Low_Card;
                    }
                } else {

                    log("Check has user has Hukam CArd???");
                    // Out of the chal color: a hukam card is thrown when held, otherwise the
                    // lowest card of the hand.
                    if (SortedHukamColorCards.size() > 0) {
                        log("True");
                        log("Check is next openent has Chal color Card???");
                        // If CheckHasColorCard reports that the next seat still holds the chal
                        // color, the lowest hukam is thrown; otherwise the highest hukam is.
                        if (Rules.CheckHasColorCard(Rules.nextSeatIndex(SeatIndex), ChalColor, UserCards, HukamColor)) {
                            log("True");
                            log("throw Lowest Hukam card...");
                            return SortedHukamColorCards.get(0);
                        } else {
                            log("false");
                            log(" Throw Highset user hukam card...");
                            // Non-null here, as the enclosing check found at least one hukam card.
                            return topCard_Hukam;
                        }
                    } else {
                        log("False");
                        log("Throw lowest Card From user cards...");
                        return SortedUserCards.get(0);
                    }
                }
            }
        }
        //========================== Robot Current Turn is 3rd then this condition is executed =====================================//

        else if (turn == 3) {

            log("Check IS Easy Mode ???" + gameState.IsEasyGameMode);
            if (gameState.IsEasyGameMode) {
                log("Check if has Chal color Card ???");
                if (SortedChalColorCards.size() > 0) {
                    log("true");
                    log("Throw Lowest Chal Card...");
                    return SortedChalColorCards.get(0);
                } else {
                    log("false");
                    log("Throw Lowest Card ...");
                    return SortedUserCards.get(0);
                }
            } else {
                // Partner and opponent cards are looked up by seat from TableCards; getOpentCard's
                // last argument selects the opponent, 1 here and both 1 and 2 on turn 4.
                ItemCard cardObj_mypartner = Rules.getMyPartnerCard(SeatIndex, TableCards);
                ItemCard cardObj_Opent = Rules.getOpentCard(SeatIndex, TableCards, turn, 1);

                // These two traces go straight to Logger.print, so unlike log they carry no robot
                // prefix.
                Logger.print("RRRRRR >>> getThrowCard >>> turn >>> " + turn);
                Logger.print("RRRRRR >>> getThrowCard >>> myPartnerCard >>> " + cardObj_mypartner);

                log("if my partener win ???");
                // Turn 3 has no second opponent card yet, so null is passed in its place; the
                // result splits this turn into partner-winning and opponent-winning cases.
                if (Rules.IsMyPartnerWin(turn, PlayedCards, HukamColor, ChalColor, cardObj_mypartner, cardObj_Opent, null)) {
                    // With the partner winning and chal held, the chal card thrown depends on
                    // whether the next seat can still follow and whether the market still holds a
                    // chal above the partner's card.
                    if (ChalColorCards.size() > 0) {
                        log("check is Fourth player has Chal color card ????");
                        if (Rules.CheckHasColorCard(Rules.nextSeatIndex(SeatIndex), ChalColor, UserCards, HukamColor)) {
                            log("check is cards in market has card that is higher then partner ???");
                            // If topCard_ChalInMarket is the value-1 card built earlier, this test
                            // fails and the lowest chal card goes. Example: partner 10, market
                            // best 13, own best 14: 13 > 10 and 13 is not above 14, so a chal
                            // above 13 is thrown.
                            if (topCard_ChalInMarket.getCardValue() > cardObj_mypartner.getCardValue()) {
                                log("check is user has higher card then that high card in market ???");
                                // topCard_Chal is set here because ChalColorCards was checked
                                // non-empty above.
                                if (topCard_ChalInMarket.getCardValue() > topCard_Chal.getCardValue()) {
                                    log("Throw Lowest user chal card");
                                    return SortedChalColorCards.get(0);
                                } else {
                                    log("Throw Higher card then Highest Chal card in markert...");
                                    return Rules.getHigherCardThenThisCard(topCard_ChalInMarket, SortedChalColorCards);
                                }
                            } else {
                                log("Throw Lowest chal card from user array...");
                                return SortedChalColorCards.get(0);
                            }
                        } else {
                            log("throw Lowest value chal color card...");
                            // CheckHasColorCard reports the next seat out of chal, so the lowest
                            // chal card is thrown.
                            return SortedChalColorCards.get(0);
                        }
                    } else {
                        log("User has no Chal color cards");

                        log("check is Fourth player has Chal color card ????");
                        // With no chal held, the choice turns on the next seat's chal, then the
                        // market's best chal against the partner's card, then hukam held and
                        // point.
                        if (Rules.CheckHasColorCard(Rules.nextSeatIndex(SeatIndex), ChalColor, UserCards, HukamColor)) {
                            log("check is cards in market has card that is higher then partner ???");
                            if (topCard_ChalInMarket.getCardValue() > cardObj_mypartner.getCardValue()) {
                                log("is user has hukam color card ???");
                                if (SortedHukamColorCards.size() > 0) {
                                    log("chek is user team point is 2 or more...");
                                    // With point at 2 or more the lowest hukam goes at once; below
                                    // 2, hukam is thrown only when a hukam of value 15 or 16 is
                                    // held, otherwise the lowest card of the hand.
                                    if (point >= 2) {
                                        log("throw lowest Hukam card from user card...");
                                        return SortedHukamColorCards.get(0);
                                    } else {
                                        log("check is user has huk card 9 or hukam card 10 ????");
                                        if (Rules.hasCard(SortedHukamColorCards, HukamColor, 15) || Rules.hasCard(SortedHukamColorCards, HukamColor, 16)) {
                                            log("throw lowest Hukam card from user card...");
                                            return SortedHukamColorCards.get(0);
                                        } else {
                                            log("throw lowest card from user card...");
                                            return SortedUserCards.get(0);
                                        }
                                    }
                                } else {
                                    log("throw lowest card from user card...");
                                    return SortedUserCards.get(0);
                                }
                            } else {
                                log("throw lowest card from user card...");
                                return SortedUserCards.get(0);
                            }
                        } else {
                            log("Fourth player has no chal color card...");
                            log("heck is Fourth player has Hukam color card ????");
                            // Passing HukamColor as the color asked about makes this call test the
                            // next seat's hukam; without it the lowest card is thrown.
                            if (Rules.CheckHasColorCard(Rules.nextSeatIndex(SeatIndex), HukamColor, UserCards, HukamColor)) {
                                log("is user has hukam color card ???");
                                if (SortedHukamColorCards.size() > 0) {
                                    log("check user has highest hukam card then highest hukam available in market???");
                                    // Equal values go to the else branch, so a hand hukam matching
                                    // the market's best still asks SortedHukamColorCards for a
                                    // card above that best.
                                    if (topCard_HukamInMarket.getCardValue() > topCard_Hukam.getCardValue()) {
                                        log("throw lowest card from user card...");
                                        return SortedUserCards.get(0);
                                    } else {
                                        log("throw Highest hukam card from user card...");
                                        return Rules.getHigherCardThenThisCard(topCard_HukamInMarket, SortedHukamColorCards);
                                    }
                                } else {
                                    log("throw lowest card from user card...");
                                    return SortedUserCards.get(0);
                                }
                            } else {
                                log("throw lowest card from user card...");
                                return SortedUserCards.get(0);
                            }
                        }
                    }

                } else {
                    log("if Openent Win.....");
                    log("chek if openent card is chal color card ???");
                    // Opponent winning: the branch follows the opponent card's color, chal or
                    // hukam; any other color has no branch here and falls through to the method's
                    // last line.
                    if (cardObj_Opent.getCardColor().equalsIgnoreCase(ChalColor)) {
                        log("check is user has chal color card???");
                        if (SortedChalColorCards.size() > 0) {
                            log("chek is user has high card then opent card");
                            // When the hand's best chal beats the opponent it is thrown outright.
                            // Example: opponent 11 with chal cards 9, 12 and 14 throws the 14;
                            // against an opponent 14 the 9 is thrown.
                            if (cardObj_Opent.getCardValue() < SortedChalColorCards.get(SortedChalColorCards.size() - 1).getCardValue()) {
                                log("Highest value chal color card from user card...");
                                return topCard_Chal;
                            } else {
                                log("throw lowest value chal color card from user card...");
                                return SortedChalColorCards.get(0);
                            }
                        } else {
                            log("user has no chal color card...");
                            Logger.print("check user has hukam color card???");
                            if (SortedHukamColorCards.size() > 0) {
                                log("check is Fourth user has Chal color card ???");
                                // Without chal, a held hukam is thrown low if the next seat can
                                // still follow chal and high if it cannot, the same rule as turn
                                // 2.
                                if (Rules.CheckHasColorCard(Rules.nextSeatIndex(SeatIndex), ChalColor, UserCards, HukamColor)) {
                                    log("Fourth player has Chal color card...");
                                    log("throw lowest hukam card from user card...");
                                    return SortedHukamColorCards.get(0);
                                } else {
                                    log("Fourth player has no Chal color card...");
                                    log("throw Highest hukam card from user card...");
                                    return topCard_Hukam;
                                }
                            } else {
                                log("user has no hukam color card ...");
                                log("throw lowest user card...");
                                return SortedUserCards.get(0);
                            }
                        }
                    } else if (cardObj_Opent.getCardColor().equalsIgnoreCase(HukamColor)) {
                        log("openent card is hukam color card...");
                        log("Check if is Hukam Color Chal???");
                        if (Rules.isRequiredColor(HukamColor, ChalColor)) {
                            log("true");
                            log("Check has Hukama color card??");

                            if (SortedHukamColorCards.size() > 0) {
                                log("true");
                                log("Check user has higher hukam card then Openent Card???");
                                // Example: opponent hukam 12, hand hukam 9 and 14: 14 > 12, so the
                                // 14 goes if the next seat holds hukam, otherwise
                                // getHigherCardThenThisCard picks a hukam above 12.
                                if (topCard_Hukam.getCardValue() > cardObj_Opent.getCardValue()) {
                                    log("Check if fourth User has huakm card???");
                                    if (Rules.CheckHasColorCard(Rules.nextSeatIndex(SeatIndex), HukamColor, UserCards, HukamColor)) {
                                        log("throw highst USer Hukam card");
                                        return topCard_Hukam;
                                    } else {
                                        log("throw higher card then opennt");
                                        return Rules.getHigherCardThenThisCard(cardObj_Opent, SortedHukamColorCards);
                                    }
                                } else {
                                    log("throe lowest hukam card color");
                                    return SortedHukamColorCards.get(0);
                                }
                            } else {
                                log("false");
                                log("throw lowest user card...");
                                return SortedUserCards.get(0);
                            }
                        } else {
                            log("false");
                            log("Its Not hukam Color Chal...");
                            log("Check has Chaal color??");
                            // When chal is not hukam, a held chal card is thrown low even though
                            // the opponent's hukam leads; only without chal does the hand's hukam
                            // come into play.
                            if (SortedChalColorCards.size() > 0) {
                                log("throw lowest value chal color card from user card...");
                                return SortedChalColorCards.get(0);
                            } else {
                                log("use has no chal color card...");
                                log("Check has Hukama color card??");

                                if (SortedHukamColorCards.size() > 0) {
                                    log("true");
                                    log("Check user has higher hukam card then Openent Card???");
                                    if (topCard_Hukam.getCardValue() > cardObj_Opent.getCardValue()) {
                                        log("Check if fourth User has huakm card???");
                                        if (Rules.CheckHasColorCard(Rules.nextSeatIndex(SeatIndex), HukamColor, UserCards, HukamColor)) {
                                            log("throw highst USer Hukam card");
                                            return topCard_Hukam;
                                        } else {
                                            log("throw higher card then opennt");
                                            return Rules.getHigherCardThenThisCard(cardObj_Opent, SortedHukamColorCards);
                                        }
                                    } else {
                                        // Unlike the hukam-chal branch above, failing to beat the
                                        // opponent here throws the lowest card of the whole hand,
                                        // not the lowest hukam.
                                        log("throw lowest user card...");
                                        return SortedUserCards.get(0);
                                    }
                                } else {
                                    log("false");
                                    log("throw lowest user card...");
                                    return SortedUserCards.get(0);
                                }
                            }
                        }
                    }
                }
            }
        }
        //========================== Robot Current Turn is 4th then this condition is executed =====================================//

        else if (turn == 4) {
            log("Check IS Easy Mode ???" + gameState.IsEasyGameMode);
            if (gameState.IsEasyGameMode) {
                log("Check if has Chal color Card ???");
                if (SortedChalColorCards.size() > 0) {
                    log("true");
                    log("Throw Lowest Chal Card...");
                    return SortedChalColorCards.get(0);
                } else {
                    log("false");
                    log("Throw Lowest Card ...");
                    return SortedUserCards.get(0);
                }
            } else {
                // Turn 4 looks up the partner and both opponents by seat, so IsMyPartnerWin sees
                // the whole trick.
                ItemCard cardObj_mypartner = Rules.getMyPartnerCard(SeatIndex, TableCards);
                ItemCard cardObj_Opent = Rules.getOpentCard(SeatIndex, TableCards, turn, 1);
                ItemCard cardObj_NextOpent = Rules.getOpentCard(SeatIndex, TableCards, turn, 2);

                Logger.print("RRRRRR >>> getThrowCard >>> turn >>> " + turn);
                Logger.print("RRRRRR >>> getThrowCard >>> myPartnerCard >>> " + cardObj_mypartner);

                log("Check if my partener win ???");
                if (Rules.IsMyPartnerWin(turn, PlayedCards, HukamColor, ChalColor, cardObj_mypartner, cardObj_Opent, cardObj_NextOpent)) {
                    log("true");
                    log("Check if has chal color card ???");
                    // With the partner winning, no attempt is made to beat anyone: the lowest chal
                    // card goes, or the lowest card of the hand when chal is not held.
                    if (SortedChalColorCards.size() > 0) {
                        log("true");
                        log("throe Lowest chal color cards...");
                        return SortedChalColorCards.get(0);
                    } else {
                        log("false");
                        log("Throw Lowest Card from user cards...");
                        return SortedUserCards.get(0);
                    }
                } else {
                    log("false");
                    log("Openent Card Win...");
                    // The current winner is taken from PlayedCards, so seat order plays no part in
                    // it; each comparison below is against this card's value.
                    ItemCard cardObj_OpentWinnig = Rules.getWinCardFormBoard(PlayedCards, HukamColor, ChalColor);
                    log("Openent Card >>> " + cardObj_OpentWinnig);

                    log("Check is Hukam Chal ???");
                    // When chal is hukam, only the hand's hukam cards are considered, and a hukam
                    // above the winner is thrown when the hand's best beats it.
                    if (Rules.isRequiredColor(HukamColor, ChalColor)) {
                        log("True");
                        log("Chek has Hukam Cards ???");
                        if (SortedHukamColorCards.size() > 0) {
                            log("Check has high hukam card then winning Card???");
                            // Example: winner 12, hand hukam 10 and 15: 15 > 12, so a hukam above
                            // 12 is asked for; with a best hukam of 11 the lowest hukam, 10, is
                            // thrown.
                            if (topCard_Hukam.getCardValue() > cardObj_OpentWinnig.getCardValue()) {
                                log("true");
                                log("throw card higher then winning card...");
                                return Rules.getHigherCardThenThisCard(cardObj_OpentWinnig, SortedHukamColorCards);
                            } else {
                                log("false");
                                log("throw Lowest hukam card...");
                                return SortedHukamColorCards.get(0);
                            }
                        } else {
                            log("HAs no hukam/chal color...");
                            log("Throw Lowest Card from user cards...");
                            return SortedUserCards.get(0);
                        }
                    } else {
                        log("no hukam Chal...");
                        log("Check is Winning Card is Hukam Card???");
                        // Here isRequiredColor tests the winning card's color against HukamColor;
                        // a hukam winner is met with a low chal card whenever one is held.
                        if (Rules.isRequiredColor(cardObj_OpentWinnig.getCardColor(), HukamColor)) {
                            log("yes Winning Card is hukam Card...");
                            log("Check User Has Chal color Card???");

                            if (SortedChalColorCards.size() > 0) {
                                log("Has Chal color card...");
                                log("Throw Lowest chal card...");
                                return SortedChalColorCards.get(0);
                            } else {
                                log("Has not Chal color Card...");

                                log("Check ahs Hukam Color Card???");
                                if (SortedHukamColorCards.size() > 0) {
                                    log("has Hukam Color card...");
                                    log("Check has Higher Card then Winnig Card???");

                                    // Reached only without chal: the hand's best hukam is set
                                    // against the winning hukam, and failing that the lowest card
                                    // of the hand goes, which need not be hukam.
                                    if (topCard_Hukam.getCardValue() > cardObj_OpentWinnig.getCardValue()) {
                                        log("has higher Card then winning card..");
                                        log("throw that Higher card...");
                                        return Rules.getHigherCardThenThisCard(cardObj_OpentWinnig, SortedHukamColorCards);
                                    } else {
                                        log("Has not higher Card then Winning card...");
                                        log("Throw Lowest user card...");
                                        return SortedUserCards.get(0);
                                    }
                                } else {
                                    log("Not has hukam Color Card...");
                                    log("Throw Lowest user Card");
                                    return SortedUserCards.get(0);
                                }
                            }
                        } else {

                            log("no Winning Card is not hukam Card...");

                            log("Check user has Chal color cards???");

                            // The winner is not hukam, so a held chal card is compared with it by
                            // value. Example: winner 11, hand chal 8 and 13 asks for a chal above
                            // 11; with a best chal of 10 the 8 is thrown.
                            if (SortedChalColorCards.size() > 0) {
                                log("has Chal color card...");
                                log("Check has high chal card then winning Card???");
                                if (topCard_Chal.getCardValue() > cardObj_OpentWinnig.getCardValue()) {
                                    log("has high card then winning card ");
                                    log("Throw thet card....");
                                    return Rules.getHigherCardThenThisCard(cardObj_OpentWinnig, SortedChalColorCards);
                                } else {
                                    log("throw Lowest chal card");
                                    return SortedChalColorCards.get(0);
                                }
                            } else {
                                log("has no Chal color card...");
                                log("Check has Hukam Card???");

                                // Without chal, any held hukam goes out at its lowest, with no
                                // value check against the winner.
                                if (SortedHukamColorCards.size() > 0) {
                                    log("has Hukam card...");
                                    log("Throw Lowest Hukam card....");
                                    return SortedHukamColorCards.get(0);
                                } else {
                                    log("Has No hukam Card...");
                                    return SortedUserCards.get(0);
                                }
                            }
                        }
                    }
                }
            }
        }


        // This is reached when turn is outside 1 to 4. It is also reached on turn 3 when the
        // opponent's card is neither chal nor hukam color. The hand was sorted in place at the
        // start, so this is its lowest card.
        return UserCards.get(0);
    }

    /**
     * Returns the lowest-valued card of Cards other than ChalCard, or null for an empty list.
     */
    public ItemCard getThrowCardAfterHukamSelect(ArrayList<ItemCard> Cards,
                                                 ItemCard ChalCard) {
        if (Cards.size() == 0) return null;

        ArrayList<ItemCard> NewCardArray = new ArrayList<>();

        Logger.print("RRRRRRR>>> getThrowCardAfterHukamSelect >>> CardArray >>> " + Cards);

        // Removal compares references with !=, so only the exact ChalCard object is skipped; an
        // equal card held as a different object stays in.
        for (int index = 0; index < Cards.size(); index++) {
            ItemCard cardObj = Cards.get(index);
            if (cardObj != ChalCard) {
                NewCardArray.add(cardObj);
            }
        }
        Logger.print("RRRRRRR>>> getThrowCardAfterHukamSelect >>> Before copycards >>> " + NewCardArray);
        // Wrapping the result in a new ArrayList gives a list of its own whatever
        // getSortedCarsByValue returns; index 0 is its lowest card.
        ArrayList<ItemCard> copycards = new ArrayList<>(Rules.getSortedCarsByValue(NewCardArray, 0));
        Logger.print("RRRRRRR>>> getThrowCardAfterHukamSelect >>> After copycards >>> " + copycards);
        // When Cards holds nothing but ChalCard the filtered list is empty, and get(0) throws
        // IndexOutOfBoundsException.
        ItemCard RetrunCard = copycards.get(0);
        Logger.print("RRRRRRR>>> getThrowCardAfterHukamSelect >>> RETURN CARD >>> " + RetrunCard);
        return RetrunCard;
    }

    /**
     * Decides whether the seat takes the open card FinalCard, using its value, the hand's cards in
     * its color and in Rules.secondColor of that color, and whether SeatIndex and DealerSeatIndex
     * share a team.
     */
    public boolean isBunchCardPick(ArrayList<ItemCard> CardsArray, ItemCard FinalCard, int SeatIndex, int DealerSeatIndex) {

        // An empty hand returns false before FinalCard is read.
        if (CardsArray.size() == 0) return false;

        Logger.print("RRRRRRR>>> isBunchCardPick >>> CARDARRAY >>> " + CardsArray);
        Logger.print("RRRRRRR>>> isBunchCardPick >>> OPENCARD >>> " + FinalCard);

        //==================== Condition One Select If Open Card is Gulam ==================================//

        if (FinalCard.getCardValue() == 11) {
            // An open card of value 11 is picked only when SeatIndex and DealerSeatIndex are on
            // the same team, whatever the hand holds.
            Logger.print("RRRRRRR>>> isBunchCardPick >>> Condition One True >>>");
            if (Rules.ISMyTeam(SeatIndex, DealerSeatIndex)) {
                return true;
            } else {
                return false;
            }
        } else {
            //==================== Condition  Second If Has Ace-Gulam Pair For Open Card Color ==================================//
            //==================== Condition  Third If Has Three Or More Open Card Color Cards ==================================//
            //==================== Condition  Fourth If Has Two Or More Open Card Color Cards And Second Color Gulam ==================================//

            if ((Rules.hasCard(CardsArray, FinalCard.getCardColor(), 14) && Rules.hasCard(CardsArray, FinalCard.getCardColor(), 11)) ||
                    (Rules.hasCard(CardsArray, FinalCard.getCardColor(), 14) && Rules.hasCard(CardsArray, Rules.secondColor(FinalCard.getCardColor()), 11)) ||
                    (Rules.hasCard(CardsArray, FinalCard.getCardColor(), 11) && Rules.hasCard(CardsArray, Rules.secondColor(FinalCard.getCardColor()), 11))) {
                // Any of three pairs in the hand gives true: an ace and an 11 of the open color,
                // that ace with an 11 of secondColor, or 11s of both colors; FinalCard itself is
                // never counted among the hand's cards.
                Logger.print("RRRRRRR>>> isBunchCardPick >>> Condition Two True >>>");
                return true;
            } else {
                // Counts the open color in the hand alone; three or more picks the card without
                // further checks.
                if (Rules.getNumOfColorCard(CardsArray, FinalCard.getCardColor()) >= 3) {
                    Logger.print("RRRRRRR>>> isBunchCardPick >>> Condition Three True >>>");

                    return true;
                }
                // Two cards of the open color suffice when an 11 of secondColor is also held.
                // Example: two f cards plus an 11 of secondColor("f") return true, while two f
                // cards alone go on.
                if (Rules.getNumOfColorCard(CardsArray, FinalCard.getCardColor()) >= 2 && Rules.hasCard(CardsArray, Rules.secondColor(FinalCard.getCardColor()), 11)) {
                    Logger.print("RRRRRRR>>> isBunchCardPick >>> Condition Four True >>>");

                    return true;
                }
                //==================== Condition  Fifth If Open Card is Ace ==================================//

                if (FinalCard.getCardValue() == 14) {
                    // An open ace is picked with an 11 of its color or of secondColor, and then
                    // only for a seat on the dealer's team. Example: open f-14 with one f card and
                    // an 11 of secondColor fails every earlier test and is decided by ISMyTeam
                    // here.
                    if (Rules.hasCard(CardsArray, FinalCard.getCardColor(), 11) || Rules.hasCard(CardsArray, Rules.secondColor(FinalCard.getCardColor()), 11)) {
                        if (Rules.ISMyTeam(SeatIndex, DealerSeatIndex)) {
                            return true;
                        }
                    }

                    // An open ace that falls short of these tests returns false, as does any open
                    // card of another value below.
                    return false;
                }
                return false;
            }
        }
    }

    /**
     * Adds prefix before printing, so log and any outside caller share the same robot tag.
     */
    public void p(String string) {
        Logger.print(prefix + string);
    }

    /**
     * Private shorthand used by the decision steps; it only forwards to p.
     */
    private void log(String string) {
        p(string);
    }
}
