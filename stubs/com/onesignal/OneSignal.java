/*
 * Option calls chain to an empty init, while OneSignal's own init starts the SDK.
 */
package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal 3.x push SDK: its set-up calls are accepted; it records and sends nothing. */
public final class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public enum OSInFocusDisplayOption { Notification }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
        }
    }
}
