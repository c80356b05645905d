// Stand-in for androidx.core.app.NotificationCompat.Builder (androidx.core), lettered name: u is
// the notification, v silent, e/f the texts, b() limits a text, a() builds. The code is in
// notificationcompat.NotificationBuilder.
package b0;

import android.app.Notification;
import android.content.Context;

import notificationcompat.NotificationBuilder;

public class p_2 extends NotificationBuilder {
    public final Notification u = notification;
    public boolean v;
    public CharSequence e, f;

    public p_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return sanitize(text);
    }

    public Notification a() {
        silent = v;
        contentTitle = e;
        contentText = f;
        return build();
    }
}
