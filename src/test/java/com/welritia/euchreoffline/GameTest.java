/*
 * Plays complete games at a Robolectric PlayScreen, opened from the dashboard's Play Now, and
 * checks them against the rules while they run. play() advances the main looper in 0.1 s steps
 * through idle(), which calls watch() after every step once ps is set. watch() follows the card
 * lists and points on the shared C singleton to spot each new deal, trick and scored hand.
 * humanTurn() answers whatever choice is on screen by clicking views. The fields below carry what
 * watch() saw from one step to the next, and each test starts with openFromDashboard().
 */
package com.welritia.euchreoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import DataStore.ItemCard;
import utils.C;
import utils.Parameters;
import utils.PreferenceManager;
import utils.SQLiteManager;

/**
 * Whole games at a table, opened with the dashboard's Play Now after its first run seeds the
 * players. The human's turns are answered by clicking the views a player would click; while the
 * game runs, every human turn, trick and hand is checked against the rules.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Seat 0's card views. Seven slots exist, but a hand reaches at most six cards: five dealt
     * plus the picked-up card.
     */
    private static final int[] HAND = {R.id.ivCard1, R.id.ivCard2, R.id.ivCard3, R.id.ivCard4,
            R.id.ivCard5, R.id.ivCard6, R.id.ivCard7};
    /**
     * Card views per seat, in the order bottom (the human), left, top, right. BIDDER, DEALER and
     * hand() use the same order.
     */
    private static final int[][] SEAT_CARDS = {HAND,
            {R.id.ivCardRL1, R.id.ivCardRL2, R.id.ivCardRL3, R.id.ivCardRL4, R.id.ivCardRL5, R.id.ivCardRL6},
            {R.id.ivCardRB1, R.id.ivCardRB2, R.id.ivCardRB3, R.id.ivCardRB4, R.id.ivCardRB5, R.id.ivCardRB6},
            {R.id.ivCardRR1, R.id.ivCardRR2, R.id.ivCardRR3, R.id.ivCardRR4, R.id.ivCardRR5, R.id.ivCardRR6}};
    // the suit piles of round 2: c, k, l, f
    private static final int[] PILES = {R.id.ivRemainOne, R.id.ivRemainTwo, R.id.ivRemainThree, R.id.ivRemainFour};
    private static final String PILE_SUITS = "cklf";
    private static final int[] BIDDER = {R.id.UserBiderTagbottom, R.id.UserBiderTagleft, R.id.UserBiderTagtop, R.id.UserBiderTagright};
    private static final int[] DEALER = {R.id.UserDealerTagbottom, R.id.UserDealerTagleft, R.id.UserDealerTagtop, R.id.UserDealerTagright};
    /**
     * Bounds play() at 60000 steps of 0.1 s each, not counting the time the human's clicks let
     * pass.
     */
    private static final int MAX_SECONDS = 6000;

    private final C c = C.getInstance();
    /**
     * A fixed seed, so the human's choices repeat from one run to the next.
     */
    private final Random rnd = new Random(3);
    /**
     * Message codes the table posts to DashBoard.handler, recorded instead of handled.
     */
    private final List<Integer> toDashboard = new ArrayList<>();
    private SQLiteManager db;
    private PlayScreen ps;

    // what the human did and what the table did
    private int orderedUp, passedRound1, discarded, named, passedRound2, deals, redeals, hands, tricks;
    // the deal in play, as seen from the table
    private List<ItemCard> bunch;
    private ItemCard turned;
    /**
     * leader is the seat that led the current trick, or -1 before its first card. expectedLeader
     * is the last trick's winner. us and them are the points last seen, and tricksAtDeal is the
     * trick count when this deal began.
     */
    private int dealer, leader = -1, expectedLeader = -1, us, them, tricksAtDeal;
    /**
     * Chips when the deal began, so a redeal can be checked for charging no boot.
     */
    private long chipsAtDeal;
    /**
     * Tricks won by each seat in the current deal.
     */
    private final int[] taken = new int[4];

    @Before
    public void setUp() throws Exception {
        PreferenceManager.init(RuntimeEnvironment.getApplication());
        // what Login stores for the screen
        PreferenceManager.setWidth(1280);
        PreferenceManager.setHeight(720);
        TestHost.appOnTop();
        // animation frames run as the clock passes (one frame per 0.1 s step of idle()), as on
        // a device, and do not move the clock on by themselves
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        // Replaces the dashboard's handler, so messages from the table land in toDashboard.
        DashBoard.handler = new Handler(Looper.getMainLooper(), msg -> toDashboard.add(msg.what));
        c.isExitFromWinner = false;
        db = new SQLiteManager(RuntimeEnvironment.getApplication());
    }

    /** The dashboard's first run seeds the computer players; its Play Now picks the table. */
    private void openFromDashboard(long chips) throws Exception {
        PreferenceManager.setChips(chips);
        DashBoard dashBoard = TestHost.dashBoard();
        // Set again once the dashboard exists, so whatever handler its opening left in place is
        // replaced before the table runs.
        DashBoard.handler = new Handler(Looper.getMainLooper(), msg -> toDashboard.add(msg.what));
        dashBoard.findViewById(R.id.play_now).performClick();
        ps = (PlayScreen) TestHost.openNext(dashBoard);
    }

    /** The game from Play Now to the result screen, its Continue and its Exit. */
    @Test
    public void gamePlaysFromTheTableToTheResult() throws Exception {
        openFromDashboard(25000);
        // The computer players' chips before any boot is taken.
        long robots = robotChips();
        play(() -> deals == 1);
        // the boot from every seat, the pot, the dealer, five cards each, one turned up
        assertEquals(18000, PreferenceManager.getChips());
        assertEquals(18000, myChips());
        assertEquals("18,000", text(ps, R.id.tvUserChips));
        // Each of the three computer players pays the same boot: 3 x 7000 = 21000 off their total.
        assertEquals(robots - 3 * 7000, robotChips());
        assertTrue(ps.findViewById(DEALER[0]).isShown());
        play(() -> name(turned).equals(resourceName(ps.findViewById(R.id.ivDistrubuteCard))));
        // The pot is four boots of 7000, shown as 28K.
        assertEquals("Bet : 28K", text(ps, R.id.tvTotalBetValue));
        for (int[] seat : SEAT_CARDS) {
            for (int i = 0; i < 6; i++) {
                // For every seat, slots 0 to 4 are shown and the sixth is not: five cards each.
                assertEquals(i < 5, ps.findViewById(seat[i]).isShown());
            }
        }

        // on the way the hands follow each other until a side has the table's points
        Intent result = play(() -> false);
        // A game is won at 3 points, and exactly one side reaches it.
        boolean won = c.my_Win_Point >= 3;
        assertTrue(won != c.opp_Win_Point >= 3);
        // Every hand has exactly five tricks.
        assertTrue(hands >= 1 && tricks == 5 * hands);
        assertEquals(c.my_Win_Point + "/3", text(ps, R.id.themPoint));
        assertEquals(c.opp_Win_Point + "/3", text(ps, R.id.tvScoreright));
        assertEquals(c.opp_Win_Point + "/3", text(ps, R.id.usPoint));
        assertEquals(c.my_Win_Point + "/3 " + c.opp_Win_Point + "/3", text(ps, R.id.themPoint_big) + " " + text(ps, R.id.usPoint_big));
        // A win pays two boots, 14000, so 18000 becomes 32000; a loss leaves 18000.
        long chips = 18000 + (won ? 14000 : 0);
        assertEquals(chips, PreferenceManager.getChips());
        assertEquals(chips, myChips());
        // The computer side gets back what its winners take. If the human's side wins, only the
        // partner gets 2 x 7000. If it loses, both opponents get 2 x 7000, 4 x 7000 in all.
        assertEquals(robots - 3 * 7000 + (won ? 2 : 4) * 7000, robotChips());

        // the four players and the result, then Continue and a new game with its boot
        Activity winner = Robolectric.buildActivity(WinnerDeclare.class, result).setup().get();
        HashSet<String> seated = new HashSet<>();
        for (int id : new int[]{R.id.tvUserNamebottom, R.id.tvUserNameleft, R.id.tvUserNametop, R.id.tvUserNameright}) {
            seated.add(text(ps, id));
        }
        HashSet<String> shown = new HashSet<>();
        for (int id : new int[]{R.id.tvFirstWinnername, R.id.tvSecondWinnername, R.id.tvFirstWinnername_loser, R.id.tvSecondWinnername_loser}) {
            shown.add(text(winner, id));
        }
        assertEquals(seated, shown);
        // The first winner shown is the human after a win, otherwise the left seat.
        assertEquals(text(ps, won ? R.id.tvUserNamebottom : R.id.tvUserNameleft), text(winner, R.id.tvFirstWinnername));
        assertEquals(won, winner.findViewById(R.id.ivFirstwinYouTag).isShown());
        assertEquals(!won, winner.findViewById(R.id.ivFirstYouTag).isShown());
        assertEquals("14,000", text(winner, R.id.tvFirstWinnerChip));
        assertEquals("-7,000", text(winner, R.id.tvFirstWinnerChip_loser));
        click(winner.findViewById(R.id.btnContinue));
        assertTrue(winner.isFinishing());
        int before = deals;
        play(() -> deals == before + 1);
        // Continue starts a new game: its boot takes 7000 more, and both scores start again from
        // 0.
        assertEquals(chips - 7000, PreferenceManager.getChips());
        assertEquals(0, c.my_Win_Point + c.opp_Win_Point);

        // Exit: the table closes and the dashboard is told
        result = play(() -> false);
        winner = Robolectric.buildActivity(WinnerDeclare.class, result).setup().get();
        click(winner.findViewById(R.id.btnExit));
        assertTrue(winner.isFinishing());
        assertTrue(ps.isFinishing());
        assertTrue(c.isExitFromWinner);
        assertTrue(toDashboard.contains(3333));
    }

    /** Both bidding rounds, games on end (Continue) until the human has made each choice once. */
    @Test
    public void humanBidsInBothRounds() throws Exception {
        // So many chips that up to 25 games in a row cannot run out.
        openFromDashboard(100000000);
        Done allSeen = () -> orderedUp > 0 && passedRound1 > 0 && discarded > 0 && named > 0 && passedRound2 > 0 && redeals > 0;
        // Each play() ends either when all choices have been seen or at a result screen, whose
        // Continue starts the next game.
        for (int game = 0; game < 25 && !allSeen.now(); game++) {
            Intent result = play(allSeen);
            if (result != null) {
                click(Robolectric.buildActivity(WinnerDeclare.class, result).setup().get().findViewById(R.id.btnContinue));
            }
        }
        assertTrue(allSeen.now());
    }

    /** Sound, vibrate, table info and leaving the table. */
    @Test
    public void sideMenu() throws Exception {
        openFromDashboard(5000);
        play(() -> deals == 1);
        click(ps.findViewById(R.id.StandUp_Btn));
        assertTrue(ps.findViewById(R.id.back_menu_frame).isShown());
        boolean sound = PreferenceManager.getMute();
        boolean vibrate = PreferenceManager.getVibrate();
        click(ps.findViewById(R.id.sound_check));
        click(ps.findViewById(R.id.vibrate_check));
        assertEquals(!sound, PreferenceManager.getMute());
        assertEquals(!vibrate, PreferenceManager.getVibrate());
        click(ps.findViewById(R.id.tableInfoIcon));
        assertFalse(ps.findViewById(R.id.back_menu_frame).isShown());
        assertTrue(ps.findViewById(R.id.llTableInfo).isShown());
        // At 5000 chips the table has a 1500 boot and a 3000 minimum.
        assertEquals("1,500", text(ps, R.id.tvBootAmtGti));
        assertEquals("3,000", text(ps, R.id.tvMinChipsGti));
        assertEquals(c.TableData.get(0).getTableName(), text(ps, R.id.tvTableNameGti));
        // The info panel closes by itself within 4.1 s.
        idle(4100);
        assertFalse(ps.findViewById(R.id.llTableInfo).isShown());

        // leaving: the bet is lost and the dashboard is told
        click(ps.findViewById(R.id.StandUp_Btn));
        click(ps.findViewById(R.id.exit_icon));
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        click(leave.findViewById(R.id.button1));
        assertTrue(ps.isFinishing());
        // Leaving forfeits the boot already paid: 5000 less 1500 leaves 3500.
        assertEquals(3500, PreferenceManager.getChips());
        assertTrue(toDashboard.contains(3333));
    }

    /**
     * Runs the table until done() holds or a screen is opened (WinnerDeclare's intent is
     * returned), taking the human's turns. Every human turn, trick and hand on the way is checked.
     */
    private Intent play(Done done) {
        // done is tested before the started-activity queue, so a condition met in the same step as
        // the result screen returns null. The WinnerDeclare intent is then left unread.
        for (int step = 0; step < MAX_SECONDS * 10; step++) {
            idle(100);
            if (done.now()) {
                return null;
            }
            Intent next = shadowOf(ps).getNextStartedActivity();
            // Any other started activity is simply dropped from the queue, and play goes on.
            if (next != null && next.getComponent().getClassName().endsWith("WinnerDeclare")) {
                return next;
            }
            assertFalse("the table closed", ps.isFinishing());
            humanTurn();
        }
        throw new AssertionError("the game did not get there in " + MAX_SECONDS + " s");
    }

    interface Done {
        boolean now();
    }

    /**
     * Follows the table and checks it: each deal (24 different cards, five each, the dealer one
     * seat on, a redeal without boot), each trick (it goes to the highest trump, else to the
     * highest card of the suit led, and its winner leads next) and each hand's points.
     */
    private void watch() {
        // Comparing the list by reference counts each deal once, however many steps it stays on
        // the table.
        if (c.CardsArrayBunch != bunch && c.CardsArrayBunch.size() == 4) {
            HashSet<String> deal = new HashSet<>();
            // Seats 0 to 3 hold five cards each and the deck four. 24 distinct card strings prove
            // that no card was dealt twice.
            for (int seat = 0; seat < 5; seat++) {
                List<ItemCard> cards = seat < 4 ? hand(seat) : c.CardsArrayBunch;
                assertEquals(seat < 4 ? 5 : 4, cards.size());
                cards.forEach(card -> deal.add(card.getCardString()));
            }
            assertEquals(24, deal.size());
            if (deals > 0) {
                assertEquals("the deal moves one seat", (dealer + 1) % 4, c.SeatIndexDealer);
            }
            // No trick since the last deal means all four passed and the cards were dealt again;
            // chips must equal what they were at the last deal.
            if (deals > 0 && tricks == tricksAtDeal) {
                // all passed twice: the same game is dealt again, with no boot
                redeals++;
                assertEquals(chipsAtDeal, PreferenceManager.getChips());
            }
            deals++;
            assertTrue(ps.findViewById(DEALER[c.SeatIndexDealer]).isShown());
            // both sides' totals on the small board and, after a hand, on the big one
            String score = c.my_Win_Point + "/" + c.Point + " " + c.opp_Win_Point + "/" + c.Point;
            // The small board prints " / " between the numbers, so it is normalised before
            // comparing, e.g. "1 / 3" becomes "1/3".
            assertEquals(score, (text(ps, R.id.themPoint) + " " + text(ps, R.id.usPoint)).replace(" / ", "/"));
            if (hands > 0) {
                assertEquals(score, text(ps, R.id.themPoint_big) + " " + text(ps, R.id.usPoint_big));
            }
            bunch = c.CardsArrayBunch;
            turned = bunch.get(0);
            dealer = c.SeatIndexDealer;
            leader = expectedLeader = -1;
            java.util.Arrays.fill(taken, 0);
            tricksAtDeal = tricks;
            chipsAtDeal = PreferenceManager.getChips();
        }
        List<ItemCard> board = c.CardsArrayMiddleBoard;
        int played = 0;
        for (ItemCard card : board) {
            played += card == null ? 0 : 1;
        }
        // On the trick's first card, the only non-null board slot gives the leader's seat.
        if (played == 1 && leader == -1) {
            assertFalse("the deck is off the table in a trick", ps.findViewById(R.id.ivBunchCard).isShown());
            for (int seat = 0; seat < 4; seat++) {
                leader = board.get(seat) == null ? leader : seat;
            }
            // From the second trick on, the last winner must lead, and the trick counters must
            // show each side's tricks so far.
            if (expectedLeader != -1) {
                assertEquals("the trick's winner leads", expectedLeader, leader);
                assertEquals(String.valueOf(taken[0] + taken[2]), text(ps, R.id.tv_hand_my));
                assertEquals(String.valueOf(taken[1] + taken[3]), text(ps, R.id.tv_hand_opp));
            }
        } else if (played == 4 && leader != -1) {
            // the board holds the cards by seat until the game settles the trick
            String led = board.get(leader).getCardColor();
            // A trump beats a non-trump or a lower trump. A non-trump beats the best so far only
            // if that card is no trump, follows the suit led, and is higher. So a higher card of
            // the suit led loses to any trump played after it.
            int best = leader;
            for (int seat = 0; seat < 4; seat++) {
                ItemCard card = board.get(seat);
                ItemCard top = board.get(best);
                if (card.isHukam() ? !top.isHukam() || card.getCardValue() > top.getCardValue()
                        : !top.isHukam() && card.getCardColor().equals(led) && card.getCardValue() > top.getCardValue()) {
                    best = seat;
                }
            }
            taken[best]++;
            tricks++;
            expectedLeader = best;
            leader = -1;
        }
        // The points changed and are not the zeros of a new game, so exactly one hand was scored
        // since the last step.
        if ((c.my_Win_Point != us || c.opp_Win_Point != them) && c.my_Win_Point + c.opp_Win_Point > 0) {
            hands++;
            int bidder = -1;
            for (int seat = 0; seat < 4; seat++) {
                // The bidder is the seat whose bidder tag is shown.
                bidder = ps.findViewById(BIDDER[seat]).isShown() ? seat : bidder;
            }
            boolean weTook = taken[0] + taken[2] >= 3;
            // The side with three or more tricks scores through points(); the other side scores
            // nothing.
            assertEquals(weTook ? points(bidder % 2 == 0, bidder, 0) : 0, c.my_Win_Point - us);
            assertEquals(weTook ? 0 : points(bidder % 2 == 1, bidder, 1), c.opp_Win_Point - them);
        }
        us = c.my_Win_Point;
        them = c.opp_Win_Point;
    }

    /** Points of the side (seats side, side + 2) that took more tricks, by who made trump. */
    private int points(boolean madeTrump, int bidder, int side) {
        if (madeTrump) {
            // For the side that made trump with bidder 0: taken {5,0,0,0} gives 4 and {3,1,1,0}
            // gives 2. {1,0,4,0} gives 2 because the side took all 5. {1,2,2,0} gives 1.
            return taken[bidder] == 5 ? 4 : taken[bidder] >= 3 ? 2 : taken[side] + taken[side + 2] == 5 ? 2 : 1;
        }
        // For the defending side 1: {1,2,0,2} gives 2, since neither seat took three alone, while
        // {1,3,0,1} gives 4.
        return taken[side] < 3 && taken[side + 2] < 3 ? 2 : 4;
    }

    /** Answers the human's turn, if one is up, by clicking the views a player would click. */
    private void humanTurn() {
        // round 1: the trump popup with the turned card
        View pass = ps.findViewById(R.id.selectTrumpPass);
        if (pass.isShown()) {
            assertEquals(name(turned), resourceName(ps.findViewById(R.id.SelectTrumpCard)));
            // its panel, and its title in white on it
            assertNotNull(ps.findViewById(R.id.SelectTrump).getBackground());
            assertEquals(0xFFFFFFFF, ((TextView) ps.findViewById(R.id.selectTrumpTitle)).getCurrentTextColor());
            // once each choice is made, the human passes, so that all pass more often (a redeal)
            if (rnd.nextBoolean() || orderedUp > 0) {
                passedRound1++;
                click(pass);
            } else {
                orderedUp++;
                click(ps.findViewById(R.id.selectTrumpOrderUp));
                idle(4000);
                assertTrue(ps.findViewById(BIDDER[0]).isShown());
                // After the order-up, the dealer holds the turned card and trump is the turned
                // card's suit.
                assertTrue(hand(dealer).contains(turned));
                assertTrue(trumpIs(turned.getCardColor()));
            }
            return;
        }
        // round 2: the suit piles, the turned suit's pile shut, and the pass button
        View passRound2 = ps.findViewById(R.id.btnPassTurn);
        if (passRound2.isShown() && passRound2.isEnabled()) {
            List<Integer> suits = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                // The pile whose letter matches the turned card's first letter is shut; the other
                // three must be enabled.
                boolean open = PILE_SUITS.charAt(i) != turned.getCardColor().charAt(0);
                assertEquals(open, ps.findViewById(PILES[i]).isEnabled());
                if (open) {
                    suits.add(i);
                }
            }
            if (rnd.nextBoolean() || named > 0) {
                passedRound2++;
                click(passRound2);
            } else {
                named++;
                // Exactly three piles are open, so rnd.nextInt(3) picks one of them.
                int suit = suits.get(rnd.nextInt(3));
                click(ps.findViewById(PILES[suit]));
                idle(5000);
                assertTrue(ps.findViewById(BIDDER[0]).isShown());
                assertTrue(trumpIs(PILE_SUITS.substring(suit, suit + 1)));
            }
            return;
        }
        // the dealer's discard (the picked-up card locked) or a trick (held to the suit led):
        // a double tap on a card, or a tap and the Throw button
        View throwButton = ps.findViewById(R.id.btnPasscard);
        List<ItemCard> hand = c.CardsArrayBottom;
        // Nothing to answer unless the Throw button is shown and some card view is enabled.
        if (!throwButton.isShown() || !anyEnabled()) {
            return;
        }
        // Six cards means the human, as dealer, holds the picked-up card and must discard one.
        boolean discard = hand.size() == 6;
        // No suit to follow when no card is led yet or when the human led (leader 0).
        String led = leader == -1 || leader == 0 ? null : c.CardsArrayMiddleBoard.get(leader).getCardColor();
        boolean canFollow = led != null && hand.stream().anyMatch(x -> x.getCardColor().equals(led));
        List<Integer> playable = new ArrayList<>();
        for (int i = 0; i < hand.size(); i++) {
            // The turned card is compared by reference, so only that object is locked. In a trick
            // every card is allowed when the human cannot follow suit.
            boolean allowed = discard ? hand.get(i) != turned : !canFollow || hand.get(i).getCardColor().equals(led);
            assertEquals(hand.get(i) + " of " + hand + " playable", allowed, ps.findViewById(HAND[i]).isEnabled());
            if (allowed) {
                playable.add(i);
            }
        }
        int slot = playable.get(rnd.nextInt(playable.size()));
        ItemCard card = hand.get(slot);
        click(ps.findViewById(HAND[slot]));
        idle(600);
        // one tap only chooses the card; a second tap on it, or the Throw button, plays it
        assertTrue(card + " stays after one tap", c.CardsArrayBottom.contains(card));
        click(rnd.nextBoolean() ? ps.findViewById(HAND[slot]) : throwButton);
        idle(1000);
        assertFalse(c.CardsArrayBottom.contains(card));
        if (discard) {
            discarded++;
            // After the discard the dealer is back to five cards.
            assertEquals(5, c.CardsArrayBottom.size());
        }
    }

    private boolean anyEnabled() {
        for (int id : HAND) {
            if (ps.findViewById(id).isShown() && ps.findViewById(id).isEnabled()) {
                return true;
            }
        }
        return false;
    }

    private boolean trumpIs(String suit) {
        for (int seat = 0; seat < 4; seat++) {
            for (ItemCard card : hand(seat)) {
                String printed = card.getCardString().substring(0, 1);
                // The jack ("-11") of the suit paired with the named suit also counts as trump.
                // Dividing an index in "clkf" by 2 pairs c with l and k with f, so with k named, a
                // jack printed f is trump.
                boolean leftBower = card.getCardString().endsWith("-11") && "clkf".indexOf(printed) / 2 == "clkf".indexOf(suit) / 2;
                // Every card in all four hands must be flagged trump exactly when it is of the
                // named suit or is that jack.
                if (card.isHukam() != (printed.equals(suit) || leftBower)) {
                    return false;
                }
            }
        }
        return true;
    }

    private List<ItemCard> hand(int seat) {
        return List.of(c.CardsArrayBottom, c.CardsArrayLeft, c.CardsArrayTop, c.CardsArrayRight).get(seat);
    }

    private long robotChips() {
        long sum = 0;
        for (HashMap<String, String> row : db.getPlayerList()) {
            sum += Long.parseLong(row.get(Parameters.CHIPS));
        }
        return sum;
    }

    private long myChips() {
        return Long.parseLong(db.getUserData(PreferenceManager.get_id()).get(Parameters.CHIPS));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String name(ItemCard card) {
        return card.getCardString().replace("-", "");
    }

    private static String resourceName(View image) {
        android.graphics.drawable.Drawable drawable = ((android.widget.ImageView) image).getDrawable();
        // Empty when no picture is set; otherwise the drawable's resource entry name, which name()
        // of a card matches, e.g. "c-11" and "c11".
        return drawable == null ? "" : image.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }

    /** A player's tap: only on a view that is shown and enabled. */
    private void click(View view) {
        assertNotNull(view);
        shadowOf(view).checkedPerformClick();
        // Lets 1.1 s pass, watched, so the click's effects play out before the next check.
        idle(1100);
    }

    /** Lets time pass on the table, watching it every 0.1 s. */
    private void idle(long millis) {
        // Rounds up to whole 0.1 s steps: 50 ms runs one step and 4100 ms runs 41.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Before the table opens, ps is null and there is nothing to watch.
            if (ps != null) {
                watch();
            }
        }
    }
}
