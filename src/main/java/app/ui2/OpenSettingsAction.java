/*
 * Opens a system settings screen when its swipe callback fires: notification settings for action
 * type 0, and the full-screen intent permission page for any other type. The built Intent is
 * passed to owner.f0.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.t_2;

import com.bumptech.glide.c_2;

public final class OpenSettingsAction
        implements SwipeCallback {
    public final int actionType;
    public final Activity activity;
    public final ReminderTypeFragment owner;

    public OpenSettingsAction(ReminderTypeFragment owner, t_2 activity, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onSwiped() {
        Intent intent;
        switch (this.actionType) {
            case 0:
                // When c_2.f(activity) holds, the settings for the single channel channel_1111
                // open; otherwise the app-wide notification settings open. Both are keyed by this
                // package name.
                if (c_2.f(activity)) {
                    intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                    intent.addFlags(268435456)
                            .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
                            .putExtra("android.provider.extra.CHANNEL_ID", "channel_1111");
                } else {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.addFlags(268435456)
                            .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                }
                owner.f0(intent);
                break;
            default:
                intent = new Intent();
                intent.setAction("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT").addFlags(268435456);
                // That page is addressed by a package: URI built from this app's package name.
                String ruri = "package:" + activity.getPackageName();
                intent.setData(Uri.parse(ruri));
                owner.f0(intent);
                break;
        }
    }
}
