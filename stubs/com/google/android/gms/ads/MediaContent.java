package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' MediaContent (19.x API): an ad's main image or video. */
public interface MediaContent {
}
