// Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener (AndroidX viewpager):
// p = onPageSelected; a and e are the scroll callbacks, without their unused arguments.
package e2;

public interface f_2 {
    void a();

    void e();

    void p(int position);
}
