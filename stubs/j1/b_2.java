// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager (AndroidX
// localbroadcastmanager), under its obfuscated name, with the readable names too: a real
// in-process broadcaster. Broadcasts go to the receivers whose filter matches, on the main looper
// (a = getInstance, b = registerReceiver, d = unregisterReceiver).
package j1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class b_2 {
    private static b_2 instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Object[]> receivers = new ArrayList<>();

    protected b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        synchronized (b_2.class) {
            // One broadcaster per application (a new application drops the old one's receivers).
            if (instance == null || instance.context != context.getApplicationContext()) instance = new b_2(context.getApplicationContext());
            return instance;
        }
    }

    public static b_2 getInstance(Context context) { return a(context); }

    public final void b(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            receivers.add(new Object[] {receiver, filter});
        }
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) { b(receiver, filter); }

    public final void d(BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.removeIf(r -> r[0] == receiver);
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) { d(receiver); }

    public final void unregister(BroadcastReceiver receiver) { d(receiver); }

    public final boolean sendBroadcast(Intent intent) {
        ArrayList<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (receivers) {
            for (Object[] r : receivers) {
                if (((IntentFilter) r[1]).match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    targets.add((BroadcastReceiver) r[0]);
                }
            }
        }
        if (targets.isEmpty()) return false;
        handler.post(() -> {
            for (BroadcastReceiver r : targets) {
                boolean live;
                synchronized (receivers) {
                    // Only current registration is checked, so a receiver unregistered and
                    // registered again before this runs still gets the intent;
                    // LocalBroadcastManager marks the old registration dead and skips it.
                    live = receivers.stream().anyMatch(x -> x[0] == r);
                }
                if (live) r.onReceive(context, intent);
            }
        });
        return true;
    }
}
