/*
 * Pairs a main id with an activity name; the constructor rejects null for both, though the public
 * fields can be reassigned afterwards.
 */
package app.emoji.model;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityItem {
    public String mainId;

    public final String getMainId() {
        return this.mainId;
    }

    public final String getActivityName() {
        return this.activityName;
    }

    public String activityName;
    public ActivityItem(String mainId,String actvitiesname){
        Intrinsics.checkNotNullParameter(mainId, "mainId");
        Intrinsics.checkNotNullParameter(actvitiesname, "actvitiesname");
        this.mainId = mainId;
        this.activityName = actvitiesname;
    }

}
