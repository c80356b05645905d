// Stand-in for Firebase components' Component. Library-only.
package app.components;

public class Component {
    public InstanceFactory factory;
}
