// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor (androidx.core) for
// font resource entries.
package app.font;

public interface FontStyleReader extends app.graphics.FontStyleReader {
    int getWeight(Object font);

    default int weightOf(Object font) {
        return getWeight(font);
    }
}
