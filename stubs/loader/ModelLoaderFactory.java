// Stand-in for Glide's UriLoader.LocalUriFetcherFactory. Library-only.
package loader;

import android.net.Uri;
import com.bumptech.glide.load.data.e_2;

public interface ModelLoaderFactory {
    e_2 createDataFetcher(Uri uri);
}
