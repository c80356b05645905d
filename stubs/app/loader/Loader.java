// Stand-in for Glide's ModelLoader. Library-only.
package app.loader;

public interface Loader {
}
