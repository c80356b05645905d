// Stand-in for androidx.lifecycle.Observer (AndroidX lifecycle); c = onChanged.
package androidx.lifecycle;

public interface a0_2 {
    void c(Object value);
}
