// Stand-in for androidx.fragment.app.FragmentResultListener (AndroidX fragment).
package androidx.fragment.app;

import android.os.Bundle;

public interface o0_2 {
    void a(String requestKey, Bundle result);
}
