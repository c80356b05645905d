/*
 * Defines a Comparator for Reminder rows from four settings fixed at construction: a list UUID, a
 * group mode, a sort mode and a title flag. compare runs its stages in a fixed order, and each
 * stage returns at its first difference, so an earlier stage always outranks a later one. The
 * group stage runs only when listUuid equals TaskEventsFragment.SMART_LIST_ID.
 */
package app.ui2;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.UUID;

/**
 * Orders tasks for display: the pseudo task goes last; in the smart list, rows are ordered by
 * group key and then repeatType; if sortByTitle is set they are split by isCompleted; then sortMode
 * applies, with dueDate breaking any remaining tie.
 */
public final class TaskComparator implements Comparator<Reminder> {
    /**
     * Must be non-null, since compare calls listUuid.equals on every call that gets past the
     * marker check.
     */
    public final UUID listUuid;
    public final int groupMode;
    public final int sortMode;
    public final boolean sortByTitle;

    public TaskComparator(final UUID listUUID, final int groupMode, final int sortMode, final boolean sortByTitle) {
        this.listUuid = listUUID;
        this.groupMode = groupMode;
        this.sortMode = sortMode;
        this.sortByTitle = sortByTitle;
    }


    @Override
    public int compare(Reminder o1, Reminder o2) {
        // A row whose title equals this fixed marker string is pushed after every other row;
        // titles must be non-null because equals is called on them.
        if (o1.title.equals("D0*nOt|uS3")) {
            // pseudo task goes last
            return 1;
        } else if (o2.title.equals("D0*nOt|uS3")) {
            // pseudo task goes last
            return -1;
        }

        if (listUuid.equals(TaskEventsFragment.SMART_LIST_ID)) {
            int comparison;
            switch (groupMode) {
                case 2:
                case 3:
                case 7:
                case 10:
                    // yyyyMMdd strings compare in the same order as the days they name, so two
                    // times on the same day count as equal; the format uses the default time zone.
                    SimpleDateFormat sdf_dateOnly = new SimpleDateFormat("yyyyMMdd");
                    // Sort modes of 10 and above, except 13 and 14, reverse the day order; for
                    // example sortMode 11 puts a later day first, while sortMode 13 or 1 keeps
                    // earlier days first.
                    if (sortMode >= 10 && sortMode != 14 && sortMode != 13) {
                        comparison = sdf_dateOnly.format(o2.dueDate).compareTo(sdf_dateOnly.format(o1.dueDate));
                    } else {
                        comparison = sdf_dateOnly.format(o1.dueDate).compareTo(sdf_dateOnly.format(o2.dueDate));
                    }
                    break;
                case 5:
                    // Higher priority comes first: o1 priority 4 against o2 priority 1 gives a
                    // negative result, so 4 sorts ahead.
                    comparison = Integer.compare(o2.priority, o1.priority);
                    break;
                default:
                    // Other group modes compare subtitle, which toDisplayList fills with the list
                    // label followed by the list UUID; sortMode 14 reverses that order.
                    if (sortMode == 14) {
                        comparison = o2.subtitle.compareTo(o1.subtitle);
                    } else {
                        comparison = o1.subtitle.compareTo(o2.subtitle);
                    }
            }
            if (comparison != 0) {
                return comparison;
            }
            // Header rows from toDisplayList copy their group's dueDate, priority and subtitle but
            // carry repeatType -1, so they tie in the group stage and land before tasks whose
            // repeatType is 0 or more.
            comparison = Integer.compare(o1.repeatType, o2.repeatType);
            if (comparison != 0) {
                return comparison;
            }
        }

        if (sortByTitle) {
            // Boolean order puts false before true; isCompleted is stored in the isCompleted column.
            final int comparison = o1.isCompleted.compareTo(o2.isCompleted);
            if (comparison != 0) {
                return comparison;
            }
        }

        int comparison;
        switch (sortMode) {
            case 1:
            case 11:
                // Tasks with isScheduled come first, ordered by dueDate ascending for mode 1 and
                // descending for mode 11; the rest follow by creationTime.
                if (!o1.isScheduled && !o2.isScheduled) {
                    return o1.creationTime.compareTo(o2.creationTime);
                } else if (!o1.isScheduled) {
                    return 1;
                } else if (o2.isScheduled) {
                    if (sortMode == 1) {
                        return o1.dueDate.compareTo(o2.dueDate);
                    }
                    return o2.dueDate.compareTo(o1.dueDate);
                }
                // Only o1 is scheduled here, so it goes first.
                return -1;
            case 2:
                return o1.creationTime.compareTo(o2.creationTime);
            case 3:
            case 13:
                // Priority 0 rows go after every prioritized row; two of them fall back to
                // creationTime.
                if (o1.priority == 0 && o2.priority == 0) {
                    return o1.creationTime.compareTo(o2.creationTime);
                }
                if (o1.priority == 0) {
                    return 1;
                } else if (o2.priority == 0) {
                    return -1;
                }
                // Mode 3 sorts priority ascending (1 before 4), mode 13 descending.
                if (sortMode == 3) {
                    comparison = Integer.compare(o1.priority, o2.priority);
                } else {
                    comparison = Integer.compare(o2.priority, o1.priority);
                }
                break;
            case 4:
                comparison = o1.title.compareTo(o2.title);
                break;
            case 12:
                // Mode 12 returns newest creationTime first, with no dueDate tie-break.
                return o2.creationTime.compareTo(o1.creationTime);
            case 14:
                comparison = o2.title.compareTo(o1.title);
                break;
            default:
                // Unlisted modes such as 0 or 10 are ordered purely by the dueDate step below.
                comparison = 0;
                break;
        }
        if (comparison != 0) {
            return comparison;
        }
        // Final tie-break, earlier dueDate first; both dueDates must be non-null.
        return o1.dueDate.compareTo(o2.dueDate);
    }


}
