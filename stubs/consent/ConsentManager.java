// Stand-in for UMP's ConsentInformation (the type of MainActivity.consentForm; a name on the chain
// rooted in app.consent.ConsentStatus).
package consent;

import android.content.Context;

public abstract class ConsentManager extends ConsentController {
    protected ConsentManager(Context context) {
        super(context);
    }
}
