// Stand-in for a javax.inject-style Provider. Library-only.
package app.provider;

public interface Provider {
    Object get();
}
