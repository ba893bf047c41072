package com.welritia.euchreoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class Coin_perTest {

    @Before
    public void setUp() {
        PreferenceManager.init(RuntimeEnvironment.getApplication());
        DashBoard.handler = null;
        IInAppBillingService.Stub.setPaidForTest(null);
    }

    @After
    public void tearDown() {
        IInAppBillingService.Stub.setPaidForTest(null);
    }

    /** The Play Store's billing service, as a device with the store installed offers it. */
    static void billingServiceInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), new Binder());
    }

    static Coin_per openStore() throws InterruptedException {
        Coin_per store = Robolectric.buildActivity(Coin_per.class,
                new Intent(RuntimeEnvironment.getApplication(), Coin_per.class)).setup().get();
        TestHost.idle(100);
        return store;
    }

    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void unpaidOrNoBillingShowsPurchaseFailed() throws Exception {
        // No billing service on the device: setup fails, a tap reports the failure.
        Coin_per store = openStore();
        store.findViewById(R.id.coin_per_pack4).performClick();
        TestHost.idle(100);
        assertEquals("Purchase Failed", dialogTitle());
        ShadowDialog.getLatestDialog().dismiss();

        // The store's service answers unpaid: the buy is refused.
        billingServiceInstalled();
        store = openStore();
        store.findViewById(R.id.coin_per_removeads).performClick();
        TestHost.idle(100);
        assertEquals("Purchase Failed", dialogTitle());
        assertFalse(PreferenceManager.getremoveAdPurchased());
    }

    @Test
    public void paidPurchaseIsHandedToTheDashboard() throws Exception {
        billingServiceInstalled();
        TestHost.appOnTop();
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).create().get();
        TestHost.idle(1000);
        dashBoard.findViewById(R.id.tvChipstore).performClick();
        Coin_per store = (Coin_per) TestHost.openNext(dashBoard);
        TestHost.idle(100);
        // The payment uploads are held, not sent: no server runs for this test class.
        List<Runnable> uploads = new ArrayList<Runnable>();
        ShadowPausedAsyncTask.overrideExecutor(uploads::add);

        // A chip pack: its purchase data goes to the payment upload (36), the chips are re-read (37).
        PreferenceManager.setChips(7000);
        IInAppBillingService.Stub.setPaidForTest("euchreofflinechipspack4");
        store.findViewById(R.id.coin_per_pack4).performClick();
        TestHost.idle(100);
        assertEquals("euchreofflinechipspack4", new JSONObject(dashBoard.httpData).getString("productId"));
        assertEquals(1, uploads.size());
        assertEquals("7,000", ((TextView) dashBoard.findViewById(R.id.tvChipstore)).getText().toString());
        assertFalse(PreferenceManager.getremoveAdPurchased());

        // Remove ads also sets the flags the dashboard's inventory check sets.
        IInAppBillingService.Stub.setPaidForTest("euchreofflineremoveads");
        store.findViewById(R.id.coin_per_removeads).performClick();
        TestHost.idle(100);
        assertEquals("euchreofflineremoveads", new JSONObject(dashBoard.httpData).getString("productId"));
        assertTrue(PreferenceManager.getremoveAdPurchased());
        assertEquals(1, PreferenceManager.GetQuestRemoveAdsClaimCountLife());
    }
}
