// Stand-in for a kotlinx.coroutines continuation (resume).
package app.flow;

public interface Resumable {
    void resume(Object value);
}
