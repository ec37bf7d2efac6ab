/*
 * Wraps a PagerAdapter and forwards every adapter call to it, so it can stand in wherever a pager
 * adapter is expected. The constructor registers a DelegatingObserver on the delegate. When the
 * delegate reports a change or invalidation, that observer calls notifyDataSetChangedSuper, which
 * notifies observers held by the wrapper's own base class. Because registerDataSetObserver and
 * unregisterDataSetObserver are also forwarded, observers added through the wrapper end up on the
 * delegate, not on the wrapper's base class.
 */
package app.pager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class PagerAdapterWrapper extends PagerAdapter {
    /**
     * The adapter that receives every call; it is final, so a wrapper stays bound to one delegate.
     */
    public final PagerAdapter delegate;

    public PagerAdapterWrapper(PagerAdapter pagerAdapter) {
        this.delegate = pagerAdapter;
        pagerAdapter.registerDataSetObserver(new DelegatingObserver(this));
    }

    @Override
    @Deprecated
    public void destroyItem(View view, int position, Object object) {
        this.delegate.destroyItem(view, position, object);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        this.delegate.destroyItem(viewGroup, position, object);
    }

    @Override
    @Deprecated
    public void startUpdate(View view) {
        this.delegate.startUpdate(view);
    }

    @Override
    public void startUpdate(ViewGroup viewGroup) {
        this.delegate.startUpdate(viewGroup);
    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        return this.delegate.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.delegate.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return this.delegate.getPageWidth(position);
    }

    @Override
    @Deprecated
    public Object instantiateItem(View view, int position) {
        return this.delegate.instantiateItem(view, position);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        return this.delegate.instantiateItem(viewGroup, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return this.delegate.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        // A change triggered on the wrapper reaches the delegate, whose registered
        // DelegatingObserver then calls back into notifyDataSetChangedSuper, so the wrapper's
        // base-class observers are notified as well.
        this.delegate.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // The observer is added to the delegate, so the delegate notifies it directly rather than
        // through notifyDataSetChangedSuper.
        this.delegate.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        this.delegate.restoreState(parcelable, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return this.delegate.saveState();
    }

    @Override
    @Deprecated
    public void setPrimaryItem(View view, int position, Object object) {
        this.delegate.setPrimaryItem(view, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
        this.delegate.setPrimaryItem(viewGroup, position, object);
    }

    @Override
    @Deprecated
    public void finishUpdate(View view) {
        this.delegate.finishUpdate(view);
    }

    @Override
    public void finishUpdate(ViewGroup viewGroup) {
        this.delegate.finishUpdate(viewGroup);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.delegate.unregisterDataSetObserver(dataSetObserver);
    }

    public PagerAdapter getDelegate() {
        return this.delegate;
    }

    // Notifies this wrapper's own observers without forwarding to the delegate.
    public void notifyDataSetChangedSuper() {
        super.notifyDataSetChanged();
    }

    /**
     * Listens on the delegate and relays each of its change events to the wrapper's base-class
     * notification.
     */
    public static class DelegatingObserver extends DataSetObserver {
        public final PagerAdapterWrapper wrapper;

        public DelegatingObserver(PagerAdapterWrapper pagerAdapterWrapper) {
            this.wrapper = pagerAdapterWrapper;
        }

        @Override
        public void onChanged() {
            // Wrapper is null only if null was passed to the constructor; in that case events are
            // dropped.
            if (this.wrapper != null) {
                this.wrapper.notifyDataSetChangedSuper();
            }
        }

        @Override
        public void onInvalidated() {
            // Invalidation is handled the same as a change: both end in notifyDataSetChangedSuper.
            onChanged();
        }
    }
}
