/*
 * Holds one alarm's settings: an id, a time as minutes, a days value, enabled and vibrate flags, a
 * sound title and URI, and a label. The constructor and the setters reject null for the three
 * strings. equals and hashCode compare all eight fields as a value.
 */
package app.emoji.model;

import kotlin.jvm.internal.Intrinsics;

public final class Alarm {

    public int id;
    public int days;
    public boolean enabled;

    public int timeInMinutes;
    public boolean vibrate;
    public String soundTitle;
    public String soundUri;
    public String label;

    public Alarm(int id, int timeInMinutes, int days, boolean enabled, boolean vibrate, String soundTitle, String soundUri, String label) {
        Intrinsics.checkNotNullParameter(soundTitle, "soundTitle");
        Intrinsics.checkNotNullParameter(soundUri, "soundUri");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.timeInMinutes = timeInMinutes;
        this.days = days;
        this.enabled = enabled;
        this.vibrate = vibrate;
        this.soundTitle = soundTitle;
        this.soundUri = soundUri;
        this.label = label;
    }

    public final int getDays() {
        return this.days;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSoundTitle() {
        return this.soundTitle;
    }

    public final String getSoundUri() {
        return this.soundUri;
    }

    public final int getTimeInMinutes(){
        return this.timeInMinutes;
    }

    public final boolean getVibrate() {
        return this.vibrate;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setTimeInMinutes(int timeInMinutes) {
        this.timeInMinutes = timeInMinutes;
    }
    public final void setDays(int days) {
        this.days = days;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLabel(String label) {
        // <set-?> is the parameter name reported when null is passed to any of the three string
        // setters.
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setSoundTitle(String soundTitle) {
        Intrinsics.checkNotNullParameter(soundTitle, "<set-?>");
        this.soundTitle = soundTitle;
    }

    public final void setSoundUri(String soundUri) {
        Intrinsics.checkNotNullParameter(soundUri, "<set-?>");
        this.soundUri = soundUri;
    }

    public final void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    @Override
    public String toString() {
        // The printed key isEnabled differs from the field name enabled.
        StringBuilder sb = new StringBuilder();
        sb.append("Alarm(id=");
        sb.append(this.id);
        sb.append(", timeInMinutes=");
        sb.append(this.timeInMinutes);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", isEnabled=");
        sb.append(this.enabled);
        sb.append(", vibrate=");
        sb.append(this.vibrate);
        sb.append(", soundTitle=");
        sb.append(this.soundTitle);
        sb.append(", soundUri=");
        sb.append(this.soundUri);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Chains the fields in the same order equals checks them, each boolean adding 1 or 0. For
        // example id 2, timeInMinutes 450 and days 0 start at ((2*31+450)*31+0)*31 = 492032.
        int hashCode = ((((this.id * 31) + this.timeInMinutes) * 31) + this.days) * 31;
        boolean enabledVal = this.enabled;
        int enabledInt=enabledVal?1:0;
        // enabledInt is already 0 or 1, so the conditional adds exactly that value.
        int result4=(hashCode + (enabledInt != 0 ? 1 : enabledInt)) * 31;
        boolean vibrateVal=this.vibrate;
        int vibrateInt=vibrateVal?1:0;
        int result3=(result4+ (vibrateInt == 0 ? vibrateInt : 1)) * 31;
        String str = this.soundTitle;
        int result2=(result3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.soundUri;
        int result1=(result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.label;
        // Overflow wraps around as int arithmetic does, and equal alarms still get equal hashes.
        int result0= result1+ (str3 != null ? str3.hashCode() : 0);
    return result0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof app.emoji.model.Alarm) {
                app.emoji.model.Alarm alarm = (app.emoji.model.Alarm) other;
                // Primitives compare with == and strings with a null-tolerant equals, so any
                // single difference, such as another label, makes the alarms unequal.
                if (this.id == alarm.id && this.timeInMinutes == alarm.timeInMinutes && this.days == alarm.days && this.enabled == alarm.enabled && this.vibrate == alarm.vibrate && Intrinsics.areEqual(this.soundTitle, alarm.soundTitle) && Intrinsics.areEqual(this.soundUri, alarm.soundUri) && Intrinsics.areEqual(this.label, alarm.label)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
