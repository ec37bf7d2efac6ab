package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' NativeAd (19.x API): only its Image type. */
public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
