/*
 * Writes a NetworkInfo2 into an EncodingContext as two fields, networkType then mobileSubtype,
 * keyed by the same names. INSTANCE is stateless and shared, and passing a value or context of any
 * other type makes the casts throw ClassCastException.
 */
package app.logging.proto;

import java.io.IOException;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

public final class NetworkInfoEncoder
    implements Encoder
{
    public static final FieldKey NETWORK_TYPE_KEY = FieldKey.of("networkType");
    public static final FieldKey MOBILE_SUBTYPE_KEY = FieldKey.of("mobileSubtype");
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        EncodingContext ctx = (EncodingContext)context;
        NetworkInfo2 networkInfo = (NetworkInfo2)value;
        NetworkType networkType = networkInfo.networkType;
        ctx.add(NETWORK_TYPE_KEY, networkType);
        ctx.add(MOBILE_SUBTYPE_KEY, networkInfo.mobileSubtype);
    }
}
