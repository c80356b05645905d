// Stand-in for Glide's MultiModelLoaderFactory. Library-only.
package loader;

public class LoaderRegistry {
    public ModelLoader build(Class model, Class data) {
        return null;
    }
}
