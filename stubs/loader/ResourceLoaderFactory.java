// Stand-in for Glide's ModelLoaderFactory. Library-only.
package loader;

public interface ResourceLoaderFactory {
    ModelLoader createLoader(LoaderRegistry registry);
}
