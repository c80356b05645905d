// Stand-in for UMP's consent error exception (message, code).
package app.consent;

import com.google.android.ump.FormError;

public class ConsentException extends Exception {
    final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toError() {
        return new FormError(code, getMessage());
    }
}
