// Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX viewpager), another name of
// pager.BasePagerAdapter.
package app.pager;

public abstract class PagerAdapterBase extends pager.BasePagerAdapter {
}
