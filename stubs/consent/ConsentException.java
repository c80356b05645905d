// Stand-in for UMP's consent error exception (the name ErrorRecord uses).
package consent;

public class ConsentException extends app.consent.ConsentException {
    public ConsentException(String message, int code) {
        super(message, code);
    }
}
