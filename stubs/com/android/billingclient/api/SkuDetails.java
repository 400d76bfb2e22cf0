// Stand-in for the Play Billing library.
package com.android.billingclient.api;

/** One product's details. */
public class SkuDetails {
    public final String productId;

    /**
     * The library's constructor parses JSON; this one only keeps an id.
     */
    public SkuDetails(String productId) {
        this.productId = productId;
    }
}
