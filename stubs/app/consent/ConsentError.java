// Stand-in for UMP's internal consent error (message, code).
package app.consent;

import com.google.android.ump.FormError;

public final class ConsentError {
    final String message;
    final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, message);
    }
}
