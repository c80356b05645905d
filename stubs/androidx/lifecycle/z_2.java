// Stand-in for androidx.lifecycle.LiveData (AndroidX lifecycle): a = data lock, f = pending
// posted value, k = NOT_SET, j = setValue. Only library code reaches it.
package androidx.lifecycle;

public class z_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    public void j(Object v) { value = v; }
}
