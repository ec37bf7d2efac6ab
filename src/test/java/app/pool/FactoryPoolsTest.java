/*
 * Exercises two FactoryPools pools: a bounded pool of Poolable items, and the default list pool.
 * Each item's debug ReleaseTracker throws while the item sits in the pool. The test acquires,
 * releases and reacquires one item to show that the same instance is reused and that the tracker's
 * state flips each way. It then checks that the list pool hands back lists emptied.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static class Item implements FactoryPools.Poolable {
        /**
         * A debug tracker, so checkReleased throws IllegalStateException for as long as the item
         * is released into the pool.
         */
        final ReleaseTracker tracker = ReleaseTracker.createDebug();

        @Override
        public ReleaseTracker getReleaser() {
            return tracker;
        }
    }

    @Test
    public void aReleasedObjectIsReusedAndFlaggedWhileInThePool() {
        Pools.Pool<Item> pool = FactoryPools.createBoundedPool(2, Item::new);
        Item item = pool.acquire();
        item.tracker.checkReleased();
        assertTrue(pool.release(item));
        try {
            item.tracker.checkReleased();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertSame(item, pool.acquire());
        item.tracker.checkReleased();

        Pools.Pool<List<String>> lists = FactoryPools.createDefaultListPool();
        List<String> list = lists.acquire();
        list.add("x");
        lists.release(list);
        // The list was released holding one element but comes back with size 0, so a caller never
        // sees an earlier user's contents.
        assertEquals(0, lists.acquire().size());
    }
}
