// Stand-in for Glide's AssetUriLoader. Library-only.
package loader;

import android.content.res.AssetManager;

public class AssetLoader implements ModelLoader {
    public AssetLoader(AssetManager assets, AssetLoaderFactory factory) {
    }
}
