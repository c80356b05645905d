// Stand-in for Matisse's default ImageEngine (GlideEngine). The picker here shows no thumbnails,
// so it has no members.
package app.imageloader;

public class BasicImageEngine {
}
