// Stand-in for WebViewProviderFactory (androidx.webkit).
package webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Lacks getWebkitToCompatConverter and other WebViewProviderFactory methods.
 */
public interface ShopClickListener {
    String[] getFeatureNames();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
