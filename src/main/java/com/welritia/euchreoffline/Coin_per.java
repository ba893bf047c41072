/*
 * Runs the chip store: each button launches a purchase of its product through its own IabHelper,
 * and the activity's result is routed back to that helper. A successful result either sets the
 * remove-ads preferences or credits and consumes a chip pack, then tells DashBoard if it is open.
 * Setup starts in onCreate without waiting, so a tap before setup completes gets a failed purchase
 * and the failure dialog.
 */
package com.welritia.euchreoffline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.pelnenex.util.IabHelper;
import com.pelnenex.util.IabResult;
import com.pelnenex.util.Purchase;

import java.util.Arrays;

import utils.C;
import utils.PreferenceManager;
import utils.ResponseCodes;
import utils.SQLiteManager;

/**
 * Chip store: one button per product DashBoard names (two chip packs and remove ads). A purchase
 * goes through IabHelper; a completed chip pack adds its chips and is consumed, and a completed
 * purchase is handed to DashBoard.handler (36 with the purchase data, 37 to refresh), a failed or
 * cancelled one shows the purchase-failed text.
 */
public class Coin_per extends BaseActivity {

    // Same products and order as DashBoard.skuIds.
    String[] skuIds = {"euchreofflinechipspack4", "euchreofflinechipspack3", "euchreofflineremoveads"};
    /**
     * Compared against the purchase's sku to tell remove ads from chip packs.
     */
    String removeAdsProductId = "euchreofflineremoveads";
    // Chips each product adds, in skuIds order; remove ads adds none.
    long[] chipAmounts = {100000, 50000, 0};

    C gameState = C.getInstance();
    /**
     * One helper per screen, created in onCreate; onActivityResult depends on it existing.
     */
    private IabHelper mHelper;

    IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // Any failure, cancellation included, shows the same dialog, and purchase is null
            // here, so nothing below may run.
            if (result.isFailure()) {
                gameState.showInfoDialog(getResources().getString(R.string.Purchase_Failed),
                        getResources().getString(R.string.There_is_some_problem_purchasing_this_pack));
                return;
            }
            if (removeAdsProductId.equals(purchase.getSku())) {
                // The flags DashBoard's inventory listener sets for an owned purchase.
                gameState.firebaseEvents("Store", "remove ads purchase pack.");
                PreferenceManager.SetremoveAdPurchased(true);
                PreferenceManager.SetQuestRemoveAdsCount(0);
                PreferenceManager.SetQuestRemoveAdsClaimCountLife(1);
            } else {
                // A chip pack: its chips go to the balance and the player's row, then it is
                // consumed so that it is not left owned.
                long chips = chipAmounts[Arrays.asList(skuIds).indexOf(purchase.getSku())];
                PreferenceManager.setChips(PreferenceManager.getChips() + chips);
                // The same amount goes to the stored balance and to the player's database row,
                // keyed by the id from PreferenceManager.
                new SQLiteManager(Coin_per.this).updateChip(PreferenceManager.get_id(), chips, true);
                // Consumed only after the chips are credited; remove ads is never consumed, so it
                // stays owned.
                mHelper.consume(purchase);
            }
            // DashBoard is told only while its handler is set; otherwise the purchase is still
            // credited locally.
            if (DashBoard.handler != null) {
                // 36 posts the purchase data to the payment server, 37 refreshes the dashboard.
                Message message = new Message();
                message.what = ResponseCodes.PaymentData;
                message.obj = purchase.getOriginalJson();
                DashBoard.handler.sendMessage(message);
                DashBoard.handler.sendEmptyMessage(ResponseCodes.UPDATE_CHIP);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coin_per);
        gameState.activity = this;
        gameState.context = this;

        // Same key string as DashBoard.
        mHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        // Setup runs asynchronously; the screen does not wait for it, and the empty listener drops
        // the result.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                // On failure launchPurchaseFlow reports it when a product is tapped.
            }
        });

        // Button order matches skuIds and chipAmounts, so button i sells skuIds[i].
        int[] buttonIds = {R.id.coin_per_pack4, R.id.coin_per_pack3, R.id.coin_per_removeads};
        for (int i = 0; i < buttonIds.length; i++) {
            final String sku = skuIds[i];
            Button button = (Button) findViewById(buttonIds[i]);
            // A product with amount 0 is labelled "Remove Ads" and the others show their formatted
            // chip count.
            button.setText(chipAmounts[i] > 0
                    ? gameState.formatter.format(chipAmounts[i]) + " Chips" : "Remove Ads");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Music_Manager.buttonclick();
                    // Every product uses request code 10001; handleActivityResult matches on it,
                    // so all results come back through onActivityResult below.
                    mHelper.launchPurchaseFlow(Coin_per.this, sku, 10001, purchaseFinishedListener);
                }
            });
        }

        findViewById(R.id.coin_per_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper takes only the pending purchase's result; anything else goes on to the
        // default handling.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        gameState.activity = this;
        gameState.context = this;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
