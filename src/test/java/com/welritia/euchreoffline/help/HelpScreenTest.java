/*
 * Drives the help pager with its arrow buttons and checks which arrows show at the first and last
 * pages. It then taps Play now and checks that the help screen finishes and sends exactly one
 * message to the dashboard's handler. No DashBoard is built: the test swaps in its own handler on
 * the static DashBoard.handler field and records every message code it gets.
 */
package com.welritia.euchreoffline.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welritia.euchreoffline.DashBoard;
import com.welritia.euchreoffline.R;
import com.welritia.euchreoffline.TestHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.C;

/** How to play: seven pages with arrows; the last page's Play now asks for a quick game. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {

    @Test
    public void pagesLeadToPlayNow() throws Exception {
        // Screen size is set on the C singleton before the activity is built, ahead of any code
        // that reads it.
        C.getInstance().width = 1280;
        C.getInstance().height = 720;
        final List<Integer> dashMessages = new ArrayList<>();
        // The callback records msg.what. It returns the result of List.add, which is true, so each
        // message counts as handled.
        DashBoard.handler = new Handler(Looper.getMainLooper(), msg -> dashMessages.add(msg.what));
        HelpScreen help = Robolectric.buildActivity(HelpScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpScreen.class)).setup().get();
        ViewPager pager = help.findViewById(R.id.pager);
        View forward = help.findViewById(R.id.forward), backward = help.findViewById(R.id.backward);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(View.GONE, backward.getVisibility());

        // Six taps move from page 0 to page 6, the last of seven. The short idle after each tap
        // lets the pager settle before the check.
        for (int page = 1; page < 7; page++) {
            forward.performClick();
            TestHost.idle(100);
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.GONE, forward.getVisibility());
        assertEquals(View.VISIBLE, backward.getVisibility());

        // The step back to page 5 and forward again to 6 also tests the backward arrow, and leaves
        // the last page current.
        backward.performClick();
        TestHost.idle(100);
        assertEquals(5, pager.getCurrentItem());
        forward.performClick();
        TestHost.idle(100);

        View playNow = null;
        // ViewPager holds only the pages near the current one as children, so Play now is searched
        // among the live pages, not by page index.
        for (int i = 0; i < pager.getChildCount() && playNow == null; i++) {
            View page = pager.getChildAt(i);
            if (page.findViewById(R.id.playnow) != null) {
                playNow = page.findViewById(R.id.playnow);
            }
        }
        assertTrue(playNow.performClick());
        TestHost.idle(100);
        assertTrue(help.isFinishing());
        assertEquals(List.of(1694), dashMessages);
    }
}
