// Stand-in for Firebase components' ComponentContainer. Library-only.
package app.container;

public interface ComponentContainer {
    Object get(Class type);
}
