/*
 * Owned purchases keyed by sku, filled only by IabHelper and read by callers through hasPurchase.
 */
package com.pelnenex.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases the user owns, by sku. IabHelper adds every purchase the billing service reports;
 * no signature is checked.
 */
public class Inventory {
    Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();

    Inventory() {
    }

    public boolean hasPurchase(String sku) {
        return this.purchaseMap.containsKey(sku);
    }

    void addPurchase(Purchase p) {
        // A second purchase with the same sku replaces the first.
        this.purchaseMap.put(p.getSku(), p);
    }
}
