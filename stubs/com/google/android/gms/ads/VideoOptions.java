package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoOptions (19.x API): the defaults, nothing to set here. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
