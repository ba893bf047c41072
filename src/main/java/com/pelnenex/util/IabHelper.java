/*
 * Wraps the bound Play billing service for one-time items: startSetup binds it and checks support,
 * and only then do queryInventoryAsync, launchPurchaseFlow and consume proceed. Purchases are
 * started with launchPurchaseFlow and finished in handleActivityResult, which share
 * purchaseRequestCode and purchaseListener as the one pending purchase. Inventory queries page
 * through getPurchases on a worker thread and report on the main thread. setupDone and service are
 * set by the connection callbacks and read by every other method, so a disconnect turns later
 * calls into IABHELPER_SETUP_NOT_DONE results.
 */
package com.pelnenex.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * In-app billing (version 3 of the Play billing service) for one-time items. Every outcome,
 * failures included, reaches the caller through its listener (consume: its return value); no
 * method throws.

 */
public class IabHelper {
    /**
     * Response codes sent by the billing service; only these two are compared against here, and
     * any other code is passed to listeners unchanged.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /**
     * Codes made by this helper, all negative so they never collide with service codes;
     * getResponseDesc maps them by their distance from -1001, so their order must not change.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1003;
    public static final int IABHELPER_USER_CANCELLED = -1004;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1005;
    public static final int IABHELPER_SETUP_NOT_DONE = -1006;

    /**
     * Billing API version sent with every service call.
     */
    static final int API_VERSION = 3;
    static final String ITEM_TYPE_INAPP = "inapp";

    /**
     * Bundle and Intent keys the billing service uses for its replies.
     */
    static final String RESPONSE_CODE = "RESPONSE_CODE";
    static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    static final String TAG = "IabHelper";

    boolean debugLog = false;
    /**
     * True only after onServiceConnected has confirmed billing support; a disconnect resets it,
     * and the public calls check it before touching the service.
     */
    boolean setupDone = false;
    Context context;
    /**
     * Null until the service connects and again after a disconnect.
     */
    IInAppBillingService service;
    ServiceConnection serviceConn;

    /**
     * Request code and listener of the one purchase in progress; a second launchPurchaseFlow
     * before the first result overwrites both, so only the latest flow gets a result.
     */
    int purchaseRequestCode;
    OnIabPurchaseFinishedListener purchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    // The key is taken as the callers pass it; no purchase signature is checked with it.
    public IabHelper(Context ctx, String base64PublicKey) {
        // The application context: the helper is never disposed, so it must not hold an activity.
        this.context = ctx.getApplicationContext();
    }

    /**
     * Turns logDebug output on or off; off by default.
     */
    public void enableDebugLogging(boolean enable) {
        this.debugLog = enable;
    }

