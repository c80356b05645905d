// Stand-in for an unidentified library's request. Library-only.
package requests;

public class Request {
    public Request(methods.RequestMethod method, Object params, Object converter, int kind) {
    }
}
