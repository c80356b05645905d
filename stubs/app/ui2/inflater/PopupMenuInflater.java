// Stand-in for androidx.appcompat.view.SupportMenuInflater (AppCompat), the name the list menu
// uses; see app.inflate.PopupMenuInflater.
package app.ui2.inflater;

import android.content.Context;

public class PopupMenuInflater extends app.inflate.PopupMenuInflater {
    public PopupMenuInflater(Context context) {
        super(context);
    }
}
