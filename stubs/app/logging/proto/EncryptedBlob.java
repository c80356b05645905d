// Stand-in for datatransport CCT's experiment-ids / blob message. Library-only.
package app.logging.proto;

public class EncryptedBlob {
    public byte[] clearBlob;
    public Object encryptedBlob;
}
