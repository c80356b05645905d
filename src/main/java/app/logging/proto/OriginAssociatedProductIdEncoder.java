/*
 * Writes the boxed Integer originAssociatedProductId of an OriginAssociatedProductId into an
 * EncodingContext under the key originAssociatedProductId. The value is passed on as is, and the
 * shared INSTANCE keeps no state between calls.
 */
package app.logging.proto;

import java.io.IOException;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

public final class OriginAssociatedProductIdEncoder
    implements Encoder
{
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldKey.of("originAssociatedProductId");
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        EncodingContext ctx = (EncodingContext)context;
        Integer productId = ((OriginAssociatedProductId) value).originAssociatedProductId;
        ctx.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, productId);
    }
}
