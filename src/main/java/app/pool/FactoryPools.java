package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pools;

/**
 * Builds pools around a Factory, so taking an object always yields one: when the wrapped pool
 * returns null, a new object is created.
 */
public final class FactoryPools {

    /**
     * Implemented by pooled objects that expose a {@link ReleaseTracker} through
     * {@link #getReleaser()}.
     */
    public interface Poolable {
        ReleaseTracker getReleaser();
    }

    /**
     * An interface for creating new objects to be used in a
     * {@link FactoryPools.FactoryPool}.
     *
     * @param <T> The type of object that {@link #create()} will return.
     */
    public interface Factory<T> {
        /** Creates a new instance of a specific type of object. */
        T create();
    }

    /**
     * An interface for optionally resetting objects before they are allowed to re-enter the pool.
     *
     * @param <T> The type of object that {@link #reset(Object)} expects.
     */
    public interface Resetter<T> {
        /**
         * Resets the given object instance.
         *
         * @param object The object to reset.
         */
        @SuppressWarnings("unused")
        void reset(T object);
    }

    /** A resetter that does nothing. */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Wraps the given {@link Pools.Pool} in a {@link FactoryPools.FactoryPool} and adds {@link Poolable} support to it as well.
     *
     * @param pool See {@link #createPool(Pools.Pool, Factory, Resetter)}
     * @param factory See {@link #createPool(Pools.Pool, Factory, Resetter)}.
     * @param <T> The type of object to be pooled.
     */
    public static <T extends Poolable> Pools.Pool<T> wrap(Pools.Pool<T> pool, Factory<T> factory) {
        // Poolable objects get no reset step here; only their release flag changes on the way out
        // and back in.
        return createPool(pool, factory, FactoryPools.<T>noOpResetter());
    }

    /**
     * Returns a new {@link Pools.Pool} implementation that can produce and accept objects of the type
     * specified by the given {@link FactoryPools.Factory}.
     *
     * @param pool See {@link #wrap(Pools.Pool, Factory)}
     * @param factory See {@link #wrap(Pools.Pool, Factory)}.
     * @param resetter See {@link #noOpResetter()} for one default implementation.
     * @param <T> The type of object the pool will produce and accept.
     */
    public static <T> Pools.Pool<T> createPool(
            Pools.Pool<T> pool,
            Factory<T> factory,
            Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    /**
     * Returns a resetter that does nothing.
     *
     * @param <T> The type of object used by the pool.
     */
    public static <T> Resetter<T> noOpResetter() {
        // One shared instance serves every type parameter, since reset ignores its argument.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    public static <T extends Poolable> Pools.Pool<T> createBoundedPool(int size, Factory<T> factory) {
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);
        return FactoryPools.wrap(pool, factory);
    }

    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(20);
    }

    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        Factory<List<T>> factory = new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        };
        Resetter<List<T>> resetter = new Resetter<List<T>>() {
            @Override
            public void reset(List<T> object) {
                // Clearing on return means a list taken from this pool always starts empty,
                // whoever used it before.
                object.clear();
            }
        };

        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(size);
        return createPool(pool, factory, resetter);
    }

    /**
     * A pool that creates new members if none are available using the provided {@link FactoryPools.Factory},
     * and updates the {@link FactoryPools.Poolable#getReleaser()} state if the object implements
     * {@link FactoryPools.Poolable}.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(Pools.Pool<T> pool,
                    Factory<T> factory,
                    Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // When the wrapped pool returns null, the factory supplies a fresh object, so this
            // returns null only if the factory does.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // The flag is cleared for reused and new objects alike, so a DebugReleaseTracker
            // passes its checks until the object is handed back again.
            if (result instanceof Poolable) {
                ((Poolable) result).getReleaser().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // Flagged before reset and before it re-enters the pool, so with a DebugReleaseTracker
            // any later check through a stale reference throws. Non-Poolable objects skip the flag
            // but are still reset. The wrapped pool's result is passed back unchanged.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getReleaser().setReleased(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    private static final String TAG = "FactoryPools";
}
