package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClientStateListener (3.x API): when a connection is set up or lost. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
