// Stand-in for androidx.lifecycle.Lifecycle (AndroidX lifecycle).
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
}
