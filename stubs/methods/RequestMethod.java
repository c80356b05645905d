// Stand-in for an unidentified library's request method. Library-only.
package methods;

public class RequestMethod {
    public final int code;

    public RequestMethod(int code) {
        this.code = code;
    }
}
