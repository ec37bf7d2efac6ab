package com.android.billingclient.api;

/** Stand-in for Play Billing's SkuDetails (3.x API): a product on sale. */
public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
