/*
 * Ties each lock file path to one ReentrantLock shared across the process, so every helper built
 * for the same path holds the same lock object; release closes any open channel and then unlocks
 * it.
 */
package app.lock;

import com.google.android.gms.internal.ads.hh1;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockHelper {
    // One in-process lock per lock file path
    public static final HashMap lockRegistry = new HashMap();
    public final File lockFile;
    public final Lock lock;
    public FileChannel channel;
    public final boolean shared;

    public FileLockHelper(String lockName, File basePath, boolean shared) {
        this.lockFile = new File(basePath, hh1.h(lockName, ".lck"));
        String lockPath = this.lockFile.getAbsolutePath();
        Lock previousLock;

        // Lookup and insert happen under one monitor, so concurrent constructors for a path cannot
        // create two locks.
        synchronized(lockRegistry) {
            previousLock = (Lock)lockRegistry.get(lockPath);
            if (previousLock == null) {
                previousLock = new ReentrantLock();
                lockRegistry.put(lockPath, previousLock);
            }
        }

        this.lock = previousLock;
        this.shared = shared;
    }

    public final void release() {
        if (this.channel != null) {
            try {
                this.channel.close();
            } catch (IOException ignored) {
                ;
            }
        }

        // ReentrantLock.unlock requires the calling thread to hold the lock.
        this.lock.unlock();
    }
}
