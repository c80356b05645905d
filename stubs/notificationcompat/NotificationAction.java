// Stand-in for androidx.core.app.NotificationCompat.Action (androidx.core): icon, title, intent.
package notificationcompat;

import android.app.PendingIntent;

public class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public NotificationAction(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        // Kept uncut here, while NotificationCompat.Action limits the title's length.
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
