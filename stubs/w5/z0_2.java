// Stand-in for UMP's ConsentInformation implementation (obfuscated name; the leaf of the chain
// rooted in app.consent.ConsentStatus, the class every consent object is).
package w5;

import android.content.Context;

public final class z0_2 extends consent.ConsentManager {
    public z0_2(Context context) {
        super(context);
    }
}
