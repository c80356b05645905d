// Stand-in for UMP's consent-form loader: pendingForm (= reference) holds the form data when the
// server sent one; here none ever comes, so no form is available.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    public final AtomicReference pendingForm = new AtomicReference();
    public final AtomicReference reference = pendingForm;
    public ValueProvider factoryProvider = () -> new FormFactory();
}
