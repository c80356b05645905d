/*
 * Holds one reminder's data in public fields, with per-item UI states packed into the int flags.
 * The UUID constructors give every field a default and an id, given or random, while the int
 * constructor leaves all of it unset. Each bit method reads a state through c_2.i and changes
 * flags only by XOR on the value-1, value-2 or value-4 bit.
 */
package app.ui2;

import com.bumptech.glide.c_2;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public final class Reminder
{
    //region Fields
    public UUID id;
    public String title;
    public Date repeatEnd;
    public Date dueDate;
    public Date completeTime;
    public UUID parentTaskId;
    public Date creationTime;
    public Date deleteTime;
    public Boolean isCompleted;
    public Boolean isScheduled;
    public Boolean isLocation;
    public Boolean isFlagged;
    public Boolean isRepeated;
    public Boolean hasAlarm;
    public Boolean hasNotification;
    public Boolean hasFlash;
    public String repeatRule;
    public String note;
    public String photos;
    public int priority;
    public int repeatType;
    public int status;
    public String subtitle;
    public UUID listId;
    public int subtaskCount;
    /**
     * Changed only by XOR in the methods below; the value-4 bit is shared by setHidden and
     * setDetached.
     */
    public int flags;
    //endregion

    //region Constructors

    public Reminder() {
        // After delegating with a random id, both dates are set again from a second Calendar in
        // the same way.
        this(UUID.randomUUID());
        Calendar calendar = Calendar.getInstance();
        calendar.set(1990, 1, 1);
        this.repeatEnd = calendar.getTime();
        this.dueDate = calendar.getTime();
    }

    /**
     * completeTime, parentTaskId, creationTime, deleteTime and listId stay null; among the Boolean
     * flags only hasNotification starts true.
     */
    public Reminder(UUID uuid) {
        this.title = "";
        this.isCompleted = false;
        this.isScheduled = false;
        this.isLocation = false;
        this.isFlagged = false;
        this.isRepeated = false;
        this.hasAlarm = false;
        this.hasNotification = true;
        this.hasFlash = false;
        this.repeatRule = "";
        this.note = "";
        this.photos = "";
        this.priority = 0;
        this.repeatType = 0;
        this.status = 0;
        this.subtitle = "";
        this.subtaskCount = 0;
        this.flags = 0;
        this.id = uuid;
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, and set(year, month, day) keeps the hour, minute, second
        // and millisecond of getInstance(), so both dates carry the current time of day.
        calendar.set(1990, 1, 1);
        this.repeatEnd = calendar.getTime();
        this.dueDate = calendar.getTime();
    }

    // Creates an instance without initializing any field
    public Reminder(int i) {}
    //endregion

    //region Properties
    // The selection bit, the one setSelected writes.
    public final boolean isSelected() {
        return c_2.i(this.flags, 1);
    }

    public final void setSelected(boolean z) {
        boolean zIsBitSet = c_2.i(this.flags, 1);
        // XOR flips the value-2 bit only when z and the c_2.i(flags, 1) result differ; when they
        // agree, flags stays as it is.
        if (z) {
            if (!zIsBitSet) {
                this.flags ^= 2;
            }
        } else if (zIsBitSet) {
            this.flags ^= 2;
        }
    }

    public final void setHidden(boolean z) {
        boolean zIsBitSet = c_2.i(this.flags, 2);
        // Same pattern as setSelected, testing index 2 and flipping the value-4 bit.
        if (z) {
            if (!zIsBitSet) {
                this.flags ^= 4;
            }
        } else if (zIsBitSet) {
            this.flags ^= 4;
        }
    }

    public final void toggleDetached() {
        // Flips the value-1 bit only while c_2.i(flags, 0) is false, so this method never clears
        // it.
        if (!c_2.i(this.flags, 0)) {
            this.flags ^= 1;
        }
    }

    // A subtask shown without its parent above it (the value-1 bit, which toggleDetached sets).
    public final boolean isDetached() {
        return c_2.i(this.flags, 0);
    }

    public final void markDetached() {
        toggleDetached();
    }

    // A subtask completed on its own (the value-4 bit, saved with the completed state).
    public final void setDetached(boolean z) {
        setHidden(z);
    }

    public final UUID getId() {
        return this.id;
    }
    //endregion
}
