// Stand-in for FirebaseCommonRegistrar's merged VersionExtractor lambda (kind). Library-only.
package app.insets;

public class KindedExtractor implements app.dispatch.ValueExtractor {
    public final int kind;

    public KindedExtractor(int kind) {
        this.kind = kind;
    }
}
