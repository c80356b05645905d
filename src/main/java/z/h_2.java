package z;

import app.ui2.Reminder;

import java.util.Comparator;

/**
 * Orders the rows of the All list by hand order: kind 5 puts the two placeholder rows last, kind 4
 * orders by the sort index sortTasks computed (repeatType), which already runs through the lists'
 * headers and rows in the stored order and gives each subtask its parent's index.
 */
public final class h_2 implements Comparator<Reminder> {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Reminder a, Reminder b) {
        if (kind == 5) {
            return Boolean.compare(a.title.equals("D0*nOt|uS3"), b.title.equals("D0*nOt|uS3"));
        }
        return Integer.compare(a.repeatType, b.repeatType);
    }
}
