/*
 * Feeds hand-built card lists to robot's decision methods and checks each returned choice, with
 * one broad test that plays 500 seeded random deals to the end. Cards are written as a suit
 * letter, a dash and a value. Where trump matters, the test sets the marked values itself before
 * calling the robot. Play reads the shared C.getInstance() fields, so tests set CardsArrayInMarket
 * and the boolean has* fields first, and later tests overwrite what earlier ones leave behind.
 */
package Robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import DataStore.ItemCard;
import utils.C;

/** The computer players' choices: ordering up, naming trump, the dealer's discard and play. */
@RunWith(RobolectricTestRunner.class)
public class RobotTest {

    private final robot robot = new robot();

    /**
     * Wraps each string in an ItemCard, keeping the given order; with no arguments it returns an
     * empty hand.
     */
    private static ArrayList<ItemCard> hand(String... cards) {
        ArrayList<ItemCard> hand = new ArrayList<>();
        for (String card : cards) {
            hand.add(new ItemCard(card));
        }
        return hand;
    }

    @Test
    public void ordersUpTheTurnedCardInRoundOne() {
        // For the turned jack and the turned ace, only the third argument (2 or 1) separates the
        // true cases from the false ones.
        ItemCard ten = new ItemCard("c-10");
        // a turned jack: only the dealer's partner orders it up, whatever the hand
        assertTrue(robot.isBunchCardPick(hand("k-9", "k-10", "f-9", "f-10", "l-9"), new ItemCard("c-11"), 2, 0));
        assertFalse(robot.isBunchCardPick(hand("c-14", "c-13", "l-11", "c-9", "c-12"), new ItemCard("c-11"), 1, 0));
        // ace and jack of the suit, ace and the left jack, both jacks
        assertTrue(robot.isBunchCardPick(hand("c-14", "c-11", "k-9", "f-9", "l-9"), ten, 1, 0));
        assertTrue(robot.isBunchCardPick(hand("c-14", "l-11", "k-9", "f-9", "l-9"), ten, 1, 0));
        assertTrue(robot.isBunchCardPick(hand("c-11", "l-11", "k-9", "f-9", "l-9"), ten, 1, 0));
        // three of the suit, or two and the left jack
        assertTrue(robot.isBunchCardPick(hand("c-9", "c-12", "c-13", "f-9", "l-9"), ten, 1, 0));
        assertTrue(robot.isBunchCardPick(hand("c-9", "c-12", "l-11", "f-9", "k-9"), ten, 1, 0));
        assertFalse(robot.isBunchCardPick(hand("c-9", "c-12", "l-14", "f-9", "k-9"), ten, 1, 0));
        // a turned ace with a jack: only for the dealer's team
        ArrayList<ItemCard> jack = hand("c-11", "k-9", "k-10", "f-9", "f-10");
        assertTrue(robot.isBunchCardPick(jack, new ItemCard("c-14"), 2, 0));
        assertFalse(robot.isBunchCardPick(jack, new ItemCard("c-14"), 1, 0));
        // An empty hand never orders up.
        assertFalse(robot.isBunchCardPick(hand(), ten, 1, 0));
    }

    @Test
    public void namesTrumpOrPassesInRoundTwo() {
        // both jacks of one colour: the colour holding the ace
        assertEquals("k", robot.ChooseHukam(hand("k-11", "f-11", "k-14", "c-9", "l-10"), "c"));
        // a jack with the ace of its suit, or with the ace of the same colour
        assertEquals("l", robot.ChooseHukam(hand("l-11", "l-14", "c-9", "k-10", "f-12"), "k"));
        // k and f form a colour pair (see the suit string in the last test), so k-11 with f-14
        // names f.
        assertEquals("f", robot.ChooseHukam(hand("k-11", "f-14", "c-9", "l-10", "l-12"), "c"));
        // no such jacks: the longest suit if it has three cards, else pass
        assertEquals("k", robot.ChooseHukam(hand("k-9", "k-10", "k-13", "c-12", "l-9"), "c"));
        assertEquals("", robot.ChooseHukam(hand("k-9", "k-10", "c-13", "c-12", "l-9"), "f"));
        // but never the turned-down suit
        assertEquals("", robot.ChooseHukam(hand("k-10", "k-12", "k-13", "l-12", "c-9"), "k"));
        // An empty hand yields null rather than the empty string that means a pass.
        assertNull(robot.ChooseHukam(hand(), "c"));
    }

    @Test
    public void dealerDiscardsItsLowestCardButNotThePickedUpOne() {
        // c-15 and c-20 carry values the marking loop below gives to trump cards. Among the
        // non-picked cards (15, 12, 10, 13, 20), f-10 is the lowest.
        ArrayList<ItemCard> cards = hand("c-15", "k-12", "f-10", "l-13", "c-20");
        ItemCard picked = new ItemCard("c-9");
        // The picked card goes first and is lower still, at 9, so expecting f-10 shows it is
        // excluded from the choice.
        cards.add(0, picked);
        assertEquals("f-10", robot.getThrowCardAfterHukamSelect(cards, picked).toString());
    }