    /**
     * Binds the billing service and checks that it sells one-time items. The listener gets
     * success, or a failure when the service is missing, cannot be bound or has no billing.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        logDebug("Starting in-app billing setup.");
        // The connection callback is where setup finishes: it either reports a failure or sets
        // setupDone and reports success, each time exactly once per connection.
        serviceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // asInterface gives null for a null binder, which is reported as billing
                // unavailable instead of failing on the next call.
                service = IInAppBillingService.Stub.asInterface(binder);
                if (service == null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                            "Billing service unavailable on device."));
                    return;
                }
                try {
                    // Checks that this package can sell one-time items under API version 3; any
                    // non-zero service code is passed to the listener as the failure code.
                    int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
                        return;
                    }
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
                            "RemoteException while setting up in-app billing."));
                    return;
                }
                // Set before the success callback, so the listener may start a query or purchase
                // right away.
                setupDone = true;
                logDebug("In-app billing setup successful.");
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After this, calls fail with IABHELPER_SETUP_NOT_DONE until the service connects
                // again; the listener is not told.
                logDebug("Billing service disconnected.");
                service = null;
                setupDone = false;
            }
        };

        // An explicit package is needed, because Android refuses implicit intents for bindService.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        boolean bound = false;
        try {
            // queryIntentServices is empty when the billing app is not installed; binding is then
            // skipped and bound stays false.
            if (!context.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
                bound = context.bindService(serviceIntent, serviceConn, Context.BIND_AUTO_CREATE);
            }
        } catch (Exception e) {
            logDebug("Binding the billing service failed: " + e);
        }
        // Every way of not binding (no service, bindService false, exception) ends here with one
        // failure callback; when binding succeeds, the outcome comes later through
        // onServiceConnected.
        if (!bound) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    /**
     * Reads the owned one-time items on a background thread; the listener is called on the main
     * thread with the inventory, or with a failure and no inventory.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        // Fails at once, on the caller's thread, without starting a worker thread.
        if (!setupDone || service == null) {
            listener.onQueryInventoryFinished(new IabResult(IABHELPER_SETUP_NOT_DONE,
                    "In-app billing is not set up."), null);
            return;
        }
        // Created from the main looper so that the result is posted to the main thread whichever
        // thread made this call.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            public void run() {
                IabResult result;
                // The partly filled inventory is dropped on any failure, so the listener gets
                // either a full inventory or null, never a partial one.
                Inventory inv = new Inventory();
                try {
                    int response = queryPurchases(inv);
                    if (response == BILLING_RESPONSE_RESULT_OK) {
                        result = new IabResult(response, "Inventory refresh successful.");
                    } else {
                        result = new IabResult(response, "Error refreshing inventory (querying owned items).");
                        inv = null;
                    }
                } catch (RemoteException e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
                    inv = null;
                } catch (JSONException e) {
                    result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
                    inv = null;
                }
                final IabResult finalResult = result;
                final Inventory finalInv = inv;
                // Only the final result crosses to the main thread; the worker thread ends after
                // posting it.
                handler.post(new Runnable() {
                    public void run() {
                        listener.onQueryInventoryFinished(finalResult, finalInv);
                    }
                });
            }
        }).start();
    }

    /**
     * Pages through the owned one-time items. Each getPurchases reply adds its purchases to inv,
     * and a non-empty continuation token asks for the next page, so three pages take three calls.
     * Returns the first non-OK code it meets, or OK after the last page; JSON and remote errors
     * are thrown to queryInventoryAsync.
     */
    int queryPurchases(Inventory inv) throws RemoteException, JSONException {
        String continueToken = null;
        do {
            // Read into a local so that a disconnect on the main thread between the null check and
            // the call cannot leave a null service.
            IInAppBillingService s = service;
            if (s == null) {
                return BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
            }
            Bundle owned = s.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, continueToken);
            int response = getResponseCodeFromBundle(owned);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return response;
            }
            ArrayList<String> dataList = owned.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
            ArrayList<String> signatureList = owned.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
            // Data and signature lists must pair up one to one; a missing or uneven list fails the
            // whole query as a bad response.
            if (dataList == null || signatureList == null || dataList.size() != signatureList.size()) {
                return IABHELPER_BAD_RESPONSE;
            }
            for (int i = 0; i < dataList.size(); i++) {
                String purchaseData = dataList.get(i);
                // Only the purchase data is parsed; the signature list is checked for its size and
                // nothing else.
                inv.addPurchase(new Purchase(purchaseData));
            }
            // A missing token gives null, which TextUtils.isEmpty treats as the last page.
            continueToken = owned.getString(INAPP_CONTINUATION_TOKEN);
        } while (!TextUtils.isEmpty(continueToken));
        return BILLING_RESPONSE_RESULT_OK;
    }

    /**
     * Starts buying a one-time item. The outcome comes back through handleActivityResult, which
     * the activity must call from its onActivityResult with the same requestCode.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        if (!setupDone || service == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SETUP_NOT_DONE,
                    "In-app billing is not set up."), null);
            return;
        }
        try {
            logDebug("Constructing buy intent for " + sku);
            // The empty string is sent as the developer payload argument.
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, "");
            int response = getResponseCodeFromBundle(buyIntentBundle);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            if (pendingIntent == null) {
                // No purchase screen to show: the service handed the finished purchase back at once.
                purchaseFinished(buyIntentBundle.getString(RESPONSE_INAPP_PURCHASE_DATA),
                        buyIntentBundle.getString(RESPONSE_INAPP_SIGNATURE), listener);
                return;
            }
            // Both fields are stored before the purchase screen starts, because its result can
            // only be matched to them in handleActivityResult.
            purchaseRequestCode = requestCode;
            purchaseListener = listener;
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // Clears the listener stored just before the throwing call, so a later
            // handleActivityResult cannot report this purchase a second time.
            purchaseListener = null;
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            purchaseListener = null;
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
                    "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Consumes a bought one-time item, so that it is no longer owned and can be bought again.
     * Returns success, or a failure when billing is not set up or the service refuses.
     */
    public IabResult consume(Purchase purchase) {
        // Local copy for the same reason as in queryPurchases: the field may be cleared by a
        // disconnect.
        IInAppBillingService s = service;
        if (!setupDone || s == null) {
            return new IabResult(IABHELPER_SETUP_NOT_DONE, "In-app billing is not set up.");
        }
        try {
            // Runs synchronously on the calling thread; the service's code, OK or not, becomes the
            // result's code.
            int response = s.consumePurchase(API_VERSION, context.getPackageName(), purchase.getToken());
            return new IabResult(response, "Consuming " + purchase.getSku());
        } catch (RemoteException e) {
            return new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming.");
        }
    }

    /**
     * Hands the result of the purchase screen to the purchase listener. Returns false when the
     * result is not that of the running purchase flow (other request code), true otherwise.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A result from another request, or one arriving when no purchase is pending, is left for
        // the activity to handle.
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = purchaseListener;
        // Cleared before the listener runs, so each purchase result is delivered once even if the
        // listener starts a new purchase.
        purchaseListener = null;

        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // Extras may be absent; getResponseCodeFromBundle then returns OK, so the outcome rests on
        // resultCode and the purchase data.
        int response = getResponseCodeFromBundle(data.getExtras());
        // Success needs both RESULT_OK and an OK code; RESULT_OK with another code reports that
        // code, for example 7 for an item already owned.
        if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
            purchaseFinished(data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA),
                    data.getStringExtra(RESPONSE_INAPP_SIGNATURE), listener);
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(response, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
                    "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Common end of both purchase paths. Data and signature must both be present, but only the
     * data is parsed; a JSON error becomes IABHELPER_BAD_RESPONSE and nothing reaches the caller
     * as an exception.
     */
    void purchaseFinished(String purchaseData, String signature, OnIabPurchaseFinishedListener listener) {
        if (purchaseData == null || signature == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE,
                    "IAB returned null purchaseData or dataSignature"), null);
            return;
        }
        Purchase purchase;
        try {
            purchase = new Purchase(purchaseData);
        } catch (JSONException e) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            return;
        }
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
    }

    /**
     * The service leaves RESPONSE_CODE out when it is OK; it may come as an Integer or a Long.
     */
    static int getResponseCodeFromBundle(Bundle b) {
        // A null bundle counts as OK, like a missing code.
        Object o = b == null ? null : b.get(RESPONSE_CODE);
        if (o == null) {
            return BILLING_RESPONSE_RESULT_OK;
        } else if (o instanceof Integer) {
            return ((Integer) o).intValue();
        } else if (o instanceof Long) {
            // Narrowed to int, since the service's codes fit in an int.
            return (int) ((Long) o).longValue();
        }
        return IABHELPER_BAD_RESPONSE;
    }

    /**
     * Text for a billing response code (0 to 8) or one of this helper's own codes (negative).
     */
    public static String getResponseDesc(int code) {
        // Indexed directly by the service code: 7 gives "7:Item Already Owned".
        String[] billing = {"OK", "User Canceled", "Service Unavailable", "Billing Unavailable",
                "Item unavailable", "Developer Error", "Error", "Item Already Owned", "Item not owned"};
        String[] helper = {"Remote exception", "Bad response received",
                "Send intent failed", "User cancelled", "Unknown purchase response", "Billing not set up"};
        if (code >= 0 && code < billing.length) {
            return code + ":" + billing[code];
        }
        // Helper codes count down from -1001, so -1003 gives index -1001 - (-1003) = 2, which is
        // "Send intent failed", returned as "-1003:Send intent failed"; codes outside both ranges
        // give "code:Unknown".
        int index = IABHELPER_REMOTE_EXCEPTION - code;
        if (index >= 0 && index < helper.length) {
            return code + ":" + helper[index];
        }
        return code + ":Unknown";
    }

    void logDebug(String msg) {
        if (debugLog) {
            Log.d(TAG, msg);
        }
    }
}
