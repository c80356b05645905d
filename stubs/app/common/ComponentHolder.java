// Stand-in for Firebase measurement's component holder. Library-only.
package app.common;

public class ComponentHolder {
    public Object component;
}
