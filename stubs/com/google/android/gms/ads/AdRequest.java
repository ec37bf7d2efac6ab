package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest (19.x API): a request carries no targeting here. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
