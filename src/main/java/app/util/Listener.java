package app.util;

/**
 * Only onStart has a no-op default. Implementers must always supply onStop.
 */
public interface Listener {
    default void onStart() {
    }

    void onStop();

    final class Defaults {
        public static void onStart(Listener listener) {
        }
    }
}
