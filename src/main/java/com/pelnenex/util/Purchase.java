/*
 * Parses a purchase data JSON string into its sku and token and keeps the raw text for sending on
 * unchanged.
 */
package com.pelnenex.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-app purchase as the billing service reports it: its purchase data JSON.
 */
public class Purchase {
    String sku;
    String token;
    String originalJson;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        // Throws JSONException if the text is not a JSON object.
        JSONObject o = new JSONObject(this.originalJson);
        // optString gives an empty string, not null, when a key is missing, so a purchase without
        // productId has sku "" and is still accepted.
        this.sku = o.optString("productId");
        this.token = o.optString("purchaseToken");
    }

    public String getSku() {
        return this.sku;
    }

    public String getToken() {
        return this.token;
    }

    public String getOriginalJson() {
        return this.originalJson;
    }
}
