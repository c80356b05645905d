// Stand-in for Glide's UriLoader. Library-only.
package app.loader;

public class LocalUriLoader implements Loader {
    public LocalUriLoader(UriFetcherFactory factory) {
    }
}
