package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoController (19.x API): the stand-in's ads hold no video. */
public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * The callbacks are dropped, so onVideoEnd never fires.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
