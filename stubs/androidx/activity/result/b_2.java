// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX activity);
// e = onActivityResult.
package androidx.activity.result;

public interface b_2 {
    void e(Object result);
}
