/*
 * Every method has an empty body, so trace calls can stay in place without producing any logging
 * or output.
 */
package app.pool;

/** Tracing hooks that do nothing. */
public final class Logs {

    public static void trace(String message) {
    }

    public static void traceValue(String message, Object arg) {
    }

    public static void traceFormatted(String format, Object arg1, Object arg2, Object arg3) {
    }

    public static void traceNothing() {
    }
}