    @Test
    public void leadsItsLowestCardOutsideTrumpWithNoAce() {
        C.getInstance().CardsArrayInMarket = hand("c-10", "k-9", "f-13", "l-10");
        // Turn 1, an empty board, no led suit, seat 1 and trump c: of the non-trump cards k-10 and
        // l-12, the lower k-10 is led.
        assertEquals("k-10", robot.getThrowCard(hand("c-9", "k-10", "l-12"), new ArrayList<>(Arrays.asList(null, null, null, null)), 1, "", 1, "c", 0).toString());
    }

    @Test
    public void cardHelpersKeepWhatTheyAreGiven() {
        // Keeps every card of the given value in hand order, so c-11 comes before l-11.
        assertEquals("[c-11, l-11]", new Global().getGivenValueCards(hand("c-11", "k-14", "l-11", "f-9"), 11).toString());
        ItemCard card = new ItemCard("k-13");
        // clone must return a distinct object that still equals the original.
        ItemCard copy = card.clone();
        assertTrue(copy != card && copy.equals(card));
    }

    @Test
    public void robotsPlayFromTheirHandAndFollowSuit() {
        // The order matters: indexOf / 2 pairs c with l and k with f as same-colour suits for the
        // left jack.
        String suits = "clkf";
        C c = C.getInstance();
        // A fixed seed, so every run plays the same 500 deals and a failure can be replayed.
        Random random = new Random(7);
        for (int deal = 0; deal < 500; deal++) {
            ArrayList<ItemCard> deck = new ArrayList<>();
            for (char suit : suits.toCharArray()) {
                for (int value = 9; value <= 14; value++) {
                    deck.add(new ItemCard(suit + "-" + value));
                }
            }
            Collections.shuffle(deck, random);
            // deal % 4 cycles trump through all four suits.
            String trump = suits.substring(deal % 4, deal % 4 + 1);
            // as PlayScreen.SetAllItemCardIsHukam marks trump
            for (ItemCard card : deck) {
                boolean left = card.getCardValue() == 11 && suits.indexOf(card.getCardColor()) / 2 == suits.indexOf(trump) / 2;
                if (card.getCardColor().equals(trump) || left) {
                    card.setisHukam(true);
                    // Trump jack becomes 22, left jack 21, and other trump cards value + 6, so 9
                    // to 14 become 15 to 20. The left jack also moves into the trump suit so that
                    // following suit treats it as trump.
                    card.setCardValue(card.getCardColor().equals(trump) ? card.getCardValue() == 11 ? 22 : card.getCardValue() + 6 : 21);
                    card.setCardColor(trump);
                }
            }
            // A copy of the whole deck; every played card is removed from it below.
            c.CardsArrayInMarket = new ArrayList<>(deck);
            // Alternating deals flip IsEasyGameMode, so both modes get played.
            c.IsEasyGameMode = deal % 2 == 0;
            // All has* fields are set true and the counts to 0 before each deal, so nothing from
            // the previous deal carries over.
            c.haschurkitbottom = c.haschurkitleft = c.haschurkittop = c.haschurkitright = true;
            c.hasfullybottom = c.hasfullyleft = c.hasfullytop = c.hasfullyright = true;
            c.haskalibottom = c.haskalileft = c.haskalitop = c.haskaliright = true;
            c.haslalbottom = c.haslalleft = c.haslaltop = c.haslalright = true;
            c.cardCountChurkit = c.cardCountFully = c.cardCountKali = c.cardCountLal = 0;
            ArrayList<ArrayList<ItemCard>> hands = new ArrayList<>();
            for (int seat = 0; seat < 4; seat++) {
                // Seats take consecutive five-card slices: seat 0 gets cards 0 to 4, seat 1 gets 5
                // to 9, and so on, while cards 20 to 23 stay undealt.
                hands.add(new ArrayList<>(deck.subList(seat * 5, seat * 5 + 5)));
            }
            int leader = deal % 4;
            for (int trick = 0; trick < 5; trick++) {
                ArrayList<ItemCard> board = new ArrayList<>(Arrays.asList(null, null, null, null));
                String led = "";
                for (int turn = 0; turn < 4; turn++) {
                    // Seats go round from the leader; for example, leader 3 plays seats 3, 0, 1,
                    // 2.
                    int seat = (leader + turn) % 4;
                    ArrayList<ItemCard> cards = hands.get(seat);
                    // turn + 1 gives play positions 1 to 4, and led is still empty for the first
                    // player.
                    ItemCard card = robot.getThrowCard(cards, board, turn + 1, led, seat, trump, 0);
                    assertTrue(cards.contains(card));
                    if (turn == 0) {
                        led = card.getCardColor();
                    }
                    // Copied into a local that is never reassigned, because the lambda below can
                    // capture only effectively final variables.
                    String suit = led;
                    // A card off the led suit passes only when the hand holds none of that suit.
                    assertTrue(cards + " on " + board + ": " + card, card.getCardColor().equals(led)
                            || cards.stream().noneMatch(x -> x.getCardColor().equals(suit)));
                    cards.remove(card);
                    board.set(seat, card);
                    c.CardsArrayInMarket.remove(card);
                }
                // The lead moves one seat per trick rather than to the trick's winner, since the
                // test checks only legality, not who wins.
                leader = (leader + 1) % 4;
            }
        }
    }
}
