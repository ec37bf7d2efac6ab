package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (19.x API): the events an ad reports. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
