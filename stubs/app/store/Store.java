// Stand-in for an object that a provider of the ads SDK builds (Google Mobile Ads).
package app.store;

import app.pool.Pool;
import app.source.Source;

public final class Store {
    public Store(Source source, Pool pool) {
    }
}
