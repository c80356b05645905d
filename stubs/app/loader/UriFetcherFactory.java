// Stand-in for Glide's UriLoader.LocalUriFetcherFactory. Library-only.
package app.loader;

import android.net.Uri;
import com.bumptech.glide.load.data.e_2;

public interface UriFetcherFactory {
    e_2 buildUriFetcher(Uri uri);
}
