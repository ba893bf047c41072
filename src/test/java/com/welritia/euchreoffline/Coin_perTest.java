/*
 * Drives the chip store, opened from the dashboard's chips label, through an unpaid purchase and
 * two paid ones. IInAppBillingService.Stub.setPaidForTest picks the product the installed billing
 * service answers as paid; null answers unpaid. Each test clicks a store button and lets the main
 * looper run. It then checks the dialog, the stored flags, the chip balance in preferences, the
 * player's database row and the dashboard's label. The store reports paid purchases to the shared
 * dashBoard field, which is why the product id is read from dashBoard.httpData.
 */
package com.welritia.euchreoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import utils.Parameters;
import utils.PreferenceManager;
import utils.SQLiteManager;

@RunWith(RobolectricTestRunner.class)
public class Coin_perTest {

    DashBoard dashBoard;

    @Before
    public void setUp() throws InterruptedException {
        PreferenceManager.init(RuntimeEnvironment.getApplication());
        // The paid product is static state, so it is cleared before and after each test; otherwise
        // one test's purchase would leak into the next.
        IInAppBillingService.Stub.setPaidForTest(null);
        TestHost.returningPlayer(5000);
        dashBoard = TestHost.dashBoard();
    }

    @After
    public void tearDown() {
        IInAppBillingService.Stub.setPaidForTest(null);
    }

    /** The store as the dashboard's chips label opens it. */
    Coin_per openStore() throws InterruptedException {
        return (Coin_per) TestHost.tapAndOpenNext(dashBoard, R.id.tvChipstore);
    }

    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog is no longer showing, so a title left over from an
        // earlier dialog is never read.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void unpaidShowsPurchaseFailed() throws Exception {
        // The store's service answers unpaid: the buy is refused.
        TestHost.billingServiceInstalled();
        Coin_per store = openStore();
        store.findViewById(R.id.coin_per_removeads).performClick();
        TestHost.idle(100);
        assertEquals("Purchase Failed", dialogTitle());
        assertFalse(PreferenceManager.getremoveAdPurchased());
    }

    @Test
    public void paidPurchaseIsHandedToTheDashboard() throws Exception {
        TestHost.billingServiceInstalled();
        Coin_per store = openStore();
        // The payment uploads are held, not sent: no server runs for this test class.
        List<Runnable> uploads = new ArrayList<Runnable>();
        // From here on, every AsyncTask is queued into uploads instead of run, so the chip pack's
        // purchase can be counted as exactly one queued upload.
        ShadowPausedAsyncTask.overrideExecutor(uploads::add);

        // A chip pack adds its chips to the balance and the player's row; its purchase data goes to
        // the payment upload (36), the dashboard shows the new balance (37).
        PreferenceManager.setChips(7000);
        TestHost.playerRow(PreferenceManager.get_id(), "Ann", "1", 7000, 0, 0);
        IInAppBillingService.Stub.setPaidForTest("euchreofflinechipspack4");
        Button pack = store.findViewById(R.id.coin_per_pack4);
        assertEquals("100,000 Chips", pack.getText().toString());
        pack.performClick();
        TestHost.idle(100);
        assertEquals("euchreofflinechipspack4", new JSONObject(dashBoard.httpData).getString("productId"));
        assertEquals(1, uploads.size());
        // The 100,000 chips of the pack plus the 7000 set above give 107000. The label shows it
        // grouped as 107,000 and the player's row stores it ungrouped.
        assertEquals(107000, PreferenceManager.getChips());
        assertEquals("107,000", ((TextView) dashBoard.findViewById(R.id.tvChipstore)).getText().toString());
        assertEquals("107000", new SQLiteManager(dashBoard).getUserData(PreferenceManager.get_id()).get(Parameters.CHIPS));
        // The pack was consumed: the dashboard, opened again, finds nothing owned.
        dashBoard = TestHost.dashBoard();
        assertFalse(PreferenceManager.getremoveAdPurchased());

        // Remove ads also sets the flags the dashboard's inventory check sets.
        IInAppBillingService.Stub.setPaidForTest("euchreofflineremoveads");
        Button removeAds = store.findViewById(R.id.coin_per_removeads);
        assertEquals("Remove Ads", removeAds.getText().toString());
        // Unlike the chip pack, this product leaves the remove-ads flag set, and it is not
        // followed by a fresh dashboard here.
        removeAds.performClick();
        TestHost.idle(100);
        assertEquals("euchreofflineremoveads", new JSONObject(dashBoard.httpData).getString("productId"));
        assertTrue(PreferenceManager.getremoveAdPurchased());
        // The counter read by GetQuestRemoveAdsClaimCountLife ends at 1 after this one purchase.
        assertEquals(1, PreferenceManager.GetQuestRemoveAdsClaimCountLife());
    }
}
