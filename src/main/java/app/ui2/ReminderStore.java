/*
 * Holds UI state shared across screens in one instance, chiefly reminders, the ordered row list
 * that the drag and expand handlers edit in place. getInstance creates that instance lazily, using
 * double-checked locking on the volatile field. loadRingtone fills alarmRingtone once, from a
 * saved setting or a system default.
 */
package app.ui2;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public final class ReminderStore {
    /**
     * Declared volatile so that a thread seeing a non-null instance also sees its constructed
     * fields.
     */
    public static volatile ReminderStore instance;

    public ArrayList<Reminder> reminders;
    public String text;
    public String defaultLabel;
    public boolean twoPane;
    public Ringtone alarmRingtone;
    public UUID selectedUuid;
    public int repeatCount;
    public Date lastDate;
    public String label;
    public Date startDate;
    public int selectedIndex;
    public int mode;
    public UUID uuid;
    // Install age bucket for analytics, set by MainActivity.
    public String usageLabel = "";
    // The smart list (jobNo) last opened from the dashboard.
    public int currentSmartList;

    public ReminderStore() {
        mode = 0;
        selectedIndex = 0;
        startDate = new Date();
        label = "";
        lastDate = new Date();
        repeatCount = 0;
        selectedUuid = null;
        alarmRingtone = null;
        twoPane = false;
        defaultLabel = "Nil";
        text = "";
        reminders = new ArrayList<>();
    }

    public static ReminderStore getInstance() {
        if (instance == null) {
            synchronized (ReminderStore.class) {
                if (instance == null) {
                    instance = new ReminderStore();
                }
            }
        }
        return instance;
    }

    public final void loadRingtone(Context context) {
        String uriString;
        if (getInstance().alarmRingtone != null) {
            return;
        }
        // A tone URI saved under Oper_Alarm_ToneUri in the OperationSettings preferences is used
        // first. Without one, default URIs for types 4, 2 and 1 are tried in that order, and the
        // first non-null one is used.
        uriString = context.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getString("Oper_Alarm_ToneUri", null);
        if (uriString == null) {
            Uri defaultUri = RingtoneManager.getDefaultUri(4);
            if (defaultUri == null) {
                defaultUri = RingtoneManager.getDefaultUri(2);
                if (defaultUri == null) {
                    defaultUri = RingtoneManager.getDefaultUri(1);
                }
            }
            alarmRingtone = RingtoneManager.getRingtone(context, defaultUri);
        } else {
            alarmRingtone = RingtoneManager.getRingtone(context, Uri.parse(uriString));
        }
    }
}
