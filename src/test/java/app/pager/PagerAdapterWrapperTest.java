/*
 * Checks that a PagerAdapterWrapper built around a plain PagerAdapter reports the inner adapter's
 * count and items. It also checks that one notifyDataSetChanged on the wrapper reaches a
 * registered observer exactly once. The inner adapter reads the shared pages list live, so pages
 * added after the wrapper is built must show through it.
 */
package app.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterWrapperTest {
    private final List<String> pages = new ArrayList<>();

    /**
     * Backed directly by the pages list with no copy, so its count and items follow later
     * additions; isViewFromObject always answers false, so no view is ever matched to an item
     * here.
     */
    private final PagerAdapter pager = new PagerAdapter() {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return false;
        }
    };

    @Test
    public void passesPagesThroughAndAnnouncesEachChangeOnce() {
        PagerAdapterWrapper wrapper = new PagerAdapterWrapper(pager);
        // A one-element array lets the anonymous observer increment a count that the test reads
        // afterward.
        int[] changes = {0};
        wrapper.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        pages.add("first");
        pages.add("second");
        wrapper.notifyDataSetChanged();

        assertEquals(2, wrapper.getCount());
        assertSame("second", wrapper.instantiateItem(new FrameLayout(RuntimeEnvironment.getApplication()), 1));
        // A count of 2 would mean one notifyDataSetChanged was announced twice to the same
        // observer.
        assertEquals(1, changes[0]);
    }
}
