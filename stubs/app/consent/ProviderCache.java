// Stand-in for UMP's (dagger DoubleCheck) cached provider.
package app.consent;

public final class ProviderCache {
    public static ValueProvider cached(ValueProvider p) {
        Object[] v = new Object[1];
        return () -> {
            synchronized (v) {
                if (v[0] == null) v[0] = p.get();
                return v[0];
            }
        };
    }
}
