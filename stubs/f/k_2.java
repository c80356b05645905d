// Stand-in for androidx.appcompat.app.AppCompatDialog (AppCompat): a platform Dialog. Only library
// code reaches it.
package f;

import android.content.Context;

public class k_2 extends android.app.Dialog {
    public k_2(Context context) {
        super(context);
    }
}
