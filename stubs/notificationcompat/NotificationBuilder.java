// Stand-in for androidx.core.app.NotificationCompat.Builder (androidx.core): the fields the app
// sets, and build() makes a platform Notification on the builder's channel from them.
package notificationcompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent, fullScreenIntent;
    public RemoteViews contentView, bigContentView;
    public NotificationStyle style;
    public String category;
    public int priority, color;
    public boolean showWhen = true, silent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    // Texts are cut to 5 KB, as NotificationCompat does.
    public static CharSequence sanitize(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        Notification n = notification;
        // Only the icon, time, delete intent, vibration and flags are taken from notification, so
        // a sound, lights or ticker set on it are dropped, while NotificationCompat.Builder
        // carries them over.
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setSmallIcon(n.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setWhen(n.when)
                .setShowWhen(showWhen)
                .setContentIntent(contentIntent)
                .setDeleteIntent(n.deleteIntent)
                .setVibrate(n.vibrate)
                .setPriority(priority)
                .setCategory(category)
                .setColor(color)
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigContentView)
                .setSilent(silent);
        if (fullScreenIntent != null) {
            b.setFullScreenIntent(fullScreenIntent, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        for (NotificationAction a : actions) {
            b.addAction(new Notification.Action.Builder(Icon.createWithResource(context, a.icon), a.title, a.actionIntent).build());
        }
        if (style != null) {
            b.setStyle(new Notification.DecoratedCustomViewStyle());
        }
        Notification built = b.build();
        built.flags |= n.flags;
        return built;
    }
}
