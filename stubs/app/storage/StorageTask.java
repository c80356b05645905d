// Stand-in for datatransport's SynchronizationGuard.CriticalSection. Library-only.
package app.storage;

public interface StorageTask {
    Object run();
}
