// Stand-in for Glide's ModelLoader. Library-only.
package loader;

public interface ModelLoader {
}
