/*
 * Writes an EncryptedBlob into an EncodingContext as two fields, in this order: its clearBlob
 * bytes under clearBlob, then its encryptedBlob under encryptedBlob. The shared INSTANCE holds no
 * state, and a value or context of any other type makes the casts throw ClassCastException.
 */
package app.logging.proto;

import java.io.IOException;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

public final class BlobEncoder
    implements Encoder
{
    public static final FieldKey CLEAR_BLOB_KEY = FieldKey.of("clearBlob");
    public static final FieldKey ENCRYPTED_BLOB_KEY = FieldKey.of("encryptedBlob");
    public static final BlobEncoder INSTANCE = new BlobEncoder();

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        EncodingContext ctx = (EncodingContext)context;
        EncryptedBlob blob = (EncryptedBlob)value;
        byte[] clearBlob = blob.clearBlob;
        ctx.add(CLEAR_BLOB_KEY, clearBlob);
        ctx.add(ENCRYPTED_BLOB_KEY, blob.encryptedBlob);
    }
}
