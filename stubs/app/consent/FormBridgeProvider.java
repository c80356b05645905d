// Stand-in for UMP's consent-form bridge provider. Library-only.
package app.consent;

public final class FormBridgeProvider implements ValueProvider {
    public FormBridgeProvider(ValueProvider a, ValueProvider b) {
    }

    @Override
    public Object get() {
        return null;
    }
}
