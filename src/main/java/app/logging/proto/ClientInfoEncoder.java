/*
 * Writes a ClientInfo into an EncodingContext as two fields, clientType then androidClientInfo,
 * each under a key of the same name. INSTANCE keeps no state, so one copy serves every call, and a
 * value or context of another type makes the casts throw ClassCastException.
 */
package app.logging.proto;

import java.io.IOException;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

public final class ClientInfoEncoder
    implements Encoder
{
    public static final FieldKey CLIENT_TYPE_KEY = FieldKey.of("clientType");
    public static final FieldKey ANDROID_CLIENT_INFO_KEY = FieldKey.of("androidClientInfo");
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        EncodingContext ctx = (EncodingContext)context;
        ClientInfo clientInfo = (ClientInfo)value;
        ClientType clientType = clientInfo.clientType;
        ctx.add(CLIENT_TYPE_KEY, clientType);
        ctx.add(ANDROID_CLIENT_INFO_KEY, clientInfo.androidClientInfo);
    }
}
