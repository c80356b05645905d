// Stand-in for UMP's merged instance provider (kind, instance).
package app.instance;

import app.consent.ValueProvider;

public final class InstanceProvider implements ValueProvider {
    final Object instance;

    public InstanceProvider(int kind, Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
