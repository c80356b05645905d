package z;

import app.ui2.Reminder;

import java.util.Comparator;

/**
 * Orders the rows of the All list by hand order: kind 5 by list group (subtitle, the list's name
 * and uuid), kind 4 by the position within it (repeatType, the sort index sortTasks computed).
 */
public final class h_2 implements Comparator<Reminder> {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Reminder a, Reminder b) {
        if (kind == 5) {
            return a.subtitle.compareTo(b.subtitle);
        }
        return Integer.compare(a.repeatType, b.repeatType);
    }
}
