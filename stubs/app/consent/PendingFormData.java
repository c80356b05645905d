// Stand-in for UMP's pending consent-form data. Library-only.
package app.consent;

public final class PendingFormData {
}
