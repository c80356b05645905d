// Stand-in for Glide's ByteArrayLoader.Converter. Library-only.
package loader;

public interface StreamLoaderFactory {
    Class getStreamType();

    Object createStream(byte[] bytes);
}
