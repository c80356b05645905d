// Stand-in for Glide's ResourceLoader. Library-only.
package app.loader;

import android.content.res.Resources;

public class ResourceLoader implements Loader {
    public ResourceLoader(Resources resources, Loader uriLoader) {
    }
}
