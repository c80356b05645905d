// Stand-in for UMP's ConsentInformation implementation (a name on the chain rooted in
// app.consent.ConsentStatus).
package consent;

import android.content.Context;

public abstract class ConsentController extends app.consent.ConsentManager {
    protected ConsentController(Context context) {
        super(context);
    }
}
