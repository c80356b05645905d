// Stand-in for request parameters of an unidentified ads library.
package app.request;

public class RequestParams {
}
