// Stand-in for JavaScriptReplyProxyImpl (androidx.webkit).
package webkit;

public class JsReplyProxyPeer {
}
