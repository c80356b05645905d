// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AppCompat), lettered name; w()/v() stop
// and restart item-change dispatch, which this menu does not batch.
package j;

import android.content.Context;

public class o_2 extends app.menu.MenuModel {
    public o_2(Context context) {
        super(context);
    }

    public void w() {
    }

    public void v() {
    }
}
