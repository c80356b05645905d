// Stand-in for IObjectWrapper (Google Play services).
package app.dynamic;

public interface ObjectWrapper {
}
