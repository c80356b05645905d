// Stand-in for androidx.room.InvalidationTracker.ObserverWrapper (Room).
package t1;

public class h_2 {
}
