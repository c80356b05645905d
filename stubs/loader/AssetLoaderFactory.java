// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory. Library-only.
package loader;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.e_2;

public interface AssetLoaderFactory {
    e_2 createAssetFetcher(AssetManager assets, String path);
}
