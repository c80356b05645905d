// Stand-in for androidx.appcompat.view.SupportMenuInflater (AppCompat): the platform MenuInflater
// fills any Menu; single-choice groups, which it marks only on its own menus, are marked here.
package app.inflate;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuInflater;

import org.xmlpull.v1.XmlPullParser;

public class PopupMenuInflater extends MenuInflater {
    private static final String NS = "http://schemas.android.com/apk/res/android";
    private final Context context;

    public PopupMenuInflater(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Unlike AppCompat's inflater, this stub reads no app-namespace attributes such as
     * app:showAsAction; the platform inflater reads only android-namespace ones.
     */
    @Override
    public void inflate(int menuRes, Menu menu) {
        super.inflate(menuRes, menu);
        try (XmlResourceParser in = context.getResources().getXml(menuRes)) {
            for (int type; (type = in.next()) != XmlPullParser.END_DOCUMENT; ) {
                if (type == XmlPullParser.START_TAG && in.getName().equals("group")
                        && in.getAttributeIntValue(NS, "checkableBehavior", 0) == 2) {
                    menu.setGroupCheckable(in.getAttributeResourceValue(NS, "id", 0), true, true);
                }
            }
        } catch (Exception e) {
            throw new InflateException("Error inflating menu XML", e);
        }
    }
}
