/*
 * Inflates one of seven help layouts, chosen by a page index kept in the fragment's arguments, and
 * passes the numbers and text sizes for that layout's views to the shared gameState object. The
 * index takes this path: create puts it in a Bundle under ARG_PAGE, onCreate copies it into
 * mPageNumber, and onCreateView switches on it to choose the layout and the matching set…Screen
 * method. Every page method reads gameState.typeface and gameState.getSize, and these are shared
 * by all instances through static fields. Only the seventh page adds behaviour: a pulsing button
 * that closes the host activity and posts HOWTOPLAY to DashBoard.handler.
 */
package com.welritia.euchreoffline.help;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welritia.euchreoffline.DashBoard;
import com.welritia.euchreoffline.Music_Manager;
import com.welritia.euchreoffline.R;

import utils.C;
import utils.ResponseCodes;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Each instance stands for exactly one page. Its setup code runs once, inside onCreateView, and it
 * keeps no references to the views after that call returns.
 */
public class HelpFragment extends Fragment {
    /**
     * The Bundle key shared by create, which writes the page index, and onCreate, which reads it
     * back. If the key changed on only one side, getInt would return its default of 0 and every
     * page would show the first layout.
     */
    public static final String ARG_PAGE = "page";
    /**
     * Index of the page this instance shows, copied from the arguments in onCreate. onCreateView
     * switches on it, and the framework always calls onCreate before onCreateView. The cases cover
     * 0 to 6, and any other value takes the default branch.
     */
    private int mPageNumber;
    private static C gameState = C.getInstance();
    private static Context context;

