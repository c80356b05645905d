/*
 * Writes a PrivacyData into an EncodingContext as two fields, privacyContext then productIdOrigin,
 * keyed by the same names. The shared INSTANCE keeps no state, and a value or context of another
 * type makes the casts throw ClassCastException.
 */
package app.logging.proto;

import java.io.IOException;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

public final class PrivacyContextEncoder
    implements Encoder
{
    public static final FieldKey PRIVACY_CONTEXT_KEY = FieldKey.of("privacyContext");
    public static final FieldKey PRODUCT_ID_ORIGIN_KEY = FieldKey.of("productIdOrigin");
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        EncodingContext ctx = (EncodingContext)context;
        PrivacyData privacyData = (PrivacyData)value;
        PrivacyContext privacyContext = privacyData.privacyContext;
        ctx.add(PRIVACY_CONTEXT_KEY, privacyContext);
        ctx.add(PRODUCT_ID_ORIGIN_KEY, privacyData.productIdOrigin);
    }
}
