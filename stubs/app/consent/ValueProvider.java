// Stand-in for UMP's (dagger-style) provider interface.
package app.consent;

public interface ValueProvider {
    Object get();
}
