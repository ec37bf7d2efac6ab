/*
 * Turns a billing response code into one "code:Name" string from a fixed table.
 */
package app.billing2;

/** Readable text for Play Billing response codes. */
public class ResponseCodes {
    private static final String[] DESCRIPTIONS = ("-3:Service Timeout/-2:Feature Not Supported/-1:Service Disconnected/0:OK/"
            + "1:User Canceled/2:Service Unavailable/3:Billing Unavailable/4:Item Unavailable/5:Developer Error/6:Error/"
            + "7:Item Already Owned/8:Item Not Owned").split("/");

    /**
     * Codes -3 to 8 index the table after adding 3; for example 7 gives index 10, "7:Item Already
     * Owned". Any other code returns the number followed by ":Unknown".
     */
    public static String describe(int response) {
        if (response < -3 || response > 8) return response + ":Unknown";
        return DESCRIPTIONS[response + 3];
    }
}
