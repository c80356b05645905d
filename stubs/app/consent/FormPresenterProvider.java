// Stand-in for UMP's consent-form presenter provider. Library-only.
package app.consent;

public final class FormPresenterProvider implements ValueProvider {
    public FormPresenterProvider(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, ValueProvider f) {
    }

    @Override
    public Object get() {
        return null;
    }
}
