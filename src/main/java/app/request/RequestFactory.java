/*
 * Builds Request objects that wrap an integer method code in a RequestMethod and share one static
 * Converter across every request.
 */
package app.request;

import conversion.Converter;
import methods.RequestMethod;
import requests.Request;

public abstract class RequestFactory {

    public static final Converter DEFAULT_CONVERTER =
            new Converter(12);

    public static Request createRequest(int method, RequestParams params) {
        return new Request(new RequestMethod(method),
                params,
                DEFAULT_CONVERTER,
                19);
    }
}
