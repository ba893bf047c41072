package com.pelnenex.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-app purchase as the billing service reports it: its purchase data JSON and the
 * signature over that JSON.
 */
public class Purchase {
    String itemType;
    String sku;
    String originalJson;
    String signature;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        // Throws JSONException if the text is not a JSON object.
        JSONObject o = new JSONObject(this.originalJson);
        this.sku = o.optString("productId");
    }

    public String getSku() {
        return this.sku;
    }

    public String getOriginalJson() {
        return this.originalJson;
    }
}
