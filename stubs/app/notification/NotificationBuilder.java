// Stand-in for androidx.core.app.NotificationCompat.Builder (androidx.core), the name with
// limitText; the code is in notificationcompat.NotificationBuilder.
package app.notification;

import android.content.Context;

public class NotificationBuilder extends notificationcompat.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitText(CharSequence text) {
        return sanitize(text);
    }
}
