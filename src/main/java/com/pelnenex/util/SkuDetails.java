/*
 * Parses one product-details JSON object into plain string fields, keeping the raw text for
 * toString. The one-argument constructor assumes item type "inapp".
 */
package com.pelnenex.util;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    /**
     * Set by the caller, not read from the JSON, and has no getter; the JSON's own "type" value
     * goes into type.
     */
    String itemType;
    String sku;
    String type;
    String price;
    String title;
    String description;
    String json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this("inapp", jsonSkuDetails);
    }

    public String getDescription() {
        return this.description;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSku() {
        return this.sku;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String toString() {
        return "SkuDetails:" + this.json;
    }

    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        this.itemType = itemType;
        this.json = jsonSkuDetails;
        // Malformed JSON makes the constructor throw JSONException, but absent keys do not,
        // because optString supplies a default instead of failing.
        JSONObject o = new JSONObject(this.json);
        // The SKU comes from the "productId" key.
        this.sku = o.optString("productId");
        this.type = o.optString("type");
        this.price = o.optString("price");
        this.title = o.optString("title");
        this.description = o.optString("description");
    }
}
