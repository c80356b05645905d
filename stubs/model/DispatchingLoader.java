// Stand-in for Glide's DataUrlLoader. Library-only.
package model;

public class DispatchingLoader implements loader.ModelLoader {
    public DispatchingLoader(Object decoder) {
    }
}
