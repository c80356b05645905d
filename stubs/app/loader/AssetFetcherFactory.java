// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory. Library-only.
package app.loader;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.e_2;

public interface AssetFetcherFactory {
    e_2 buildAssetFetcher(AssetManager assets, String path);
}
