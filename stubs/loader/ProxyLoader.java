// Stand-in for Glide's ByteArrayLoader. Library-only.
package loader;

public class ProxyLoader implements ModelLoader {
    public ProxyLoader(StreamLoaderFactory converter) {
    }
}
