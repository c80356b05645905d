// Stand-in for IObjectWrapper (Google Play services) under another name.
package wrapper;

public interface ViewWrapper {
}
