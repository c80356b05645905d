/*
 * Writes the prequest field of a PrivacyContextImpl, an OriginAssociatedProductIdSource, into an
 * EncodingContext under the key prequest. The shared INSTANCE keeps no state, and wrong argument
 * types make the casts throw.
 */
package app.logging.proto;

import java.io.IOException;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

public final class PrequestEncoder
    implements Encoder
{
    public static final FieldKey PREQUEST_KEY = FieldKey.of("prequest");
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        EncodingContext ctx = (EncodingContext)context;
        OriginAssociatedProductIdSource prequest = ((PrivacyContextImpl)value).prequest;
        ctx.add(PREQUEST_KEY, prequest);
    }
}
