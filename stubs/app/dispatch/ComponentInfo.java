// Stand-in for Firebase's LibraryVersion (name, version). Library-only.
package app.dispatch;

public final class ComponentInfo {
    public final String name;
    public final String version;

    public ComponentInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
