// Stand-in for UMP's executor holder. Library-only.
package consent;

import java.util.concurrent.Executor;

public class TaskExecutor {
    public Executor executor;
}
