// Stand-in for Glide's AssetUriLoader. Library-only.
package app.loader;

import android.content.res.AssetManager;

public class AssetLoader implements Loader {
    public AssetLoader(AssetManager assets, AssetFetcherFactory factory) {
    }
}
