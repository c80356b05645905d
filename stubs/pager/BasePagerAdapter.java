// Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX viewpager); app.pager.PagerAdapterBase
// is its other name.
package pager;

import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter {
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, Object object);
}
