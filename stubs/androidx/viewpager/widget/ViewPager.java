// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX viewpager): shows its adapter's
// current page, pages with setCurrentItem and tells the page-change listeners (w0). p = populate.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import e2.f_2;
import pager.BasePagerAdapter;

/**
 * The library keeps neighbouring pages alive and scrolls between them; this stub holds only the
 * current page and swaps it at once.
 */
public class ViewPager extends FrameLayout {
    public List<f_2> w0;
    BasePagerAdapter adapter;
    int current;
    Object page;

    public ViewPager(Context c) {
        super(c);
    }

    public ViewPager(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setAdapter(BasePagerAdapter a) {
        if (page != null) {
            adapter.destroyItem(this, page);
            page = null;
        }
        adapter = a;
        current = 0;
        p();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && page != null) {
            return;
        }
        current = item;
        p();
        if (w0 != null) {
            for (f_2 l : new ArrayList<>(w0)) {
                l.p(item);
            }
        }
    }

    public void setScrollState(int state) {
    }

    public void p() {
        if (adapter == null) {
            return;
        }
        if (page != null) {
            adapter.destroyItem(this, page);
            page = null;
        }
        if (current < adapter.getCount()) {
            page = adapter.instantiateItem(this, current);
        }
    }
}
