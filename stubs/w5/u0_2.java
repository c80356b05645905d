// Stand-in for UMP's provider of the ConsentInformation singleton (a() = get()).
package w5;

import android.content.Context;

public final class u0_2 implements app.consent.ValueProvider {
    final Context context;
    z0_2 info;

    u0_2(Context context) {
        this.context = context;
    }

    public synchronized Object a() {
        if (info == null) info = new z0_2(context);
        return info;
    }

    @Override
    public Object get() {
        return a();
    }
}
