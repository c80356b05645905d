/*
 * Writes the logRequests list of a LogRequestEvents into an EncodingContext as one field keyed
 * logRequest. The raw List is passed on without being inspected, and the shared INSTANCE holds no
 * state.
 */
package app.logging.proto;

import java.io.IOException;
import java.util.List;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

public final class LogRequestEncoder
    implements Encoder
{
    public static final FieldKey LOG_REQUEST_KEY = FieldKey.of("logRequest");
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        EncodingContext ctx = (EncodingContext)context;
        List logRequests = ((LogRequestEvents) value).logRequests;
        ctx.add(LOG_REQUEST_KEY, logRequests);
    }
}
