// Stand-in for a merged Callable of androidx.webkit (peer creation).
package webkit;

import java.util.concurrent.Callable;

public final class PeerHandler implements Callable<Object> {
    public PeerHandler(int kind, Object target) {
    }

    @Override
    public Object call() {
        return new JsReplyProxyPeer();
    }
}
