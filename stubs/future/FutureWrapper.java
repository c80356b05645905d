// Stand-in for a Future wrapper of the ads SDK (Google Mobile Ads).
package future;

import java.util.concurrent.CompletableFuture;

public class FutureWrapper extends CompletableFuture<Object> {
}
