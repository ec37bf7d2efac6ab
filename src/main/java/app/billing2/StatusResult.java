/*
 * Holds a status message built from a response code: ResponseCodes.describe(response) alone when
 * the given message is null or blank, otherwise appended to the message in parentheses.
 */
package app.billing2;

public class StatusResult {
    public String message;

    public StatusResult(int response, String message) {
        if (message == null || message.trim().length() == 0) {
            message = ResponseCodes.describe(response);
        } else {
            message = message + " (response: " + ResponseCodes.describe(response) + ")";
        }
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
