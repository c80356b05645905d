// Stand-in for LifecycleOwner (AndroidX lifecycle).
package androidx.lifecycle;

public interface r_2 {
}
