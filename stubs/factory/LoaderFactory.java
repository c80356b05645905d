// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor (androidx.core) for
// provided fonts (weight read as getIndex, italic as isSelected).
package factory;

public interface LoaderFactory extends app.graphics.FontStyleReader {
    int getIndex(Object font);

    boolean isSelected(Object font);

    default int weightOf(Object font) {
        return getIndex(font);
    }

    default boolean isItalic(Object font) {
        return isSelected(font);
    }
}
