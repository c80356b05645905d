// Stand-in for a provider input of the ads SDK (Google Mobile Ads).
package app.pool;

public class Pool {
}
