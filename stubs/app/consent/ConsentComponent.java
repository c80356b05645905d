// Stand-in for UMP's consent component (static from(Activity); its providers). The code is in
// w5.c_2.
package app.consent;

import android.app.Activity;

public abstract class ConsentComponent {
    public Object statusProvider;
    public Object formLoaderProvider;
    public Object applicationProvider;
    public Object handlerProvider;
    public Object executorProvider;
    public Object configProvider;
    public Object dataProvider;

    public static ConsentComponent from(Activity activity) {
        return w5.c_2.c(activity);
    }
}
