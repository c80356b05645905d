// Stand-in for Glide's ModelCache (LruCache). Library-only.
package app.support;

public class CallbackRegistry {
    public CallbackRegistry(Object owner) {
    }
}
