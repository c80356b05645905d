// Stand-in for Firebase encoders' ObjectEncoderContext. Library-only.
package encoding;

import java.io.IOException;

public interface EncodingContext {
    EncodingContext add(FieldKey key, Object value) throws IOException;
}
