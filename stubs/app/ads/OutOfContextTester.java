// Stand-in for IOutOfContextTester (Google Mobile Ads binder interface).
package app.ads;

import app.dynamic.ObjectWrapper;

public interface OutOfContextTester {
    void runOutOfContextTest(String value, ObjectWrapper first, ObjectWrapper second);
}
