/*
 * Checks that a blank message gives only the code's text, and that toString wraps the message and
 * code text in the IabResult form.
 */
package app.billing2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatusResultTest {
    @Test
    public void aBlankMessageIsTheCodesTextAndAnyOtherGetsItAppended() {
        assertEquals("7:Item Already Owned", new StatusResult(7, " ").getMessage());
        assertEquals("IabResult: Purchase failed (response: 1:User Canceled)", new StatusResult(1, "Purchase failed").toString());
    }
}
