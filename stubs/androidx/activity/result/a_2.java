// Stand-in for androidx.activity.result.ActivityResult (AndroidX activity): D = resultCode,
// E = data.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    public final int D;
    public final Intent E;

    public a_2(int resultCode, Intent data) {
        D = resultCode;
        E = data;
    }
}
