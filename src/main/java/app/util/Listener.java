package app.util;

/**
 * Only onStart has a no-op default in Defaults. Implementers must always supply onStop.
 */
public interface Listener {
    void onStart();

    void onStop();

    final class Defaults {
        public static void onStart(Listener listener) {
        }
    }
}
