// Stand-in for UMP's ConsentInformation implementation (a name on the chain rooted in
// app.consent.ConsentStatus).
package app.consent;

import android.content.Context;

public abstract class ConsentManager extends ConsentStatus {
    protected ConsentManager(Context context) {
        super(context);
    }
}
