// Stand-in for androidx.core.os.HandlerCompat.Api28Impl (androidx.core).
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class AsyncHandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
