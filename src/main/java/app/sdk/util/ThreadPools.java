/*
 * Provides two static executors with named threads: an elastic pool and a single thread running
 * tasks in submission order.
 */
package app.sdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threading.NamedThreadFactory;

public abstract class ThreadPools {

    /**
     * SynchronousQueue holds no tasks, so a busy pool spawns a new thread per submission; extra
     * threads above two exit after 10 idle seconds.
     */
    public static final ThreadPoolExecutor defaultExecutor =
            new ThreadPoolExecutor(2,
                    Integer.MAX_VALUE,
                    10L,
                    TimeUnit.SECONDS,
                    new SynchronousQueue<>(),
                    new NamedThreadFactory("ClientDefault"));

    public static final ExecutorService singleExecutor =
            Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle"));
}
