package app.ui2;

import java.util.Date;
import java.util.UUID;

public final class ReminderDraft {
    public String label = "";
    public Date date;
    public UUID uuid;
    public int icon;
    public int color;

    public ReminderDraft() {
        // Each draft starts with a new random UUID, icon 0, color 5 and a null date.
        color = 5;
        uuid = UUID.randomUUID();
        icon = 0;
    }
}