    /**
     * gameState and context are static, so every HelpFragment shares the values from the most recent
     * create call. gameState is also set when the class loads, so a fragment the system recreates
     * without create still has it for the screen setup in onCreateView.
     */
    public static Fragment create(int pageNumber, Context mCoontext) {
        // The fragment is built through the public no-arg constructor and receives its page only
        // through the arguments Bundle. The framework saves and restores that Bundle when it
        // recreates the fragment.
        Fragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        gameState = C.getInstance();
        context = mCoontext;
        // The index is stored as is, with no range check. Values outside 0 to 6 are handled later
        // by the default branch in onCreateView.
        args.putInt(ARG_PAGE, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-arg constructor so the framework can recreate them after a
     * configuration change or process death. The page then comes back from the saved arguments,
     * not from create.
     */
    public HelpFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when create, or some other caller, has set a Bundle. A
        // HelpFragment built directly with new HelpFragment() and no arguments would throw a
        // NullPointerException here. A Bundle that lacks ARG_PAGE makes getInt return 0, which
        // shows the first page.
        mPageNumber = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup rootView;
        // Page 0 maps to helpscreen1 and so on up to page 6 and helpscreen7. Each case inflates
        // with attachToRoot false, because the FragmentManager attaches the returned view to
        // container itself. The cast to ViewGroup needs each layout's root to be a ViewGroup, and
        // a root that is not one throws ClassCastException outside any try.
        switch (mPageNumber) {
            case 0:
                rootView = (ViewGroup) inflater.inflate(R.layout.helpscreen1, container, false);
                // Each page setup is wrapped, so an exception thrown partway through, such as a
                // missing view id coming back null, is printed and the inflated view is still
                // returned. Views styled before the failing call keep their values, and the rest
                // keep the values from the XML.
                try {
                    setFirstScreen(rootView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                rootView = (ViewGroup) inflater.inflate(R.layout.helpscreen2, container, false);
                try {
                    setSecondScreen(rootView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                rootView = (ViewGroup) inflater.inflate(R.layout.helpscreen3, container, false);
                try {
                    setThirdScreen(rootView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                rootView = (ViewGroup) inflater.inflate(R.layout.helpscreen4, container, false);
                try {
                    setFourthScreen(rootView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                rootView = (ViewGroup) inflater.inflate(R.layout.helpscreen5, container, false);
                try {
                    setFifthScreen(rootView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                rootView = (ViewGroup) inflater.inflate(R.layout.helpscreen6, container, false);
                try {
                    setSixthScreen(rootView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                rootView = (ViewGroup) inflater.inflate(R.layout.helpscreen7, container, false);
                try {
                    setSeventhScreen(rootView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // An index outside 0 to 6 inflates the first layout but never calls
                // setFirstScreen. That view therefore keeps its XML sizes and the default
                // typeface.
                rootView = (ViewGroup) inflater.inflate(R.layout.helpscreen1, container, false);
                break;
        }
        // rootView is definitely assigned on every path through the switch, the default included,
        // so the method never returns without a view.
        return rootView;
    }

    /**
     * Styles the first layout: four seats (top, left, right, bottom), each with a ring, picture,
     * gift icon, username and deal icon, plus a team A / team B block with a "VS" label. The
     * method only looks views up and passes numbers to gameState. It adds no listeners and starts
     * no animations, so calling it again on the same view just sets the same values again.
     */
    private void setFirstScreen(ViewGroup rootView) {

        TextView text1 = (TextView) rootView.findViewById(R.id.text1);
        RelativeLayout top_user_layout = (RelativeLayout) rootView.findViewById(R.id.top_user_layout);
        RelativeLayout left_user_layout = (RelativeLayout) rootView.findViewById(R.id.left_user_layout);
        RelativeLayout right_user_layout = (RelativeLayout) rootView.findViewById(R.id.right_user_layout);
        RelativeLayout bottom_user_layout = (RelativeLayout) rootView.findViewById(R.id.bottom_user_layout);
        ImageView top_user_ring = (ImageView) rootView.findViewById(R.id.top_user_ring);
        ImageView left_user_ring = (ImageView) rootView.findViewById(R.id.left_user_ring);
        ImageView right_user_ring = (ImageView) rootView.findViewById(R.id.right_user_ring);
        ImageView bottom_user_ring = (ImageView) rootView.findViewById(R.id.bottom_user_ring);
        ImageView top_user_picture = (ImageView) rootView.findViewById(R.id.top_user_picture);
        ImageView left_user_picture = (ImageView) rootView.findViewById(R.id.left_user_picture);
        ImageView right_user_picture = (ImageView) rootView.findViewById(R.id.right_user_picture);
        ImageView bottom_user_picture = (ImageView) rootView.findViewById(R.id.bottom_user_picture);
        ImageView top_user_gift = (ImageView) rootView.findViewById(R.id.top_user_gift);
        ImageView left_user_gift = (ImageView) rootView.findViewById(R.id.left_user_gift);
        ImageView right_user_gift = (ImageView) rootView.findViewById(R.id.right_user_gift);
        ImageView bottom_user_gift = (ImageView) rootView.findViewById(R.id.bottom_user_gift);
        TextView top_username = (TextView) rootView.findViewById(R.id.top_username);
        TextView left_username = (TextView) rootView.findViewById(R.id.left_username);
        TextView right_username = (TextView) rootView.findViewById(R.id.right_username);
        TextView bottom_username = (TextView) rootView.findViewById(R.id.bottom_username);
        ImageView top_user_dealicon = (ImageView) rootView.findViewById(R.id.top_user_dealicon);
        ImageView left_user_dealicon = (ImageView) rootView.findViewById(R.id.left_user_dealicon);
        ImageView right_user_dealicon = (ImageView) rootView.findViewById(R.id.right_user_dealicon);
        ImageView bottom_user_dealicon = (ImageView) rootView.findViewById(R.id.bottom_user_dealicon);

        // The four seats get identical numbers for ring (120, 120), picture (104, 104), gift (45,
        // 45) and deal icon (30, 30). Changing one seat alone breaks the symmetry between the four
        // positions, and the same block appears on every page from one to six.
        gameState.setParams(text1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 40, 0, 0);
        gameState.setParams(top_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(left_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(right_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(bottom_user_ring, 120, 120, 0, 0, 0, 0);
        // The picture numbers are 104, which is 16 less than the ring's 120, with 5 in the fourth
        // number. This same pair of values is repeated on each seat page.
        gameState.setParams(top_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(left_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(right_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(bottom_user_picture, 104, 104, 0, 5, 0, 0);
        // The gift icon is the only seat view whose third number is negative (-16). It also has 36
        // in the fourth number, the same values on every seat page.
        gameState.setParams(top_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(left_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(right_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(bottom_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(top_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(left_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(right_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(bottom_user_dealicon, 30, 30, 0, 0, 10, 0);
        // Of the seat containers, right and top get 40 in the fifth number while left and bottom
        // get 0. Page six repeats exactly these four calls.
        gameState.setParams(left_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0, 0);
        gameState.setParams(right_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 40, 0);
        gameState.setParams(bottom_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0, 0);
        gameState.setParams(top_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 40, 0);

        // The team block views are looked up only after the seat views have been styled. Only this
        // page and page six use them.
        ImageView teamALine = (ImageView) rootView.findViewById(R.id.teamALine);
        TextView teamATitle = (TextView) rootView.findViewById(R.id.teamATitle);
        ImageView teamBLine = (ImageView) rootView.findViewById(R.id.teamBLine);
        TextView teamBTitle = (TextView) rootView.findViewById(R.id.teamBTitle);
        TextView txtVS = (TextView) rootView.findViewById(R.id.txtVS);

        // The -1 here equals ViewGroup.LayoutParams.MATCH_PARENT, so this call passes the same
        // value that the MATCH_PARENT constant would.
        gameState.setParams(teamALine, 2, -1, 0, 10, 0, 0);
        gameState.setParams(teamATitle, WRAP_CONTENT, WRAP_CONTENT, 0, 10, 0, 0);
        gameState.setParams(teamBLine, 2, -1, 0, 10, 0, 0);
        gameState.setParams(teamBTitle, WRAP_CONTENT, WRAP_CONTENT, 0, 10, 0, 0);
        // The "VS" label gets 30 in the third, fourth and fifth numbers, and its text size of 50
        // below is the largest used on any page.
        gameState.setParams(txtVS, WRAP_CONTENT, WRAP_CONTENT, 30, 30, 30, 0);
        // COMPLEX_UNIT_PX makes TextView take the number as raw pixels. Whatever gameState.getSize
        // returns is therefore not scaled again for density or user font size.
        teamATitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        teamBTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        txtVS.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(50));
        // The typeface is read from gameState each time it is used, so any change to
        // gameState.typeface made before this fragment's view is created shows up on this page.
        teamATitle.setTypeface(gameState.typeface);
        teamBTitle.setTypeface(gameState.typeface);
        txtVS.setTypeface(gameState.typeface);

        // Seat names use 20 and the page text uses 24, the same pair used on pages two to six.
        top_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        left_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        right_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        bottom_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));
        top_username.setTypeface(gameState.typeface);
        left_username.setTypeface(gameState.typeface);
        right_username.setTypeface(gameState.typeface);
        bottom_username.setTypeface(gameState.typeface);
        text1.setTypeface(gameState.typeface);

    }

    /**
     * Styles the second layout. It has the same four seats, plus three opponents' face-down card
     * rows, two rows that show the suit card orders, four cards played to the centre, and the
     * player's own hand of four cards. The overlap of cards within a row comes entirely from the
     * negative values built in the loops below.
     */
    private void setSecondScreen(ViewGroup rootView) {
        TextView text1 = (TextView) rootView.findViewById(R.id.text1);
        RelativeLayout top_user_layout = (RelativeLayout) rootView.findViewById(R.id.top_user_layout);
        RelativeLayout left_user_layout = (RelativeLayout) rootView.findViewById(R.id.left_user_layout);
        RelativeLayout right_user_layout = (RelativeLayout) rootView.findViewById(R.id.right_user_layout);
        RelativeLayout bottom_user_layout = (RelativeLayout) rootView.findViewById(R.id.bottom_user_layout);
        ImageView top_user_ring = (ImageView) rootView.findViewById(R.id.top_user_ring);
        ImageView left_user_ring = (ImageView) rootView.findViewById(R.id.left_user_ring);
        ImageView right_user_ring = (ImageView) rootView.findViewById(R.id.right_user_ring);
        ImageView bottom_user_ring = (ImageView) rootView.findViewById(R.id.bottom_user_ring);
        ImageView top_user_picture = (ImageView) rootView.findViewById(R.id.top_user_picture);
        ImageView left_user_picture = (ImageView) rootView.findViewById(R.id.left_user_picture);
        ImageView right_user_picture = (ImageView) rootView.findViewById(R.id.right_user_picture);
        ImageView bottom_user_picture = (ImageView) rootView.findViewById(R.id.bottom_user_picture);
        ImageView top_user_gift = (ImageView) rootView.findViewById(R.id.top_user_gift);
        ImageView left_user_gift = (ImageView) rootView.findViewById(R.id.left_user_gift);
        ImageView right_user_gift = (ImageView) rootView.findViewById(R.id.right_user_gift);
        ImageView bottom_user_gift = (ImageView) rootView.findViewById(R.id.bottom_user_gift);
        TextView top_username = (TextView) rootView.findViewById(R.id.top_username);
        TextView left_username = (TextView) rootView.findViewById(R.id.left_username);
        TextView right_username = (TextView) rootView.findViewById(R.id.right_username);
        TextView bottom_username = (TextView) rootView.findViewById(R.id.bottom_username);
        ImageView top_user_dealicon = (ImageView) rootView.findViewById(R.id.top_user_dealicon);
        ImageView left_user_dealicon = (ImageView) rootView.findViewById(R.id.left_user_dealicon);
        ImageView right_user_dealicon = (ImageView) rootView.findViewById(R.id.right_user_dealicon);
        ImageView bottom_user_dealicon = (ImageView) rootView.findViewById(R.id.bottom_user_dealicon);
        // topUserCards, leftUserCards and rightUserCards are LinearLayouts whose children are
        // styled by index below. Each one must have at least five children.
        LinearLayout top_user_cards = (LinearLayout) rootView.findViewById(R.id.topUserCards);
        LinearLayout left_user_cards = (LinearLayout) rootView.findViewById(R.id.leftUserCards);
        LinearLayout right_user_cards = (LinearLayout) rootView.findViewById(R.id.rightUserCards);
        // These two rows compare suit orders. The trump row is styled for seven children and the
        // normal row for six, so the XML must match those counts.
        LinearLayout trumpSuitLinear = (LinearLayout) rootView.findViewById(R.id.trumpSuitLinear);
        LinearLayout normalSuitLinear = (LinearLayout) rootView.findViewById(R.id.normalSuitLinear);


        TextView normalSuitText = (TextView) rootView.findViewById(R.id.normalSuitText);
        TextView trumpSuitText = (TextView) rootView.findViewById(R.id.trumpSuitText);

        // The centre cards are styled one by one, not in a loop. The rightCard and leftCard calls
        // use -60 in the fourth number, and -20 in the third and fifth numbers respectively.
        ImageView rightCard = (ImageView) rootView.findViewById(R.id.rightCard);
        ImageView topCard = (ImageView) rootView.findViewById(R.id.topCard);
        ImageView leftCard = (ImageView) rootView.findViewById(R.id.leftCard);
        ImageView bottomCard = (ImageView) rootView.findViewById(R.id.bottomCard);
        LinearLayout bottomCards = (LinearLayout) rootView.findViewById(R.id.bottomCards);

        gameState.setParams(text1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 5, 0, 5, 0);
        gameState.setParams(top_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(left_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(right_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(bottom_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(top_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(left_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(right_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(bottom_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(top_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(left_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(right_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(bottom_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(top_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(left_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(right_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(bottom_user_dealicon, 30, 30, 0, 0, 10, 0);

        // The right card row gets 220 in the fifth number while top and left get 0. The three rows
        // share -12 and 32 in the third and fourth numbers.
        gameState.setParams(top_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 0, 0);
        gameState.setParams(left_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 0, 0);
        gameState.setParams(right_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 220, 0);
        // Seat positions on this page differ from page one: left gets 150 and 200, right gets 200
        // in the fourth number, and bottom gets 275 in the third and 15 in the last.
        gameState.setParams(left_user_layout, WRAP_CONTENT, WRAP_CONTENT, 150, 200, 0, 0);
        gameState.setParams(right_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 200, 0, 0);
        gameState.setParams(bottom_user_layout, WRAP_CONTENT, WRAP_CONTENT, 275, 0, 0, 15);
        gameState.setParams(topCard, 110, 80, 0, 0, 0, 0);
        gameState.setParams(rightCard, 110, 80, -20, -60, 0, 0);
        gameState.setParams(bottomCard, 110, 80, 0, 0, 0, 0);
        gameState.setParams(leftCard, 110, 80, 0, -60, -20, 0);

        // Lmarg is 0 for the first child and -31 for each later one. With five children, indices 1
        // to 4 each get -31, for a total of -124 across the row. The first card keeps 0 so the row
        // starts in the place its parent gives it.
        int Lmarg = 0;
        for (int i = 0; i < 5; i++) {
            if (i != 0)
                Lmarg = -31;
            // LinearLayout.getChildAt returns null for an index past its last child. Every row
            // used here therefore needs at least five children for these calls to receive real
            // views.
            gameState.setParams(top_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
            gameState.setParams(left_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
            gameState.setParams(right_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
        }


        // Lmarg must be reset to 0 before each new row. Without the reset, the first child of the
        // next row would still have -31, which is how the previous loop left it. Here i = 0 gets 0
        // and i = 1 to 6 get -42, so seven cards sized 110 by 80 share six overlaps.
        Lmarg = 0;
        for (int i = 0; i < 7; i++) {
            if (i != 0)
                Lmarg = -42;
            gameState.setParams(trumpSuitLinear.getChildAt(i), 110, 80, Lmarg, 0, 0, 0);
        }
        Lmarg = 0;
        // The normal suit row has one card fewer than the trump row, six instead of seven, with
        // the same -42 offset. That gives five overlaps, for a total of -210.
        for (int i = 0; i < 6; i++) {
            if (i != 0)
                Lmarg = -42;
            gameState.setParams(normalSuitLinear.getChildAt(i), 110, 80, Lmarg, 0, 0, 0);
        }

        // rotation and Mtop are read with the same index as the loop, so both arrays need at least
        // as many entries as the loop runs (four here). The outer cards (index 0 and 3) get ±6
        // degrees and 12, the inner cards ±3 degrees and 6, so the hand is mirror-symmetric.
        int[] rotation = {-6, -3, 3, 6};
        int[] Mtop = {12, 6, 6, 12};

        // The hand container gets -60 in the last number, the only negative value there on this
        // page. Pages three to five use -45 instead.
        gameState.setParams(bottomCards, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0, -60);
        Lmarg = 0;
        for (int i = 0; i < 4; i++) {
            if (i != 0)
                Lmarg = -58;
            // Each of the four hand cards is 163 by 117. Later cards get -58 in the third number,
            // and Mtop[i] goes in the fourth. Example: i = 0 gets 0 and 12, i = 1 gets -58 and 6,
            // i = 3 gets -58 and 12.
            gameState.setParams(bottomCards.getChildAt(i), 163, 117, Lmarg, Mtop[i], 0, 0);
            // View.setRotation takes degrees, and turns the view around its pivot, which is the
            // view's centre by default. It runs after the call for that same card, so each card's
            // rotation comes from the same index as its offsets.
            bottomCards.getChildAt(i).setRotation(rotation[i]);
        }

        // bringToFront moves a view to the end of its parent's child list, so it is drawn last.
        // Calling left and then top leaves top last. If both share a parent and overlap, top draws
        // above left, and both draw above the card rows and other siblings.
        left_user_layout.bringToFront();
        top_user_layout.bringToFront();

        // Seat names use gameState.getSize(20), the suit labels use 28, and the page text uses 24,
        // all applied as raw pixels.
        top_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        left_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        right_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        bottom_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        normalSuitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        trumpSuitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));
        top_username.setTypeface(gameState.typeface);
        left_username.setTypeface(gameState.typeface);
        right_username.setTypeface(gameState.typeface);
        bottom_username.setTypeface(gameState.typeface);
        trumpSuitText.setTypeface(gameState.typeface);
        normalSuitText.setTypeface(gameState.typeface);
        text1.setTypeface(gameState.typeface);
    }

    /**
     * Styles the third layout: the four seats, the opponents' face-down rows, two cards in the
     * centre, and a five-card hand. This page also sets a top offset of 30 for the top seat
     * container, which no earlier page does.
     */
    private void setThirdScreen(ViewGroup rootView) {
        TextView text1 = (TextView) rootView.findViewById(R.id.text1);
        RelativeLayout top_user_layout = (RelativeLayout) rootView.findViewById(R.id.top_user_layout);
        RelativeLayout left_user_layout = (RelativeLayout) rootView.findViewById(R.id.left_user_layout);
        RelativeLayout right_user_layout = (RelativeLayout) rootView.findViewById(R.id.right_user_layout);
        RelativeLayout bottom_user_layout = (RelativeLayout) rootView.findViewById(R.id.bottom_user_layout);
        ImageView top_user_ring = (ImageView) rootView.findViewById(R.id.top_user_ring);
        ImageView left_user_ring = (ImageView) rootView.findViewById(R.id.left_user_ring);
        ImageView right_user_ring = (ImageView) rootView.findViewById(R.id.right_user_ring);
        ImageView bottom_user_ring = (ImageView) rootView.findViewById(R.id.bottom_user_ring);
        ImageView top_user_picture = (ImageView) rootView.findViewById(R.id.top_user_picture);
        ImageView left_user_picture = (ImageView) rootView.findViewById(R.id.left_user_picture);
        ImageView right_user_picture = (ImageView) rootView.findViewById(R.id.right_user_picture);
        ImageView bottom_user_picture = (ImageView) rootView.findViewById(R.id.bottom_user_picture);
        ImageView top_user_gift = (ImageView) rootView.findViewById(R.id.top_user_gift);
        ImageView left_user_gift = (ImageView) rootView.findViewById(R.id.left_user_gift);
        ImageView right_user_gift = (ImageView) rootView.findViewById(R.id.right_user_gift);
        ImageView bottom_user_gift = (ImageView) rootView.findViewById(R.id.bottom_user_gift);
        TextView top_username = (TextView) rootView.findViewById(R.id.top_username);
        TextView left_username = (TextView) rootView.findViewById(R.id.left_username);
        TextView right_username = (TextView) rootView.findViewById(R.id.right_username);
        TextView bottom_username = (TextView) rootView.findViewById(R.id.bottom_username);
        ImageView top_user_dealicon = (ImageView) rootView.findViewById(R.id.top_user_dealicon);
        ImageView left_user_dealicon = (ImageView) rootView.findViewById(R.id.left_user_dealicon);
        ImageView right_user_dealicon = (ImageView) rootView.findViewById(R.id.right_user_dealicon);
        ImageView bottom_user_dealicon = (ImageView) rootView.findViewById(R.id.bottom_user_dealicon);
        LinearLayout top_user_cards = (LinearLayout) rootView.findViewById(R.id.topUserCards);
        LinearLayout left_user_cards = (LinearLayout) rootView.findViewById(R.id.leftUserCards);
        LinearLayout right_user_cards = (LinearLayout) rootView.findViewById(R.id.rightUserCards);
        // centerCards holds the played cards. The loop below expects at least two children.
        LinearLayout centerCards = (LinearLayout) rootView.findViewById(R.id.centerCards);
        LinearLayout bottomCards = (LinearLayout) rootView.findViewById(R.id.bottomCards);


        // text1 gets 55 in both the third and fifth numbers, larger than the 5 used on page two.
        // Pages four and five use the same value.
        gameState.setParams(text1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 55, 0, 55, 0);
        gameState.setParams(top_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(top_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 30, 0, 0);
        gameState.setParams(left_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(right_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(bottom_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(top_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(left_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(right_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(bottom_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(top_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(left_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(right_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(bottom_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(top_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(left_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(right_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(bottom_user_dealicon, 30, 30, 0, 0, 10, 0);

        gameState.setParams(top_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 0, 0);
        gameState.setParams(left_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 0, 0);
        // The right card row gets 170 in the fifth number here, compared with 220 on page two.
        // Pages four and five also use 170.
        gameState.setParams(right_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 170, 0);
        // Left seat is 180 and 200, and bottom is 225 and 15. Page four repeats these values, and
        // page five changes only left and right.
        gameState.setParams(left_user_layout, WRAP_CONTENT, WRAP_CONTENT, 180, 200, 0, 0);
        gameState.setParams(right_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 200, 0, 0);
        gameState.setParams(bottom_user_layout, WRAP_CONTENT, WRAP_CONTENT, 225, 0, 0, 15);

        int Lmarg = 0;
        for (int i = 0; i < 5; i++) {
            if (i != 0)
                Lmarg = -31;
            gameState.setParams(top_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
            gameState.setParams(left_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
            gameState.setParams(right_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
        }

        Lmarg = 0;
        // The two centre cards are 163 by 117, and the second one gets -88. That is a deeper
        // overlap than the -58 used between hand cards of the same size.
        for (int i = 0; i < 2; i++) {
            if (i != 0)
                Lmarg = -88;
            gameState.setParams(centerCards.getChildAt(i), 163, 117, Lmarg, 0, 0, 0);
        }

        // Five entries, symmetric about the middle card, which has rotation 0 and the smallest
        // Mtop of 4. The tilt runs -6, -5, 0, 5, 6 and the offsets run 12, 6, 4, 6, 12.
        int[] rotation = {-6, -5, 0, 5, 6};
        int[] Mtop = {12, 6, 4, 6, 12};

        // The hand container gets -45 in the last number. The same value is used on pages four and
        // five.
        gameState.setParams(bottomCards, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0, -45);
        Lmarg = 0;
        for (int i = 0; i < 5; i++) {
            if (i != 0)
                Lmarg = -58;
            gameState.setParams(bottomCards.getChildAt(i), 163, 117, Lmarg, Mtop[i], 0, 0);
            bottomCards.getChildAt(i).setRotation(rotation[i]);
        }
        // Same order as on page two, so top ends up drawn above left when they overlap.
        left_user_layout.bringToFront();
        top_user_layout.bringToFront();

        top_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        left_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        right_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        bottom_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));
        top_username.setTypeface(gameState.typeface);
        left_username.setTypeface(gameState.typeface);
        right_username.setTypeface(gameState.typeface);
        bottom_username.setTypeface(gameState.typeface);
        text1.setTypeface(gameState.typeface);
    }

    /**
     * Styles the fourth layout: the seats and card rows, a six-card hand, and a trump decision
     * panel with Pass and Order Up buttons, a face-up card, a label and an arrow. The buttons are
     * only sized and given a typeface, with no click handlers, so on this page they are display
     * only.
     */
    private void setFourthScreen(ViewGroup rootView) {
        TextView text1 = (TextView) rootView.findViewById(R.id.text1);
        RelativeLayout top_user_layout = (RelativeLayout) rootView.findViewById(R.id.top_user_layout);
        RelativeLayout left_user_layout = (RelativeLayout) rootView.findViewById(R.id.left_user_layout);
        RelativeLayout right_user_layout = (RelativeLayout) rootView.findViewById(R.id.right_user_layout);
        RelativeLayout bottom_user_layout = (RelativeLayout) rootView.findViewById(R.id.bottom_user_layout);
        ImageView top_user_ring = (ImageView) rootView.findViewById(R.id.top_user_ring);
        ImageView left_user_ring = (ImageView) rootView.findViewById(R.id.left_user_ring);
        ImageView right_user_ring = (ImageView) rootView.findViewById(R.id.right_user_ring);
        ImageView bottom_user_ring = (ImageView) rootView.findViewById(R.id.bottom_user_ring);
        ImageView top_user_picture = (ImageView) rootView.findViewById(R.id.top_user_picture);
        ImageView left_user_picture = (ImageView) rootView.findViewById(R.id.left_user_picture);
        ImageView right_user_picture = (ImageView) rootView.findViewById(R.id.right_user_picture);
        ImageView bottom_user_picture = (ImageView) rootView.findViewById(R.id.bottom_user_picture);
        ImageView top_user_gift = (ImageView) rootView.findViewById(R.id.top_user_gift);
        ImageView left_user_gift = (ImageView) rootView.findViewById(R.id.left_user_gift);
        ImageView right_user_gift = (ImageView) rootView.findViewById(R.id.right_user_gift);
        ImageView bottom_user_gift = (ImageView) rootView.findViewById(R.id.bottom_user_gift);
        TextView top_username = (TextView) rootView.findViewById(R.id.top_username);
        TextView left_username = (TextView) rootView.findViewById(R.id.left_username);
        TextView right_username = (TextView) rootView.findViewById(R.id.right_username);
        TextView bottom_username = (TextView) rootView.findViewById(R.id.bottom_username);
        ImageView top_user_dealicon = (ImageView) rootView.findViewById(R.id.top_user_dealicon);
        ImageView left_user_dealicon = (ImageView) rootView.findViewById(R.id.left_user_dealicon);
        ImageView right_user_dealicon = (ImageView) rootView.findViewById(R.id.right_user_dealicon);
        ImageView bottom_user_dealicon = (ImageView) rootView.findViewById(R.id.bottom_user_dealicon);
        LinearLayout top_user_cards = (LinearLayout) rootView.findViewById(R.id.topUserCards);
        LinearLayout left_user_cards = (LinearLayout) rootView.findViewById(R.id.leftUserCards);
        LinearLayout right_user_cards = (LinearLayout) rootView.findViewById(R.id.rightUserCards);
        LinearLayout bottomCards = (LinearLayout) rootView.findViewById(R.id.bottomCards);


        // Views of the trump decision panel. The ids are looked up exactly as written, including
        // selectionArrow and pickUplable, and each one must exist in helpscreen4.
        RelativeLayout SelectTrump = (RelativeLayout) rootView.findViewById(R.id.SelectTrump);
        TextView selectTrumpTitle = (TextView) rootView.findViewById(R.id.selectTrumpTitle);
        ImageView selectTrumpLine = (ImageView) rootView.findViewById(R.id.selectTrumpLine);
        LinearLayout selectTrumpOptionOuter = (LinearLayout) rootView.findViewById(R.id.selectTrumpOptionOuter);
        Button selectTrumpPass = (Button) rootView.findViewById(R.id.selectTrumpPass);
        Button selectTrumpOrderUp = (Button) rootView.findViewById(R.id.selectTrumpOrderUp);
        ImageView selectTrumpOptionLine = (ImageView) rootView.findViewById(R.id.selectTrumpOptionLine);
        ImageView selectTrumpOptionOuterLine = (ImageView) rootView.findViewById(R.id.selectTrumpOptionOuterLine);
        ImageView selectTrumpCard = (ImageView) rootView.findViewById(R.id.SelectTrumpCard);
        TextView pickUpLable = (TextView) rootView.findViewById(R.id.pickUplable);
        ImageView selectionArrow = (ImageView) rootView.findViewById(R.id.selectionArrow);
        TextView selectionText = (TextView) rootView.findViewById(R.id.selectionText);


        // The label, arrow and selection text are styled before the seats. None of these calls
        // depends on another, so their order does not change the result.
        gameState.setParams(pickUpLable, 80, 170, 0, -90, 14, 0);
        gameState.setParams(selectionArrow, 43, 76, 0, 0, 0, 0);
        gameState.setParams(selectionText, WRAP_CONTENT, WRAP_CONTENT, 10, 0, 0, 0);


        gameState.setParams(text1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 55, 0, 55, 0);
        gameState.setParams(top_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(left_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(right_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(bottom_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(top_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(left_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(right_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(bottom_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(top_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(left_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(right_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(bottom_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(top_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(left_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(right_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(bottom_user_dealicon, 30, 30, 0, 0, 10, 0);
        // The panel container gets 260 and 390, and its contents are styled below. The two option
        // buttons have the same size, so they match.
        gameState.setParams(SelectTrump, 260, 390, 0, 0, 0, 0);
        gameState.setParams(selectTrumpTitle, WRAP_CONTENT, WRAP_CONTENT, 0, 8, 0, 6);
        // The divider line passes 2 and MATCH_PARENT. The outer line further down passes 190 and
        // 2, which puts the 2 in the other slot.
        gameState.setParams(selectTrumpLine, 2, MATCH_PARENT, 0, 0, 0, 0);
        gameState.setParams(selectTrumpOptionOuter, WRAP_CONTENT, MATCH_PARENT, 0, 10, 0, 0);
        // Pass and Order Up both get 65 and 180. The line between them gets 7 and 120, with 8 and
        // 10 in the fourth and last numbers.
        gameState.setParams(selectTrumpPass, 65, 180, 0, 0, 0, 0);
        gameState.setParams(selectTrumpOptionLine, 7, 120, 0, 8, 0, 10);
        gameState.setParams(selectTrumpOrderUp, 65, 180, 0, 0, 0, 0);
        gameState.setParams(selectTrumpOptionOuterLine, 190, 2, 0, 0, 0, 0);
        gameState.setParams(selectTrumpCard, 140, 100, 0, 0, 0, 0);

        gameState.setParams(top_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 0, 0);
        gameState.setParams(left_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 0, 0);
        gameState.setParams(right_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 170, 0);
        gameState.setParams(left_user_layout, WRAP_CONTENT, WRAP_CONTENT, 180, 200, 0, 0);
        gameState.setParams(right_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 200, 0, 0);
        gameState.setParams(bottom_user_layout, WRAP_CONTENT, WRAP_CONTENT, 225, 0, 0, 15);

        int Lmarg = 0;
        for (int i = 0; i < 5; i++) {
            if (i != 0)
                Lmarg = -31;
            gameState.setParams(top_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
            gameState.setParams(left_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
            gameState.setParams(right_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
        }

        // This page has six bottom cards, so both arrays have six entries. Rotation mirrors from
        // -9 to 9 degrees, and Mtop mirrors too: 12, 4, 0, 0, 4, 12.
        int[] rotation = {-9, -5, -2, 2, 5, 9};
        int[] Mtop = {12, 4, 0, 0, 4, 12};

        gameState.setParams(bottomCards, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0, -45);
        Lmarg = 0;
        // This loop runs six times, so bottomCards needs six children and both arrays need six
        // entries. Index 5 gets -58, Mtop 12 and 9 degrees, which mirrors index 0 with 0, 12 and
        // -9.
        for (int i = 0; i < 6; i++) {
            if (i != 0)
                Lmarg = -58;
            gameState.setParams(bottomCards.getChildAt(i), 163, 117, Lmarg, Mtop[i], 0, 0);
            bottomCards.getChildAt(i).setRotation(rotation[i]);
        }
        left_user_layout.bringToFront();
        top_user_layout.bringToFront();

        top_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        left_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        right_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        bottom_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));
        // The panel title and both buttons use 24, like text1. The pick-up label and the selection
        // text use 28.
        selectTrumpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));
        selectTrumpPass.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));
        selectTrumpOrderUp.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));
        pickUpLable.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        selectionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        top_username.setTypeface(gameState.typeface);
        left_username.setTypeface(gameState.typeface);
        right_username.setTypeface(gameState.typeface);
        bottom_username.setTypeface(gameState.typeface);
        text1.setTypeface(gameState.typeface);
        selectTrumpTitle.setTypeface(gameState.typeface);
        selectTrumpPass.setTypeface(gameState.typeface);
        selectTrumpOrderUp.setTypeface(gameState.typeface);
        pickUpLable.setTypeface(gameState.typeface);
        selectionText.setTypeface(gameState.typeface);
    }


    /**
     * Styles the fifth layout: the seats and card rows, a five-card hand, and a panel listing a
     * Pass button and one button for each of the four suits. The buttons are only sized and given
     * no listeners, and only text1 and the seat names get a text size or typeface here.
     */
    private void setFifthScreen(ViewGroup rootView) {

        TextView text1 = (TextView) rootView.findViewById(R.id.text1);
        RelativeLayout top_user_layout = (RelativeLayout) rootView.findViewById(R.id.top_user_layout);
        RelativeLayout left_user_layout = (RelativeLayout) rootView.findViewById(R.id.left_user_layout);
        RelativeLayout right_user_layout = (RelativeLayout) rootView.findViewById(R.id.right_user_layout);
        RelativeLayout bottom_user_layout = (RelativeLayout) rootView.findViewById(R.id.bottom_user_layout);
        ImageView top_user_ring = (ImageView) rootView.findViewById(R.id.top_user_ring);
        ImageView left_user_ring = (ImageView) rootView.findViewById(R.id.left_user_ring);
        ImageView right_user_ring = (ImageView) rootView.findViewById(R.id.right_user_ring);
        ImageView bottom_user_ring = (ImageView) rootView.findViewById(R.id.bottom_user_ring);
        ImageView top_user_picture = (ImageView) rootView.findViewById(R.id.top_user_picture);
        ImageView left_user_picture = (ImageView) rootView.findViewById(R.id.left_user_picture);
        ImageView right_user_picture = (ImageView) rootView.findViewById(R.id.right_user_picture);
        ImageView bottom_user_picture = (ImageView) rootView.findViewById(R.id.bottom_user_picture);
        ImageView top_user_gift = (ImageView) rootView.findViewById(R.id.top_user_gift);
        ImageView left_user_gift = (ImageView) rootView.findViewById(R.id.left_user_gift);
        ImageView right_user_gift = (ImageView) rootView.findViewById(R.id.right_user_gift);
        ImageView bottom_user_gift = (ImageView) rootView.findViewById(R.id.bottom_user_gift);
        TextView top_username = (TextView) rootView.findViewById(R.id.top_username);
        TextView left_username = (TextView) rootView.findViewById(R.id.left_username);
        TextView right_username = (TextView) rootView.findViewById(R.id.right_username);
        TextView bottom_username = (TextView) rootView.findViewById(R.id.bottom_username);
        ImageView top_user_dealicon = (ImageView) rootView.findViewById(R.id.top_user_dealicon);
        ImageView left_user_dealicon = (ImageView) rootView.findViewById(R.id.left_user_dealicon);
        ImageView right_user_dealicon = (ImageView) rootView.findViewById(R.id.right_user_dealicon);
        ImageView bottom_user_dealicon = (ImageView) rootView.findViewById(R.id.bottom_user_dealicon);
        LinearLayout top_user_cards = (LinearLayout) rootView.findViewById(R.id.topUserCards);
        LinearLayout left_user_cards = (LinearLayout) rootView.findViewById(R.id.leftUserCards);
        LinearLayout right_user_cards = (LinearLayout) rootView.findViewById(R.id.rightUserCards);
        LinearLayout bottomCards = (LinearLayout) rootView.findViewById(R.id.bottomCards);


        // Views of the suit choice panel. The four suit buttons are looked up one by one, not by
        // index, so each id must exist in helpscreen5.
        RelativeLayout SelectTrumpList = (RelativeLayout) rootView.findViewById(R.id.SelectTrumpList);
        TextView selectTrumpListTitle = (TextView) rootView.findViewById(R.id.selectTrumpListTitle);
        ImageView selectTrumpListLine = (ImageView) rootView.findViewById(R.id.selectTrumpListLine);
        Button selectTrumpListPass = (Button) rootView.findViewById(R.id.selectTrumpListPass);
        ImageView selectTrumpListLine2 = (ImageView) rootView.findViewById(R.id.selectTrumpListLine2);
        Button selectTrumpHeart = (Button) rootView.findViewById(R.id.selectTrumpHeart);
        Button selectTrumpClub = (Button) rootView.findViewById(R.id.selectTrumpClub);
        Button selectTrumpDiamond = (Button) rootView.findViewById(R.id.selectTrumpDiamond);
        Button selectTrumpSpade = (Button) rootView.findViewById(R.id.selectTrumpSpade);


        gameState.setParams(text1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 55, 0, 55, 0);
        gameState.setParams(top_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(left_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(right_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(bottom_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(top_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(left_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(right_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(bottom_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(top_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(left_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(right_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(bottom_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(top_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(left_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(right_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(bottom_user_dealicon, 30, 30, 0, 0, 10, 0);
        // The list panel gets 245 and 390, which differs from page four's 260 in the first number
        // only.
        gameState.setParams(SelectTrumpList, 245, 390, 0, 0, 0, 0);
        gameState.setParams(selectTrumpListTitle, WRAP_CONTENT, WRAP_CONTENT, 0, 8, 0, 6);
        gameState.setParams(selectTrumpListLine, 2, MATCH_PARENT, 0, 0, 0, 0);
        // Pass gets 65 and 150 here, compared with 65 and 180 on page four. The divider below gets
        // 8 and 180.
        gameState.setParams(selectTrumpListPass, 65, 150, 0, 6, 0, 0);
        gameState.setParams(selectTrumpListLine2, 8, 180, 0, 6, 0, 6);
        // Each suit button gets 75 and 75. Heart, club and diamond get 10 in the fifth number
        // while spade gets 0, so spade is the only one without that spacing.
        gameState.setParams(selectTrumpHeart, 75, 75, 0, 0, 10, 0);
        gameState.setParams(selectTrumpClub, 75, 75, 0, 0, 10, 0);
        gameState.setParams(selectTrumpDiamond, 75, 75, 0, 0, 10, 0);
        gameState.setParams(selectTrumpSpade, 75, 75, 0, 0, 0, 0);

        gameState.setParams(top_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 0, 0);
        gameState.setParams(left_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 0, 0);
        gameState.setParams(right_user_cards, WRAP_CONTENT, WRAP_CONTENT, -12, 32, 170, 0);
        // The side seats move to 100 and 150 (left) and 150 (right), compared with 180 and 200 and
        // then 200 on pages three and four, while bottom stays at 225 and 15.
        gameState.setParams(left_user_layout, WRAP_CONTENT, WRAP_CONTENT, 100, 150, 0, 0);
        gameState.setParams(right_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 150, 0, 0);
        gameState.setParams(bottom_user_layout, WRAP_CONTENT, WRAP_CONTENT, 225, 0, 0, 15);

        int Lmarg = 0;
        for (int i = 0; i < 5; i++) {
            if (i != 0)
                Lmarg = -31;
            gameState.setParams(top_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
            gameState.setParams(left_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
            gameState.setParams(right_user_cards.getChildAt(i), 56, 42, Lmarg, 0, 0, 0);
        }

        // Same five-card arrays as page three, so the hand here looks the same as on that page.
        int[] rotation = {-6, -5, 0, 5, 6};
        int[] Mtop = {12, 6, 4, 6, 12};

        gameState.setParams(bottomCards, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0, -45);
        Lmarg = 0;
        for (int i = 0; i < 5; i++) {
            if (i != 0)
                Lmarg = -58;
            gameState.setParams(bottomCards.getChildAt(i), 163, 117, Lmarg, Mtop[i], 0, 0);
            bottomCards.getChildAt(i).setRotation(rotation[i]);
        }
        left_user_layout.bringToFront();
        top_user_layout.bringToFront();

        top_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        left_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        right_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        bottom_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));
        top_username.setTypeface(gameState.typeface);
        left_username.setTypeface(gameState.typeface);
        right_username.setTypeface(gameState.typeface);
        bottom_username.setTypeface(gameState.typeface);
        text1.setTypeface(gameState.typeface);
    }

    /**
     * Styles the sixth layout: the four seats and a team A / team B block like page one. Each team
     * also has a box holding a second text view, styled at the same size as the team titles.
     */
    private void setSixthScreen(ViewGroup rootView) {
        TextView text1 = (TextView) rootView.findViewById(R.id.text1);
        RelativeLayout top_user_layout = (RelativeLayout) rootView.findViewById(R.id.top_user_layout);
        RelativeLayout left_user_layout = (RelativeLayout) rootView.findViewById(R.id.left_user_layout);
        RelativeLayout right_user_layout = (RelativeLayout) rootView.findViewById(R.id.right_user_layout);
        RelativeLayout bottom_user_layout = (RelativeLayout) rootView.findViewById(R.id.bottom_user_layout);
        ImageView top_user_ring = (ImageView) rootView.findViewById(R.id.top_user_ring);
        ImageView left_user_ring = (ImageView) rootView.findViewById(R.id.left_user_ring);
        ImageView right_user_ring = (ImageView) rootView.findViewById(R.id.right_user_ring);
        ImageView bottom_user_ring = (ImageView) rootView.findViewById(R.id.bottom_user_ring);
        ImageView top_user_picture = (ImageView) rootView.findViewById(R.id.top_user_picture);
        ImageView left_user_picture = (ImageView) rootView.findViewById(R.id.left_user_picture);
        ImageView right_user_picture = (ImageView) rootView.findViewById(R.id.right_user_picture);
        ImageView bottom_user_picture = (ImageView) rootView.findViewById(R.id.bottom_user_picture);
        ImageView top_user_gift = (ImageView) rootView.findViewById(R.id.top_user_gift);
        ImageView left_user_gift = (ImageView) rootView.findViewById(R.id.left_user_gift);
        ImageView right_user_gift = (ImageView) rootView.findViewById(R.id.right_user_gift);
        ImageView bottom_user_gift = (ImageView) rootView.findViewById(R.id.bottom_user_gift);
        TextView top_username = (TextView) rootView.findViewById(R.id.top_username);
        TextView left_username = (TextView) rootView.findViewById(R.id.left_username);
        TextView right_username = (TextView) rootView.findViewById(R.id.right_username);
        TextView bottom_username = (TextView) rootView.findViewById(R.id.bottom_username);
        ImageView top_user_dealicon = (ImageView) rootView.findViewById(R.id.top_user_dealicon);
        ImageView left_user_dealicon = (ImageView) rootView.findViewById(R.id.left_user_dealicon);
        ImageView right_user_dealicon = (ImageView) rootView.findViewById(R.id.right_user_dealicon);
        ImageView bottom_user_dealicon = (ImageView) rootView.findViewById(R.id.bottom_user_dealicon);

        // text1 is the only view on any page with 60 in the last number. The other page texts pass
        // 0 there.
        gameState.setParams(text1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 55, 0, 55, 60);
        gameState.setParams(top_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(left_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(right_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(bottom_user_ring, 120, 120, 0, 0, 0, 0);
        gameState.setParams(top_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(left_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(right_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(bottom_user_picture, 104, 104, 0, 5, 0, 0);
        gameState.setParams(top_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(left_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(right_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(bottom_user_gift, 45, 45, -16, 36, 0, 0);
        gameState.setParams(top_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(left_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(right_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(bottom_user_dealicon, 30, 30, 0, 0, 10, 0);
        gameState.setParams(left_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0, 0);
        gameState.setParams(right_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 40, 0);
        gameState.setParams(bottom_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0, 0);
        // These four seat calls match page one exactly, so both team pages place the seats the
        // same way.
        gameState.setParams(top_user_layout, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 40, 0);

        ImageView teamALine = (ImageView) rootView.findViewById(R.id.teamALine);
        TextView teamATitle = (TextView) rootView.findViewById(R.id.teamATitle);
        // relTeamA and relTeamB exist only on this page, and each gets 135 and 90 with 10 in the
        // fourth number. The text inside gets 45 and 45 with 35 in the fourth number.
        RelativeLayout relTeamA = (RelativeLayout) rootView.findViewById(R.id.relTeamA);
        TextView teamAHath = (TextView) rootView.findViewById(R.id.teamAHath);
        ImageView teamBLine = (ImageView) rootView.findViewById(R.id.teamBLine);
        TextView teamBTitle = (TextView) rootView.findViewById(R.id.teamBTitle);
        RelativeLayout relTeamB = (RelativeLayout) rootView.findViewById(R.id.relTeamB);
        TextView teamBHath = (TextView) rootView.findViewById(R.id.teamBHath);
        TextView txtVS = (TextView) rootView.findViewById(R.id.txtVS);

        gameState.setParams(teamALine, 2, -1, 0, 10, 0, 0);
        gameState.setParams(teamATitle, WRAP_CONTENT, WRAP_CONTENT, 0, 10, 0, 0);
        gameState.setParams(relTeamA, 135, 90, 0, 10, 0, 0);
        gameState.setParams(teamAHath, 45, 45, 0, 35, 0, 0);

        gameState.setParams(teamBLine, 2, -1, 0, 10, 0, 0);
        gameState.setParams(teamBTitle, WRAP_CONTENT, WRAP_CONTENT, 0, 10, 0, 0);
        gameState.setParams(relTeamB, 135, 90, 0, 10, 0, 0);
        gameState.setParams(teamBHath, 45, 45, 0, 35, 0, 0);

        gameState.setParams(txtVS, WRAP_CONTENT, WRAP_CONTENT, 30, 30, 30, 0);
        // The extra team texts use 28, the same as the team titles. The "VS" label keeps 50 as on
        // page one.
        teamAHath.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        teamBHath.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        teamATitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        teamBTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        txtVS.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(50));
        teamAHath.setTypeface(gameState.typeface);
        teamBHath.setTypeface(gameState.typeface);
        teamATitle.setTypeface(gameState.typeface);
        teamBTitle.setTypeface(gameState.typeface);
        txtVS.setTypeface(gameState.typeface);

        top_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        left_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        right_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        bottom_username.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));
        top_username.setTypeface(gameState.typeface);
        left_username.setTypeface(gameState.typeface);
        right_username.setTypeface(gameState.typeface);
        bottom_username.setTypeface(gameState.typeface);
        text1.setTypeface(gameState.typeface);
    }

    /**
     * Styles the final page and wires its only interactive control. The play-now button pulses
     * with the heartbeat animation. Tapping it closes the host activity and then sends HOWTOPLAY
     * to DashBoard.handler.
     */
    private void setSeventhScreen(ViewGroup rootView) {
        RelativeLayout rightContainer = (RelativeLayout) rootView.findViewById(R.id.rightContainer);
        TextView textView = (TextView) rootView.findViewById(R.id.textView);
        Button playnow = (Button) rootView.findViewById(R.id.playnow);
        ImageView image = (ImageView) rootView.findViewById(R.id.image);

        // rightContainer gets MATCH_PARENT and 680, image gets MATCH_PARENT and 920, and playnow
        // gets 80 and 265 with 20 in the fourth number.
        gameState.setParams(rightContainer, MATCH_PARENT, 680, 0, 0, 0, 0);
        gameState.setParams(playnow, 80, 265, 0, 20, 0, 0);
        gameState.setParams(image, MATCH_PARENT, 920, 0, 0, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        playnow.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28));
        textView.setTypeface(gameState.typeface);
        playnow.setTypeface(gameState.typeface);

        // getActivity() supplies the Context for loading the animation. This runs inside
        // onCreateView, when the fragment is attached, so it is non-null here. The animation
        // starts right away and runs as R.anim.heartbeat defines it.
        Animation heartbeat = AnimationUtils.loadAnimation(getActivity(), R.anim.heartbeat);
        playnow.startAnimation(heartbeat);
        // The listener is an anonymous inner class, so it holds a reference to this fragment and
        // calls getActivity() at click time, not at setup time.
        playnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click sound and finish() share one try. Any Exception or Error from either
                // is swallowed, so the handler message below is still sent even when the activity
                // could not be finished, for example if getActivity() returns null because the
                // fragment has been detached.
                try {
                    Music_Manager.buttonclick();
                    getActivity().finish();
                } catch (Exception | Error e) {

                }

                // DashBoard.handler is read once into a local, so the null check and
                // sendEmptyMessage use the same reference. When it is null, no message is sent and
                // the click only closes the activity.
                Handler handler = DashBoard.handler;
                if (handler != null)
                    handler.sendEmptyMessage(ResponseCodes.HOWTOPLAY);
            }
        });
    }

    /**
     * This only forwards to the superclass. The static gameState and context are not cleared, so they
     * keep the values from the last create call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
