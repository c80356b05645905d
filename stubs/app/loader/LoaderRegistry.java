// Stand-in for Glide's MultiModelLoaderFactory. Library-only.
package app.loader;

public class LoaderRegistry {
    public Loader build(Class model, Class data) {
        return null;
    }
}
