// Stand-in for Glide's ModelLoaderFactory. Library-only.
package app.loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
