// Stand-in for androidx.work.impl.model.WorkSpec (WorkManager).
package q2;

public class j_2 {
}
