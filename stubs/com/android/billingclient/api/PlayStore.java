package com.android.billingclient.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Play Store account that Play Billing answers from: it owns nothing, and nothing in
 * the app can buy anything; only a test's own call to setOwned adds (or takes back) a product.
 */
public final class PlayStore {
    static final Set<String> owned = new HashSet<>();

    private PlayStore() {
    }

    public static void setOwned(String sku, boolean isOwned) {
        if (isOwned) owned.add(sku);
        else owned.remove(sku);
    }
}
