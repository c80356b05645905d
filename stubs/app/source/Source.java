// Stand-in for a provider input of the ads SDK (Google Mobile Ads).
package app.source;

public class Source {
}
