/*
 * Records whether a pooled object has been handed back, so code can call checkReleased before
 * using it. FactoryPool flips the flag through setReleased on acquire and release, and createDebug
 * supplies the implementation that stores it.
 */
package app.pool;

public abstract class ReleaseTracker {

    public abstract void setReleased(boolean value);
    public abstract void checkReleased();

    /**
     * Tracks whether the owning object has been released back to its pool.
     */
    public static class DebugReleaseTracker extends ReleaseTracker {
        public volatile boolean released;

        @Override
        public void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean value) {
            this.released = value;
        }
    }

    public static ReleaseTracker createDebug() {
        return new DebugReleaseTracker();
    }
}
