// Stand-in for UMP's consent-form factory. Library-only.
package app.consent;

public final class FormFactory {
    public ConsentComponent component;
}
