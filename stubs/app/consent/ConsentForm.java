// Stand-in for UMP's ConsentForm implementation. Library-only: no form is ever built here.
package app.consent;

public class ConsentForm {
    public void load(FormSuccessHandler onSuccess, app.handlers.TypedHandler onFailure) {
    }
}
