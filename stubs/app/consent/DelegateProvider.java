// Stand-in for UMP's (dagger) delegating provider.
package app.consent;

public final class DelegateProvider implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
