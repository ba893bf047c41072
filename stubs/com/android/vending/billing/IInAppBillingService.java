// Stand-in for the Google Play In-app Billing v3 service interface (the IInAppBillingService
// AIDL of com.android.vending), which no registry serves. Nothing on this host binds the Play
// billing service, so Stub.asInterface(..) hands out a stand-in service for any binder (null
// too). It answers UNPAID: billing is supported, nothing is owned, and no purchase goes through.
//
// Only a test's own call may make it answer PAID: Stub.setPaidForTest(sku) (null = unpaid again).
//
// What it answers (int response codes: 0 = OK, 1 = USER_CANCELED, 8 = ITEM_NOT_OWNED):
//   isBillingSupported(..)          -> 0, for any type.
//   getSkuDetails(..)               -> Bundle{"RESPONSE_CODE": 0, "DETAILS_LIST": empty ArrayList<String>}.
//   getPurchases(.., type, ..)      -> Bundle{"RESPONSE_CODE": 0,
//                                        "INAPP_PURCHASE_ITEM_LIST": ArrayList<String>,
//                                        "INAPP_PURCHASE_DATA_LIST": ArrayList<String>,
//                                        "INAPP_DATA_SIGNATURE_LIST": ArrayList<String>}
//                                      (no "INAPP_CONTINUATION_TOKEN"). Unpaid, or type not
//                                      "inapp": the three lists are empty. Paid: each holds one
//                                      entry: the sku, its purchase data JSON, signature "".
//   getBuyIntent(.., sku, type, payload)
//                                   -> unpaid, or another sku: Bundle{"RESPONSE_CODE": 1}.
//                                      Paid sku: Bundle{"RESPONSE_CODE": 0,
//                                        "INAPP_PURCHASE_DATA": purchase data JSON (String),
//                                        "INAPP_DATA_SIGNATURE": "" (String)}, and NO "BUY_INTENT":
//                                      there is no purchase screen, the purchase is complete.
//   consumePurchase(.., token)      -> paid and token matches: 0 (the sku is no longer owned);
//                                      else 8.
// Purchase data JSON: {"orderId": "stand-in.<sku>", "packageName": <packageName of the call>,
//   "productId": <sku>, "purchaseTime": <ms when setPaidForTest was called>, "purchaseState": 0,
//   "developerPayload": <payload of getBuyIntent, "" in getPurchases>,
//   "purchaseToken": "stand-in.<sku>"}.
// The signature is empty: the stand-in cannot sign, so a check against a real public key fails.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public interface IInAppBillingService {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    /**
     * The AIDL-generated Stub extends Binder and implements this interface. This one does neither
     * and only holds the static paid state.
     */
    class Stub {

        private static String paidSku;
        private static long paidTime;

        /** For tests only: the sku that counts as bought (null: nothing bought). */
        public static synchronized void setPaidForTest(String sku) {
            paidSku = sku;
            paidTime = System.currentTimeMillis();
        }

        /**
         * The generated asInterface returns null for a null binder and a proxy to the remote
         * service otherwise. This one ignores obj and returns a new StandInService every call, all
         * sharing the static state above.
         */
        public static IInAppBillingService asInterface(IBinder obj) {
            return new StandInService();
        }

        private static class StandInService implements IInAppBillingService {

            @Override
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                return 0;
            }

            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
                return bundle;
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
                Bundle bundle = new Bundle();
                synchronized (Stub.class) {
                    if (paidSku == null || !paidSku.equals(sku)) {
                        bundle.putInt("RESPONSE_CODE", 1);
                        return bundle;
                    }
                    bundle.putInt("RESPONSE_CODE", 0);
                    bundle.putString("INAPP_PURCHASE_DATA", purchaseData(packageName, developerPayload));
                    bundle.putString("INAPP_DATA_SIGNATURE", "");
                }
                return bundle;
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
                ArrayList<String> items = new ArrayList<String>();
                ArrayList<String> data = new ArrayList<String>();
                ArrayList<String> signatures = new ArrayList<String>();
                synchronized (Stub.class) {
                    if (paidSku != null && "inapp".equals(type)) {
                        items.add(paidSku);
                        data.add(purchaseData(packageName, ""));
                        signatures.add("");
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
                bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                return bundle;
            }

            @Override
            public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
                synchronized (Stub.class) {
                    if (paidSku != null && ("stand-in." + paidSku).equals(purchaseToken)) {
                        paidSku = null;
                        return 0;
                    }
                }
                return 8;
            }

            private static String purchaseData(String packageName, String developerPayload) throws RemoteException {
                try {
                    JSONObject o = new JSONObject();
                    o.put("orderId", "stand-in." + paidSku);
                    o.put("packageName", packageName);
                    o.put("productId", paidSku);
                    o.put("purchaseTime", paidTime);
                    o.put("purchaseState", 0);
                    o.put("developerPayload", developerPayload);
                    o.put("purchaseToken", "stand-in." + paidSku);
                    return o.toString();
                } catch (JSONException e) {
                    throw new RemoteException(e.getMessage());
                }
            }
        }
    }
}
