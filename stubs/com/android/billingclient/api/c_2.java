// Stand-in for the Play Billing library.
package com.android.billingclient.api;

/** Buying-flow parameters; b() starts the builder, b(SkuDetails) sets the product. */
public class c_2 {
    public SkuDetails skuDetails;

    public static c_2 b() {
        return new c_2();
    }

    public c_2 b(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
        return this;
    }

    public c_2 a() {
        return this;
    }
}
