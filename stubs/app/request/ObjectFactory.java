// Stand-in for a provider/factory interface. Library-only.
package app.request;

public interface ObjectFactory {
    Object buildSnapshot();
}
