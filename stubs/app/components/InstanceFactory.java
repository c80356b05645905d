// Stand-in for Firebase components' ComponentFactory. Library-only.
package app.components;

import app.container.ComponentContainer;

public interface InstanceFactory {
    Object create(ComponentContainer container);
}
