// Stand-in for kotlinx.coroutines.Deferred (getCompleted).
package app.coroutines;

public interface Deferred {
    Object getCompleted();
}
