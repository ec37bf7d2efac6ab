/*
 * Mutable pair of a main id and an activity name, read by insertOtherActivity and
 * deleteOtherActivity; neither argument is checked for null.
 */
package app.emoji.model;

public final class OtherActivity {


    public String mainId;
    public String activityName;


    public final String getMainId() {
        return this.mainId;
    }
    public final String getActivityName(){
        return  this.activityName;
    }

    public OtherActivity (String mainId,String activityName){
        this.mainId=mainId;
        this.activityName=activityName;
    }



}
