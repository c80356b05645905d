// Stand-in for ObjectWrapper (Google Play services).
package wrapper;

public final class ObjectWrapper {
    public static Object unwrap(ViewWrapper wrapper) {
        return null;
    }
}
