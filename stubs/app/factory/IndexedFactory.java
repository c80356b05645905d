// Stand-in for UMP's merged provider (kind, source provider). Library-only.
package app.factory;

import app.consent.ValueProvider;

public final class IndexedFactory implements ValueProvider {
    public IndexedFactory(int kind, ValueProvider source) {
    }

    @Override
    public Object get() {
        return null;
    }
}
