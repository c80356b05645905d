package app.ui2;

import java.util.Date;
import java.util.UUID;

public final class ReminderDraft {
    public String label = "";
    public Date date;
    public UUID uuid;
    public int position;
    public int maxItems;

    public ReminderDraft() {
        // Each draft starts with a new random UUID, position 0, at most 5 items and a null date.
        maxItems = 5;
        uuid = UUID.randomUUID();
        position = 0;
    }
}
