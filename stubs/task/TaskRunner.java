// Stand-in for java.util.concurrent.Executor under the name the code casts the billing executor to.
package task;

import java.util.concurrent.Executor;

public interface TaskRunner extends Executor {
}
