// Stand-in for androidx.core.app.NotificationCompat.DecoratedCustomViewStyle (androidx.core): the
// builder turns it into the platform's DecoratedCustomViewStyle.
package notificationcompat;

public class NotificationStyle {
}
