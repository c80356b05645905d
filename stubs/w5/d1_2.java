// Stand-in for UMP's consent-info requester: c = the executor the request runs on (direct here;
// callbacks are posted to the main thread).
package w5;

import java.util.concurrent.Executor;

public final class d1_2 {
    public final z0_2 a;
    public final Executor c = Runnable::run;

    public d1_2(z0_2 info) {
        a = info;
    }
}
